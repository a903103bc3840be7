/*
 * Declares the shop's data operations as RxJava streams: Singles for catalogue, recommendation and
 * calculator lookups, and a Completable for quote submission. The campaign operations share one
 * state. saveCampaign and cancelCampaign change it, and observeCampaign streams it.
 */
package torrevio.repository

import com.galtezo.otto.fugensimulator.data.model.api.AvailableVariants
import com.galtezo.otto.fugensimulator.data.model.api.Categories
import com.galtezo.otto.fugensimulator.data.model.api.Category
import com.galtezo.otto.fugensimulator.data.model.api.ColorRecommendations
import com.galtezo.otto.fugensimulator.data.model.api.DetailedProduct
import com.galtezo.otto.fugensimulator.data.model.api.ForeignProducts
import com.galtezo.otto.fugensimulator.data.model.api.Manufacturers
import com.galtezo.otto.fugensimulator.data.model.api.ProductGroups
import com.galtezo.otto.fugensimulator.data.model.api.ProductIndices
import com.galtezo.otto.fugensimulator.data.model.api.ProductRecommendations
import com.galtezo.otto.fugensimulator.data.model.api.QuoteVariant
import com.galtezo.otto.fugensimulator.data.model.api.RecommendationType
import com.galtezo.otto.fugensimulator.data.model.api.SuperCustomer
import com.galtezo.otto.fugensimulator.data.model.api.UsageCalculator
import com.galtezo.otto.fugensimulator.data.model.api.UseCase
import com.galtezo.otto.fugensimulator.data.model.api.UseCases
import com.galtezo.otto.fugensimulator.data.model.database.Address
import com.galtezo.otto.fugensimulator.pushnotifications.handling.model.LocalizedCampaign
import campaign.Campaign
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ShopRepository {
    /**
     * In ShopRepositoryImpl, a null productId selects the general calculator, and otherwise that
     * product's calculator.
     */
    fun loadUsageCalculator(productId: String? = null): Single<UsageCalculator>
    fun loadAvailableVariants(productId: String): Single<AvailableVariants>
    /**
     * All filters are nullable; ShopRepositoryImpl sends only the first non-null one of ean,
     * searchText and productGroupId, with paging passed through.
     */
    fun loadProductIndices(
        ean: String?,
        searchText: String?,
        productGroupId: String?,
        page: Int?,
        pageSize: Int?
    ): Single<ProductIndices>

    fun loadProductGroups(): Single<ProductGroups>
    fun loadCategories(): Single<Categories>
    fun loadDetailedProduct(productId: String): Single<DetailedProduct>
    /**
     * expiresAt is ISO date-time text; text that parses as neither an offset nor a zoned date-time
     * is still stored, but gives a null expiry.
     */
    fun saveCampaign(campaign: LocalizedCampaign, expiresAt: String)
    /**
     * In ShopRepositoryImpl, null arguments are sent as empty strings; loadForeignProducts and
     * loadManufacturers do the same.
     */
    fun loadColorRecommendations(type: RecommendationType?, foreignProductId: String?): Single<ColorRecommendations>
    fun observeCampaign(): Observable<Campaign>
    fun submitQuote(
        customerAttributes: SuperCustomer,
        address: Address,
        deliveryAddress: Address?,
        productVariantQuotes: List<QuoteVariant>,
        additionalInformation: String
    ): Completable

    /**
     * Category ids are joined into one string; null sends an empty string.
     */
    fun loadUseCases(categories: List<Category>?): Single<UseCases>
    /**
     * Marks the current campaign cancelled while keeping its URLs and expiry.
     */
    fun cancelCampaign()
    fun loadForeignProducts(type: RecommendationType?, manufacturerId: String?): Single<ForeignProducts>
    /**
     * Use case ids are joined the same way as the categories in loadUseCases.
     */
    fun loadProductRecommendations(useCases: List<UseCase>?): Single<ProductRecommendations>
    fun loadManufacturers(type: RecommendationType?): Single<Manufacturers>
}
