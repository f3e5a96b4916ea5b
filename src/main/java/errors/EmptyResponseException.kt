package errors

/**
 * A call that succeeded without a body where one was needed; it shows no message.
 */
class EmptyResponseException(message: String? = null) : Exception(message)
