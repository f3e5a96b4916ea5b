/*
 * Models a request as Loading, Fail with an Exception, or Success holding data of any type.
 */
package com.nortebex.core_network.model.result

sealed class NetworkResult {

    object Loading : NetworkResult()

    class Success<T>(val data: T) : NetworkResult()

    class Fail(val e: Exception) : NetworkResult()
}
