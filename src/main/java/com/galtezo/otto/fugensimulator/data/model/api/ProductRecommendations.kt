/*
 * Wraps the recommendation list, which Gson reads from the product_recommendations JSON key.
 */
package com.galtezo.otto.fugensimulator.data.model.api

import com.google.gson.annotations.SerializedName

data class ProductRecommendations(
    @SerializedName("product_recommendations")
    val recommendations: List<ProductRecommendation>
)
