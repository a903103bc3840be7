/*
 * Serves ShopRepository by forwarding most calls to ApiService and keeping the campaign in the
 * "campaign" shared preferences. The lookups turn nullable filters into empty strings or joined
 * ids, and loadProductIndices sends one filter only. submitQuote maps Address records to billing
 * and delivery data. At construction the campaign is read once from preferences into a
 * BehaviorSubject. saveCampaign and cancelCampaign each write the preferences and then emit the
 * new state, so observers always hold the latest campaign.
 */
package torrevio.repository

import android.content.Context

import com.galtezo.otto.fugensimulator.data.model.api.AvailableVariants
import com.galtezo.otto.fugensimulator.data.model.api.Billing
import com.galtezo.otto.fugensimulator.data.model.api.Categories
import com.galtezo.otto.fugensimulator.data.model.api.Category
import com.galtezo.otto.fugensimulator.data.model.api.ColorRecommendations
import com.galtezo.otto.fugensimulator.data.model.api.Delivery
import com.galtezo.otto.fugensimulator.data.model.api.DetailedProduct
import com.galtezo.otto.fugensimulator.data.model.api.ForeignProducts
import com.galtezo.otto.fugensimulator.data.model.api.Manufacturers
import com.galtezo.otto.fugensimulator.data.model.api.ProductGroups
import com.galtezo.otto.fugensimulator.data.model.api.ProductIndices
import com.galtezo.otto.fugensimulator.data.model.api.ProductRecommendations
import com.galtezo.otto.fugensimulator.data.model.api.QuoteRequest
import com.galtezo.otto.fugensimulator.data.model.api.QuoteVariant
import com.galtezo.otto.fugensimulator.data.model.api.RecommendationType
import com.galtezo.otto.fugensimulator.data.model.api.SuperCustomer
import com.galtezo.otto.fugensimulator.data.model.api.UsageCalculator
import com.galtezo.otto.fugensimulator.data.model.api.UseCase
import com.galtezo.otto.fugensimulator.data.model.api.UseCases
import com.galtezo.otto.fugensimulator.data.model.database.Address
import com.galtezo.otto.fugensimulator.pushnotifications.handling.model.LocalizedCampaign

import api.ApiService
import campaign.Campaign
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import logging.Logger
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

class ShopRepositoryImpl(
    private val service: ApiService,
    private val context: Context
) : ShopRepository {

    companion object

    /**
     * Seeded in init and only ever given non-null campaigns, so it always holds a value;
     * cancelCampaign relies on this.
     */
    private val campaignSubject: BehaviorSubject<Campaign>


    init {
        // Because the state starts from stored preferences, a saved or cancelled campaign is seen
        // again by a new instance.
        campaignSubject = BehaviorSubject.createDefault(getCurrentCampaign())
    }

    private fun getCurrentCampaign(): Campaign {
        // These key names must match the ones written by saveCampaign and cancelCampaign.
        val prefs = context.getSharedPreferences("campaign", Context.MODE_PRIVATE)
        val bannerUrl = prefs.getString("bannerurl", null)
        val landingPageUrl = prefs.getString("landing_page_url", null)
        val expiryText = prefs.getString("expires", null)
        // A missing expiry, or one neither parser accepts, leaves expiresAt null.
        val expiresAt = expiryText?.let {
            parseExpiry(
                expiryText
            )
        }
        // Defaults to false when the flag was never written.
        val wasCancelled = prefs.getBoolean("cancelled", false)

        return Campaign(bannerUrl, landingPageUrl, expiresAt, wasCancelled)
    }

    // Tries an offset date-time first, then falls back to a zoned one; null if neither parses.
    private fun parseExpiry(dateTimeString: String): ZonedDateTime? {
        return try {
            // Offset text is moved to the same instant in the device's default zone.
            OffsetDateTime.parse(dateTimeString, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                .atZoneSameInstant(ZoneId.systemDefault())
        } catch (e: DateTimeParseException) {
            try {
                // Reached for text the offset parser rejects, such as one ending in a bracketed
                // zone id; the text's own zone is kept, not converted.
                ZonedDateTime.parse(dateTimeString, DateTimeFormatter.ISO_ZONED_DATE_TIME)
            } catch (e: DateTimeParseException) {
                null
            }
        }
    }

    override fun loadUsageCalculator(productId: String?): Single<UsageCalculator> {
        // A null productId selects the general calculator, and otherwise that product's calculator
        // is requested.
        return if (productId == null) {
            service.getUsageCalculator()
        } else {
            service.getProductUsageCalculator(productId)
        }
    }

    override fun loadAvailableVariants(productId: String): Single<AvailableVariants> {
        return service
            .getAvailableVariants(productId)
    }

    override fun loadProductIndices(
        ean: String?,
        searchText: String?,
        productGroupId: String?,
        page: Int?,
        pageSize: Int?
    ): Single<ProductIndices> {
        // Only one filter is sent: ean wins over searchText, which wins over
        // productGroupId. If all three are null, the request carries no filter.
        return when {
            // For example, ean "123" together with searchText "grout" sends only the ean; page and
            // pageSize pass through unchanged in every branch.
            ean != null -> {
                service.getProductIndices(
                    ean = ean,
                    searchText = null,
                    productGroupId = null,
                    page = page,
                    pageSize = pageSize
                )
            }

            searchText != null -> {
                service.getProductIndices(
                    ean = null,
                    searchText = searchText,
                    productGroupId = null,
                    page = page,
                    pageSize = pageSize
                )
            }

            else -> {
                service.getProductIndices(
                    ean = null,
                    searchText = null,
                    productGroupId = productGroupId,
                    page = page,
                    pageSize = pageSize
                )
            }
        }
    }

    override fun loadProductGroups(): Single<ProductGroups> {
        return service.getProductGroups()
    }

    override fun loadCategories(): Single<Categories> {
        return service.getCategories()
    }

    override fun loadDetailedProduct(productId: String): Single<DetailedProduct> {
        return service.getDetailedProduct(productId)
    }

    override fun saveCampaign(campaign: LocalizedCampaign, expiresAt: String) {
        // All four keys are overwritten and cancelled is reset to false, so saving after a cancel
        // makes the campaign active again.
        context.getSharedPreferences("campaign", Context.MODE_PRIVATE)
            .edit()
            .putString("bannerurl", campaign.bannerUrl)
            .putString("landing_page_url", campaign.landingPageUrl)
            .putString("expires", expiresAt)
            .putBoolean("cancelled", false)
            .apply()

        // Emits a state built from the arguments that matches what getCurrentCampaign would read
        // back from the same keys.
        campaignSubject.onNext(Campaign(campaign.bannerUrl, campaign.landingPageUrl, parseExpiry(expiresAt), false))
    }

    override fun loadColorRecommendations(type: RecommendationType?, foreignProductId: String?): Single<ColorRecommendations> {
        // A null type or foreign product id is sent as an empty string.
        val typeString = type?.identifier ?: ""
        // A null foreignProductId is likewise sent as an empty string.
        return service.getColorRecommendations(typeString, foreignProductId ?: "")
    }

    override fun observeCampaign(): Observable<Campaign> {
        // Returns the subject itself, so each subscriber first receives the current campaign and
        // then every later save or cancel.
        return campaignSubject
    }

    override fun submitQuote(
        customerAttributes: SuperCustomer,
        address: Address,
        deliveryAddress: Address?,
        productVariantQuotes: List<QuoteVariant>,
        additionalInformation: String
    ): Completable {
        Logger.debug("Passed additional info: $additionalInformation")
        // Company and contact person fall back to empty strings; the other fields are copied as
        // the Address holds them.
        val bill = Billing(
            companyName = address.company.orEmpty(),
            contactPersonName = address.contactPerson.orEmpty(),
            streetAddress = address.streetAndNumber,
            zipCode = address.postcode,
            city = address.place,
            country = address.country,
            phone = address.phone,
            email = address.email
        )

        // With no delivery address, deliveryAttributes is null; otherwise Address.additive becomes
        // additionalInformation and no email is carried.
        val delivery = deliveryAddress?.let {
            Delivery(
                companyName = it.company.orEmpty(),
                contactPersonName = it.contactPerson.orEmpty(),
                streetAddress = it.streetAndNumber,
                zipCode = it.postcode,
                city = it.place,
                country = it.country,
                phone = it.phone,
                additionalInformation = it.additive
            )
        }

        // Completion or failure comes only from the service call; nothing is stored locally.
        return service.requestQuote(
            QuoteRequest(
                customerAttributes = customerAttributes,
                billingAttributes = bill,
                deliveryAttributes = delivery,
                productVariantQuotes = productVariantQuotes,
                additionalInformation = additionalInformation
            )
        )
    }

    override fun loadUseCases(categories: List<Category>?): Single<UseCases> {
        val categoriesString =
            categories?.joinToString { it.id } ?: ""
        return service.getUseCases(categoriesString)
    }

    override fun cancelCampaign() {
        // Only the cancelled flag is written; the stored URLs and expiry stay.
        context.getSharedPreferences("campaign", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("cancelled", true)
            .apply()

        // The value is present because the subject was seeded in init.
        val campaign = campaignSubject.value!!
        // Observers get a copy of the current campaign with only cancelled changed.
        campaignSubject.onNext(campaign.copy(cancelled = true))
    }

    override fun loadForeignProducts(type: RecommendationType?, manufacturerId: String?): Single<ForeignProducts> {
        // A null type or manufacturerId is sent as an empty string.
        val typeString = type?.identifier ?: ""
        return service.getForeignProducts(typeString, manufacturerId ?: "")
    }

    override fun loadProductRecommendations(useCases: List<UseCase>?): Single<ProductRecommendations> {
        // Joined with ", " as in loadUseCases; null gives an empty string.
        val joined = useCases?.joinToString { it.id } ?: ""
        return service.getProductRecommendations(joined)
    }

    override fun loadManufacturers(type: RecommendationType?): Single<Manufacturers> {
        // A null type is sent as an empty string.
        val typeString = type?.identifier ?: ""
        return service.getManufacturers(typeString)
    }
}
