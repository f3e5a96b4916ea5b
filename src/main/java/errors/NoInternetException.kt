package errors

import java.io.IOException

/**
 * Thrown by ConnectionInterceptor before a request goes out when the device has no network; an
 * IOException, so OkHttp and Retrofit hand it to the caller of the request.
 */
class NoInternetException : IOException("No internet connection")
