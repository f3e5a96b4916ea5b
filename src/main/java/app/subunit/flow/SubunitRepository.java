package app.subunit.flow;

import api.ExamApi;

import app.content2.AppDataHolder;

import intrinsics.Intrinsics;

import usecase.BaseNetworkUseCase;

public final class SubunitRepository extends BaseNetworkUseCase {
    public final ExamApi $apiService;

    /**
     * Only the API is kept, and it must not be null. The data holder is accepted but not stored.
     */
    public SubunitRepository(ExamApi examApi, AppDataHolder appDataHolder) {
        Intrinsics.checkNotNullParameter(examApi, "apiService");
        this.$apiService = examApi;
    }
}
