/*
 * Bundles color recommendations with the product, foreign product color and color lists in one
 * value.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class ColorRecommendations(
    val colorRecommendations: List<ColorRecommendation>,
    val products: List<ProductIndex>,
    val foreignProductColors: List<ForeignProductColor>,
    val colors: List<ApiColor>
)
