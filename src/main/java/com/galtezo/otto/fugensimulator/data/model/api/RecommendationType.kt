/*
 * Enumerates two recommendation kinds, each paired with a fixed lowercase string identifier.
 */
package com.galtezo.otto.fugensimulator.data.model.api

enum class RecommendationType(val identifier: String) {
    HARD_JOINT("hard_joint"),
    FLOORING("flooring")
}
