package campaign

import org.threeten.bp.ZonedDateTime

/**
 * The stored campaign banner: what it shows, where a tap leads, until when, and whether it was closed.
 */
data class Campaign(
    val bannerUrl: String?,
    val landingPageUrl: String?,
    val expiresAt: ZonedDateTime?,
    val cancelled: Boolean
)
