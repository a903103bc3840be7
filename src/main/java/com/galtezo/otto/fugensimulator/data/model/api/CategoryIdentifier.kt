/*
 * Enumerates three category kinds, each paired with a fixed lowercase identifier string.
 */
package com.galtezo.otto.fugensimulator.data.model.api

enum class CategoryIdentifier(val identifier: String) {
    GLUE("glue"),
    SEALER("sealer"),
    PRIMER("primer")
}
