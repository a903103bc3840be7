/*
 * Pairs a product and a use case id with its list of recommended products; Gson maps the
 * use_case_id and recommended_products keys.
 */
package com.galtezo.otto.fugensimulator.data.model.api

import com.google.gson.annotations.SerializedName

data class ProductRecommendation(
    val type: String,
    val id: String,
    @SerializedName("use_case_id")
    val useCaseId: String,
    val product: ProductIndex,
    @SerializedName("recommended_products")
    val recommendedProductIndices: List<ProductIndex>
)
