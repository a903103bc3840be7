/*
 * Decides which query slot the data source fills: product group or search.
 */
package productlist

enum class ProductListType {
    PRODUCT_GROUP,
    PRODUCT_SEARCH
}
