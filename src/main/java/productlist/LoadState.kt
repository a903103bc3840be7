/*
 * States that the product data source posts while it loads pages.
 */
package productlist

enum class LoadState {
    DONE,
    LOADING,
    ERROR,
    EMPTY
}
