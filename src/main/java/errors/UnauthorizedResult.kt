package errors

/**
 * The server answered 401: the stored token is missing or no longer valid.
 */
class UnauthorizedResult(message: String?) : Exception(message)
