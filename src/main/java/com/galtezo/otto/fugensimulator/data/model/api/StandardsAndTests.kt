/*
 * Wraps a list of StandardsAndTest entries in a single value object.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class StandardsAndTests(
    val standardsAndTestsList: List<StandardsAndTest>
)
