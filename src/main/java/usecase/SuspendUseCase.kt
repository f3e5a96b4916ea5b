package usecase

/**
 * A use case that takes one value and suspends until it has been stored.
 */
interface SuspendUseCase {
    /**
     * This returns only after the value is stored; the parameter type allows null.
     */
    suspend operator fun invoke(it: Any?)
}
