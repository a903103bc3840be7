/*
 * Holds a test certification's type tag, name and URL as immutable values.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class TestCertification(
    val type: String,
    val name: String,
    val url: String
)
