package errors

/**
 * A failed API call whose error body gave a message; the message is what the user sees
 * (ErrorMessagesKt).
 */
class ErrorResult(message: String?) : Exception(message)
