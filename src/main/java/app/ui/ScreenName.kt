/*
 * Lists the screens that ScreenTracker reports, each paired with the string sent to analytics. The
 * constant name and the string differ, for example MANUFACTURER_LIST sends manufacturerProductList
 * and SEND_OR_ORDER sends sendOrder. Renaming a constant therefore does not change the logged
 * value.
 */
package app.ui

enum class ScreenName(
    private val value: String
) {
    COLOR_RECOMMENDATION_INFO("colorRecommendationInfo"),
    COLOR_RECOMMENDATION_LIST("colorRecommendationList"),
    COLOR_RECOMMENDATION_MENU("colorRecommendationMenu"),
    CONTACT("contact"),
    IMPRINT("imprint"),
    PRIVACY("privacy"),
    INFORMATION("information"),
    MANUFACTURER_LIST("manufacturerProductList"),
    MENU("menu"),
    ORDER_MENU("orderMenu"),
    PACKAGING_CALCULATION("packagingCalculation"),
    PRIMER_CALCULATION("primerCalculation"),
    CALCULATION_MENU("calculationMenu"),
    PRODUCT_GROUPS("productGroups"),
    PRODUCT_INFO("productInfo"),
    PRODUCT("product"),
    PRODUCT_LIST("productList"),
    PRODUCT_RECOMMENDATION_MENU("productRecommendationMenu"),
    PRODUCT_RECOMMENDATION_GROUP("productRecommendationGroup"),
    PRODUCT_MENU("productMenu"),
    QR_CODE_SCANNER("qrcodeScanner"),
    SEND_OR_ORDER("sendOrder"),
    SHOPPING_BASKET("shoppingBasket"),
    WATCHLIST("watchlist");

    /**
     * This is the only accessor for the analytics string, because value itself is private.
     */
    fun getValue() = value
}
