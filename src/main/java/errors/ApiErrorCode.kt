package errors

/**
 * Error body that carries a code next to its message: {"code": "...", "message": "..."}; the use
 * cases pick this type when a 4xx body contains "code".
 */
class ApiErrorCode : ErrorPayload() {
    /**
     * Stays null when the error body has no "code" field.
     */
    val code: String? = null
}
