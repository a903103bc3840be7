/*
 * Relates a colorId and productId to a foreignProductColorId, tagged by recommendationType; all
 * six fields are required strings.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class ColorRecommendation(
    val type: String,
    val id: String,
    val recommendationType: String,
    val foreignProductColorId: String,
    val colorId: String,
    val productId: String
)
