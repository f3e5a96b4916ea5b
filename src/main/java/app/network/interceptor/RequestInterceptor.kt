package app.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Marks every request as one that expects JSON back.
 */
class RequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any Accept value already on the request instead of adding a second
        // one.
        val request = chain.request().newBuilder()
            .header("Accept", "application/json")
            .build()
        return chain.proceed(request)
    }
}
