/*
 * Holds one standards-or-tests text entry with flags for bold and blue styling.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class StandardsAndTest(
    val type: String, val text: String, val isTextBold: Boolean, val isColorBlue: Boolean
)
