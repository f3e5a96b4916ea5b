package errors

/**
 * A failed API call that is shown to the user with the general error text.
 */
class ApiException(message: String?) : Exception(message)
