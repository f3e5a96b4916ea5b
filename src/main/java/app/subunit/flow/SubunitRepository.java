/*
 * Network use case holding the ApiService it is built with; a null apiService throws at
 * construction through Kotlin's parameter check.
 */
package app.subunit.flow;

import app.api.ApiService;

import app.content2.AppDataHolder;

import kotlin.jvm.internal.Intrinsics;

import usecase.BaseNetworkUseCase;

public final class SubunitRepository extends BaseNetworkUseCase {
    public final ApiService $apiService;

    public SubunitRepository(ApiService examApi, AppDataHolder appDataHolder) {
        Intrinsics.checkNotNullParameter(examApi, "apiService");
        this.$apiService = examApi;
    }
}
