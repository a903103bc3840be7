/*
 * Plain notification payload whose title, content, product id and locale may each be null.
 */
package com.galtezo.otto.fugensimulator.pushnotifications.handling.model

import androidx.annotation.Keep

@Keep
data class NotificationOnly(
        val title: String?,
        val content: String?,
        val productId: String?,
        val locale: String?
)
