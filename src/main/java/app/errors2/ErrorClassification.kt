/*
 * Holds three maps from error code to an optional set of subcodes (other, transient and
 * login-recoverable), plus three optional messages. A synchronized companion builds one shared
 * default instance on first use. parseErrorCodes turns a JSON "items" array into a map of the same
 * shape.
 */
package app.errors2

import org.json.JSONArray
import org.json.JSONObject

class ErrorClassification(
    val otherErrors: Map<Int, Set<Int>?>?,
    val transientErrors: Map<Int, Set<Int>?>?,
    val loginRecoverableErrors: Map<Int, Set<Int>?>?,
    val recoveryMessage: String?,
    val loginRecoveryMessage: String?,
    val transientMessage: String?,
) {

    companion object Factory {
        private var instance: ErrorClassification? = null

        /**
         * Synchronization on the companion means concurrent first calls build a single default,
         * and every later call returns that same object.
         */
        @Synchronized
        fun getInstance(): ErrorClassification {
            if (instance == null) {
                instance = createDefault()
            }
            return instance!!
        }

        fun createDefault(): ErrorClassification {
            val loginRecoverableErrors: MutableMap<Int, MutableSet<Int>?> = hashMapOf(
                102 to null,
                190 to null,
                412 to null
            )
            val transientErrors: MutableMap<Int, MutableSet<Int>?> = hashMapOf(
                2 to null,
                4 to null,
                9 to null,
                17 to null,
                341 to null
            )

            // Arguments follow constructor order, so the other-errors map and all three messages
            // stay null.
            return ErrorClassification(
                null,
                transientErrors,
                loginRecoverableErrors,
                null,
                null,
                null
            )
        }

        /**
         * Reads {"items":[{"code":n,"subcodes":[...]}]}, and a missing or empty "items" array
         * gives null. Entries that aren't objects are skipped. So are codes that read as 0, which
         * optInt returns when the code is absent or not numeric. A repeated code overwrites the
         * earlier entry.
         */
        fun parseErrorCodes(json: JSONObject): MutableMap<Int, MutableSet<Int>?>? {
            val items = json.optJSONArray("items")
            return if (items == null || items.length() == 0) {
                null
            } else {
                val result: MutableMap<Int, MutableSet<Int>?> = HashMap()

                for (i in 0 until items.length()) {
                    val item = items.optJSONObject(i) ?: continue
                    val code = item.optInt("code")
                    if (code != 0) {
                        val subcodes: JSONArray? = item.optJSONArray("subcodes")
                        // Missing or empty subcodes give null, but zero subcodes are dropped, so
                        // [0] gives an empty set. For example, {"code":190,"subcodes":[460,0]}
                        // maps 190 to {460}.
                        val subcodesSet: HashSet<Int>? =
                            if (subcodes != null && subcodes.length() > 0) {
                                val set = hashSetOf<Int>()

                                var subcode: Int
                                for (j in 0 until subcodes.length()) {
                                    subcode = subcodes.optInt(j)
                                    if (subcode != 0) {
                                        set.add(subcode)
                                    }
                                }
                                set
                            } else {
                                null
                            }

                        result[code] = subcodesSet
                    }
                }
                result
            }
        }
    }
}
