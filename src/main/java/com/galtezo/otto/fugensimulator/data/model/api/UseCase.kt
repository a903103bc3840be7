/*
 * Describes one use case by its type tag, id, name and category id.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class UseCase(
    val type: String,
    val id: String,
    val name: String,
    val categoryId: String
)
