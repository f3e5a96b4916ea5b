package errors

/**
 * Error body of any other 4xx answer: {"message": "...", "description": "..."}; the description
 * stands in when the message is missing.
 */
class GenericApiError {
    /**
     * Either field stays null when the error body lacks it.
     */
    val message: String? = null
    val description: String? = null
}
