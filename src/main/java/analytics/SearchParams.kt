package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import core.AppContextProvider
import tracking.EventType

/**
 * The app's tracker: an event's parameters, and the call that sends an event with them to
 * analytics. Koin holds one empty instance; callers take a copy with the parameters they know.
 * Parameters left null are not sent.
 */
data class SearchParams(
    val productName: String? = null,
    val amount: Int? = null,
    val searchQuery: String? = null,
    val category: String? = null,
    val productGroup: String? = null,
    val documentName: String? = null,
    val url: String? = null,
    val department: String? = null,
    val calculatorName: String? = null,
    val searchSuggestion: String? = null,
    val isFiltered: Boolean? = null,
    val isInteraction: Boolean? = null
) {

    fun trackEvent(type: EventType, searchParams: SearchParams) {
        val bundle = Bundle()
        searchParams.productName?.let { bundle.putString("product_name", it) }
        searchParams.amount?.let { bundle.putInt("amount", it) }
        searchParams.searchQuery?.let { bundle.putString("search_query", it) }
        searchParams.category?.let { bundle.putString("category", it) }
        searchParams.productGroup?.let { bundle.putString("product_group", it) }
        searchParams.documentName?.let { bundle.putString("document_name", it) }
        searchParams.url?.let { bundle.putString("url", it) }
        searchParams.department?.let { bundle.putString("department", it) }
        searchParams.calculatorName?.let { bundle.putString("calculator_name", it) }
        searchParams.searchSuggestion?.let { bundle.putString("search_suggestion", it) }
        searchParams.isFiltered?.let { bundle.putBoolean("is_filtered", it) }
        searchParams.isInteraction?.let { bundle.putBoolean("is_interaction", it) }
        FirebaseAnalytics.getInstance(AppContextProvider.get()).logEvent(type.name.lowercase(), bundle)
    }
}
