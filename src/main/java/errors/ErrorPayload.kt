package errors

/**
 * Error body of a failed API call, read with Gson: {"message": "..."}.
 */
open class ErrorPayload {
    /**
     * Stays null when the error body has no "message" field.
     */
    val message: String? = null
}
