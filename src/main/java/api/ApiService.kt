/*
 * Declares the shop endpoints as a Retrofit interface, one request per method. Relative paths such
 * as "products" resolve against the base URL, so that URL's path needs a trailing slash or its
 * last segment is replaced. Each GET emits one parsed body through a Single, and the POST's
 * Completable only reports success or failure. No request is sent until subscription, and each
 * subscription sends a new one.
 */
package api

import com.galtezo.otto.fugensimulator.data.model.api.AvailableVariants
import com.galtezo.otto.fugensimulator.data.model.api.Categories
import com.galtezo.otto.fugensimulator.data.model.api.ColorRecommendations
import com.galtezo.otto.fugensimulator.data.model.api.DetailedProduct
import com.galtezo.otto.fugensimulator.data.model.api.ForeignProducts
import com.galtezo.otto.fugensimulator.data.model.api.Manufacturers
import com.galtezo.otto.fugensimulator.data.model.api.ProductGroups
import com.galtezo.otto.fugensimulator.data.model.api.ProductIndices
import com.galtezo.otto.fugensimulator.data.model.api.ProductRecommendations
import com.galtezo.otto.fugensimulator.data.model.api.QuoteRequest
import com.galtezo.otto.fugensimulator.data.model.api.UsageCalculator
import com.galtezo.otto.fugensimulator.data.model.api.UseCases
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The shop API, relative to WebContainerConfig.apiBaseUrl. A null query value is left out.
 */
interface ApiService {

    @GET("usage_calculator")
    fun getUsageCalculator(): Single<UsageCalculator>

    /**
     * Here and in the other products/{id} calls the id is URL-encoded into the path, so a "/"
     * inside it becomes "%2F" rather than a new segment.
     */
    @GET("products/{id}/usage_calculator")
    fun getProductUsageCalculator(@Path("id") productId: String): Single<UsageCalculator>

    @GET("products/{id}/variants")
    fun getAvailableVariants(@Path("id") productId: String): Single<AvailableVariants>

    /**
     * Every filter is optional, and with all five null the request is plain "products" with no
     * query string. For example, ean "123" and page 2 alone give "products?ean=123&page=2".
     */
    @GET("products")
    fun getProductIndices(
        @Query("ean") ean: String?,
        @Query("search") searchText: String?,
        @Query("product_group_id") productGroupId: String?,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Single<ProductIndices>

    @GET("product_groups")
    fun getProductGroups(): Single<ProductGroups>

    @GET("categories")
    fun getCategories(): Single<Categories>

    @GET("products/{id}")
    fun getDetailedProduct(@Path("id") productId: String): Single<DetailedProduct>

    /**
     * Both values are non-null in Kotlin, so both parameters are always present in the URL.
     */
    @GET("color_recommendations")
    fun getColorRecommendations(
        @Query("type") type: String,
        @Query("foreign_product_id") foreignProductId: String
    ): Single<ColorRecommendations>

    /**
     * Any response body is discarded, and a non-2xx status arrives as an error.
     */
    @POST("quote_requests")
    fun requestQuote(@Body request: QuoteRequest): Completable

    /** categories: ids joined with ", ". */
    @GET("use_cases")
    fun getUseCases(@Query("categories") categories: String): Single<UseCases>

    @GET("foreign_products")
    fun getForeignProducts(
        @Query("type") type: String,
        @Query("manufacturer_id") manufacturerId: String
    ): Single<ForeignProducts>

    /** useCases: ids joined with ", ". */
    @GET("product_recommendations")
    fun getProductRecommendations(@Query("use_cases") useCases: String): Single<ProductRecommendations>

    @GET("manufacturers")
    fun getManufacturers(@Query("type") type: String): Single<Manufacturers>
}
