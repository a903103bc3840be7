package search

/** A screen whose content the toolbar's search filters. */
interface SearchHost {
    var searchQuery: String
    var isSearchEnabled: Boolean
    fun performSearch(query: String)
}
