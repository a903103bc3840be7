/*
 * Holds the complete detail record of one product as a Kotlin data class, so equality, hashing and
 * copy all come from the constructor fields; several sections are lists of lists, which group
 * their entries into inner lists.
 */
package com.galtezo.otto.fugensimulator.data.model.api

/**
 * Only areaOfApplication, the two datasheet strings and technicalDescription may be null;
 * availableColors alone has a default, an empty list, used when no value is passed.
 */
data class DetailedProduct(
    val type: String,
    val id: String,
    val name: String,
    val productGroupId: String,
    val code: String,
    val slogan: String,
    val areaOfApplication: String?,
    val link: String,
    val technicalDatasheet: String?,
    val sustainabilityDatasheet: String?,
    val images: List<String>,
    val availableColors: List<ApiColor> = arrayListOf(),
    val availablePackagings: List<Packaging>,
    val technicalDescription: List<List<TechnicalDescription>>?,
    val characteristics: List<List<Characteristic>>,
    val fieldsOfApplication: List<List<FieldOfApplication>>,
    val standardsAndTests: List<List<StandardsAndTest>>,
    val testCertificates: List<TestCertification>,
    val infos: List<Information>,
    val videos: List<Video>,
    val links: List<Link>,
    val ceCertification: List<Certification>,
    val safetyDatasheet: List<SafetyDatasheet>,
    val declarationOfPerformance: List<DeclarationPerformance>,
    val remarks: List<String>,
    val showUsageCalculator: ShowUsageCalculator
)
