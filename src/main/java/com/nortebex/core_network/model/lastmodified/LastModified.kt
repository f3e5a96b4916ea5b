/*
 * Holds one mutable string field that defaults to empty when absent.
 */
package com.nortebex.core_network.model.lastmodified

data class LastModified(
    var lastModufy: String = ""
)
