/*
 * Plain value holding a product group's type, id and name.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class ProductGroup(
    val type: String,
    val id: String,
    val name: String
)
