package app.device

/**
 * Starts the background fetches from the server that the screens watch.
 */
interface DeviceService {

    /** The course and then the trainings, as the unique work "fetchData" (the lesson list). */
    fun fetchData()

    /** The knowledge base, as work tagged "fetchKnowledge" (the knowledge list). */
    fun fetchKnowledge()
}
