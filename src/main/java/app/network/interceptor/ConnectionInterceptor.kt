package app.network.interceptor

import app.network.InternetConnectionService
import errors.NoInternetException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Stops a request before it goes out when the device has no network; the caller gets
 * NoInternetException.
 */
class ConnectionInterceptor(
    private val internetConnectionService: InternetConnectionService
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!internetConnectionService.isConnected()) {
            // Thrown inside the OkHttp call, so the API method throws it instead of returning a
            // Response.
            throw NoInternetException()
        }
        return chain.proceed(chain.request())
    }
}
