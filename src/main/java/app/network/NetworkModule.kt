package app.network

import app.api.ApiService
import app.network.interceptor.ConnectionInterceptor
import app.network.interceptor.RequestInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The two network bindings AppComponent builds next to AppModule.provideRetrofit: the HTTP client
 * with its interceptors and the API service created from Retrofit.
 */
object NetworkModule {

    /** The request interceptor runs first, then the connection check. */
    @JvmStatic
    fun provideHttpClient(
        requestInterceptor: RequestInterceptor,
        connectionInterceptor: ConnectionInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(requestInterceptor)
        .addInterceptor(connectionInterceptor)
        .build()

    /**
     * Retrofit builds the implementation from ApiService's annotations; the client and base URL
     * come with the Retrofit instance.
     */
    @JvmStatic
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)
}
