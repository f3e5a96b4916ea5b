package app.datastore;

import api.ExamApi;

import oa.f_2;

import usecase.BaseNetworkUseCase;

/**
 * Network use case holding the exam API; rejects a null service at construction.
 */
public final class ApiServiceRepository extends BaseNetworkUseCase {

    public final ExamApi apiService;

    public ApiServiceRepository(
            ExamApi apiService) {
        f_2.n(apiService, "apiService");

        this.apiService = apiService;
    }

   }
