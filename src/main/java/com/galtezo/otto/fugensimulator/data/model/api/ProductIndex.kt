/*
 * Holds one product's display data and links it to its group through productGroupId; technical
 * descriptions and characteristics are nullable lists of lists.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class ProductIndex(
    val type: String,
    val id: String,
    val name: String,
    val slogan: String,
    val productGroupId: String,
    val images: List<String>,
    val technicalDescriptions: List<List<TechnicalDescription>>?,
    val characteristics: List<List<Characteristic>>?,
    val remarks: List<String>
)
