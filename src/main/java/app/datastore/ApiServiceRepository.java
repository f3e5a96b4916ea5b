/*
 * Holds the ApiService passed in at construction for network use-case code; the Kotlin null check
 * rejects a null service.
 */
package app.datastore;

import app.api.ApiService;

import kotlin.jvm.internal.Intrinsics;

import usecase.BaseNetworkUseCase;

public final class ApiServiceRepository extends BaseNetworkUseCase {

    public final ApiService apiService;

    public ApiServiceRepository(
            ApiService apiService) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");

        this.apiService = apiService;
    }

   }
