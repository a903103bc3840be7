/*
 * Wraps the list of Category entries in a single holder object.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class Categories(
    val categories: List<Category>
)
