/*
 * Wraps the product group list, which Gson reads from the product_groups key.
 */
package com.galtezo.otto.fugensimulator.data.model.api

import com.google.gson.annotations.SerializedName

data class ProductGroups(
    @SerializedName("product_groups")
    val productGroupList: List<ProductGroup>
)
