/*
 * Wrapper that holds a list of Manufacturer records in a single manufacturers field.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class Manufacturers(
    val manufacturers: List<Manufacturer>
)
