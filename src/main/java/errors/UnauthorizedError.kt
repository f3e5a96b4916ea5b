package errors

/**
 * Error body of a 401 answer: {"message": "..."}.
 */
class UnauthorizedError {
    /**
     * Stays null when the 401 body has no "message" field.
     */
    val message: String? = null
}
