package errors

/**
 * The server failed (5xx); shown to the user with the general error text.
 */
class ServerException(message: String? = null) : Exception(message)
