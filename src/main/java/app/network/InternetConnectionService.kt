package app.network

/**
 * Tells whether the device can reach a network right now.
 */
interface InternetConnectionService {
    /**
     * A snapshot at call time: it neither waits for nor tracks network changes.
     */
    fun isConnected(): Boolean
}
