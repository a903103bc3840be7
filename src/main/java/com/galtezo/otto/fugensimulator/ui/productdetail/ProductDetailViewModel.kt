/*
 * Drives a product detail screen: restoreState receives a full product, a product id, or an id
 * paired with one extra value, and loads the product through ShopRepository when only the id is
 * given. Setting productObservable fires a callback that fills the text fields and image pager,
 * builds the colour chips, and appends one expandable section per non-empty group of product data
 * to attributeItems. Quantity is kept in quantityObservable and mirrored into quantityField.
 * Packaging is picked in a bottom sheet or returned by the sealant calculator, and colour is
 * picked by tapping a chip. On add-to-basket, the chosen colour and packaging are matched against
 * the variants from loadAvailableVariants, and a Basket row is written to or merged in an
 * ObjectBox box. productId must be set by restoreState before any call that reads it.
 */
package com.galtezo.otto.fugensimulator.ui.productdetail

import image.pager.ImagePagerAdapter
import image.pager.ItemAdapter
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import core.AppContextProvider
import com.galtezo.otto.fugensimulator.base.ui.OttoFragmentViewModel
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel
import com.galtezo.otto.fugensimulator.data.model.api.ApiColor
import com.galtezo.otto.fugensimulator.data.model.api.Certification
import com.galtezo.otto.fugensimulator.data.model.api.Characteristic
import com.galtezo.otto.fugensimulator.data.model.api.DeclarationPerformance
import com.galtezo.otto.fugensimulator.data.model.api.DetailedProduct
import com.galtezo.otto.fugensimulator.data.model.api.FieldOfApplication
import com.galtezo.otto.fugensimulator.data.model.api.Information
import com.galtezo.otto.fugensimulator.data.model.api.Link
import com.galtezo.otto.fugensimulator.data.model.api.Packaging
import com.galtezo.otto.fugensimulator.data.model.api.ProductGroup
import com.galtezo.otto.fugensimulator.data.model.api.SafetyDatasheet
import com.galtezo.otto.fugensimulator.data.model.api.ShowUsageCalculator
import com.galtezo.otto.fugensimulator.data.model.api.StandardsAndTest
import com.galtezo.otto.fugensimulator.data.model.api.TestCertification
import com.galtezo.otto.fugensimulator.data.model.api.UsageCalculator
import com.galtezo.otto.fugensimulator.data.model.api.Variant
import com.galtezo.otto.fugensimulator.data.model.api.Video
import com.galtezo.otto.fugensimulator.data.model.database.Basket
import com.galtezo.otto.fugensimulator.data.model.database.Basket_
import com.galtezo.otto.fugensimulator.ui.consumption.primer.PrimerBottomSheetFragment
import com.galtezo.otto.fugensimulator.ui.consumption.sealant.SealantBottomSheetFragment
import com.galtezo.otto.fugensimulator.ui.recommendation.StdTextIconItemViewModel
import com.galtezo.otto.fugensimulator.ui.recommendedproducts.AttributeItemViewModel
import com.galtezo.otto.fugensimulator.ui.recommendedproducts.AttributePdfItemViewModel
import com.galtezo.otto.fugensimulator.views.bottomsheetpicker.BottomSheetPickerFragment
import com.galtezo.otto.fugensimulator.views.components.EmptyStateViewModel
import com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel
import app.ui.ScreenName
import app.ui.ScreenTracker
import app.ui.addToObservableInt
import app.ui.stringProvider
import input.TextInputMode
import io.objectbox.Box
import io.reactivex.disposables.Disposable
import events.BasketFooterBinding
import events.EventReceivedEvent
import app.ui.FragmentConfig
import events.NavigationEvent
import events.NavigationType
import events.ResetBasketEvent
import events.SnackbarEvent
import com.google.android.material.snackbar.Snackbar
import events.SnackbarType
import net.wsolution.ottochemie.R
import org.koin.core.inject
import torrevio.repository.ShopRepository
import app.network.subscribeSingle
import tracking.EventType

/**
 * Most state here is filled once per product. Sections and colour chips are appended, so each
 * screen instance is meant to show a single product.
 */
class ProductDetailViewModel : OttoFragmentViewModel() {
    val repository: ShopRepository by inject()
    /**
     * Every non-null value set here rebuilds the screen through the callback in init. A null value
     * is ignored there.
     */
    val productObservable = ObservableField<DetailedProduct?>()
    val nameField = ObservableField("")
    val sloganField = ObservableField("")
    val areaField = ObservableField("")
    val descriptionField = ObservableField("")
    /**
     * The product's images are added only if an adapter is already stored here when the product
     * arrives. Otherwise they are skipped.
     */
    private val imagesField = ObservableField<ImagePagerAdapter>()
    /**
     * Starts at 1. Every change is written as text into quantityField by the callback in init, so
     * the plus and minus buttons and the sealant result all reach the visible input.
     */
    val quantityObservable = ObservableInt(1)
    /**
     * Add-to-basket reads this text, not quantityObservable, and typing does not change
     * quantityObservable. Example: the text is "1", the user types "5", then taps plus.
     * quantityObservable goes from 1 to 2 and overwrites the text with "2".
     */
    val quantityField = OttoTextInputItemViewModel(
        hintText = "",
        iconResId = null,
        textInputMode = TextInputMode.NUMBER_INPUT,
        onPropertyChanged = { onTextInputChanged() },
        initialText = "1"
    )
    /**
     * True until a product arrives. After that it is true only if the product has packagings, and
     * findVariant uses it to tell the no-packaging case apart.
     */
    val addToBasketEnabled = ObservableBoolean(true)
    private val minusClickListener = View.OnClickListener { onMinusClick(it) }
    private val plusClickListener = View.OnClickListener { onPlusClick(it) }
    val colorsEnabled = ObservableBoolean(true)
    /**
     * Built in the same order as product.availableColors, so a colour's index in that list is its
     * chip's index here.
     */
    private val colorItems = mutableListOf<ProductColorItemViewModel>()
    val colorVariationText = ObservableField(
        stringProvider.getString(R.string.product_details_color_variation_text)
    )
    /**
     * Rows for the expandable sections, in the order the product callback and the usage calculator
     * request append them.
     */
    private val attributeItems = ItemAdapter<OttoItemViewModel>()
    /**
     * Holds the colour chips once onColorsLoaded replaces its items with colorItems.
     */
    private val optionItems = ItemAdapter<OttoItemViewModel>()
    private val viewPager = ObservableField<ViewPager>()
    /**
     * Empty until loadAvailableVariants succeeds in restoreState. While it is empty, findVariant
     * returns null and add-to-basket shows the combination warning.
     */
    private var variants = listOf<Variant>()
    /**
     * Recomputed by onTextInputChanged from the editability of both inputs and the quantity text.
     */
    val packagingEnabled = ObservableBoolean(false)
    /**
     * Shows the name of the chosen packaging. Tapping the field or its dropdown icon opens the
     * same picker, and each property change recomputes packagingEnabled.
     */
    val packagingField = OttoTextInputItemViewModel(
        hintText = stringProvider.getString(R.string.product_detail_delivery_hint),
        iconResId = R.drawable.ic_dropdown,
        onIconClick = { showBottomSheetSelector() },
        onClick = { showBottomSheetSelector() },
        textInputMode = TextInputMode.TEXT_SELECTION,
        onPropertyChanged = { onTextInputChanged() }
    )

    private val backClickListener = View.OnClickListener { navigateBack() }
    private val shareClickListener = View.OnClickListener { onShareClick(it) }
    /**
     * Its refresh action runs loadProduct again with the stored productId.
     */
    val emptyState = EmptyStateViewModel(onRefreshCallback = { loadProduct() })
    /**
     * Basket rows also hold watchlist entries, so every query on this box filters on watchlist ==
     * false.
     */
    private val basketBox: Box<Basket> = AppContextProvider.getBoxStore().boxFor(Basket::class.java)
    /**
     * Empty until loadProductGroups succeeds. It is used only to look up the group name for the
     * document tracking events, which is null until then.
     */
    var productGroupList: List<ProductGroup> = listOf()
    /**
     * The packaging chosen in the picker or returned by the sealant calculator. Null means nothing
     * has been chosen yet, and findVariant then finds no variant when packagings exist.
     */
    private var packaging: Packaging? = null
    /**
     * Set to the default colour in onColorsLoaded and changed by chip taps. It stays null for
     * products without colours.
     */
    private var color: ApiColor? = null
    /**
     * Set only from a Pair whose second value is a Boolean. When true, a successful add emits
     * ResetBasketEvent instead of the success snackbar.
     */
    private var showBasketAfterAdd = false
    /**
     * Set only in restoreState. loadProduct, the empty-state refresh, the usage calculator request
     * and the primer lookup all read it, and reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var productId: String
    /**
     * Holds the disposable of whichever request was started last, the product load or the usage
     * calculator load. onCleared disposes that one.
     */
    private var usageSubscription: Disposable? = null
    /**
     * A colour id from the Pair form of restoreState, used to choose the chip selected at first.
     */
    private var colorIdPreset: String? = null
    /**
     * Stored by getLayoutManager. While it is null, the initial scroll to the preset colour is
     * skipped.
     */
    private var colorLayoutManager: LinearLayoutManager? = null

    override val state: FragmentConfig? = null

    init {
        // Keeps the text input in step with quantityObservable. The text itself is not read back
        // into the number.
        quantityObservable.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                quantityField.text.set(quantityObservable.get().toString())
            }
        })

        // Fires on every set of productObservable, whether it comes from restoreState with a full
        // product or from loadProduct's success.
        productObservable.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                productObservable.get()?.let { product ->
                    nameField.set(product.name)
                    sloganField.set(product.slogan)
                    areaField.set(product.areaOfApplication ?: "")
                    // getDescriptionText keeps only the last text part, so the description field
                    // shows one paragraph.
                    descriptionField.set(getDescriptionText(product))
                    imagesField.get()?.addImageUrls(product.images)
                    // With no packagings, the add button is disabled, and findVariant takes the
                    // first variant if there are no colours either.
                    addToBasketEnabled.set(product.availablePackagings.isNotEmpty())

                    // The sections below are appended in this call order, so the attribute list
                    // shows features, applications, standards, data sheets, safety data, test
                    // certificates, infos, CE certificates, declarations, videos, then links.
                    onColorsLoaded(product.availableColors)
                    onCharacteristicsLoaded(product.characteristics)
                    onFieldsOfApplicationLoaded(product.fieldsOfApplication)
                    onStandardsLoaded(product.standardsAndTests)
                    onDataLoaded(
                        product.technicalDatasheet,
                        product.sustainabilityDatasheet,
                        product.name
                    )
                    onSafetyDatasheetsLoaded(
                        product.safetyDatasheet,
                        product.name,
                        product.type
                    )
                    onTestCertificatesLoaded(
                        product.testCertificates,
                        product.name,
                        product.type
                    )
                    onInfosLoaded(product.infos, product.name, product.type)
                    onCeCertificationLoaded(
                        product.ceCertification,
                        product.name,
                        product.type
                    )
                    onDeclarationLoaded(product.declarationOfPerformance, product.name)
                    onVideosLoaded(product.videos)
                    onLinksLoaded(product.links)
                    // Called after all other sections are appended, so the calculator row, when
                    // present, lands after the links section.
                    loadUsageCalculatorIfNeeded()
                    // Input callbacks that fired before the product was set returned early, so
                    // packagingEnabled is recomputed once the product exists.
                    onTextInputChanged()
                    tracker.trackEvent(
                        type = EventType.OPEN_PRODUCT_DETAILS,
                        searchParams = tracker.copy(productName = product.name)
                    )
                }
            }
        })
    }

    /**
     * Stops at 0: from 1, one tap gives 0, and later taps change nothing. At "0",
     * onTextInputChanged turns packagingEnabled off.
     */
    private fun onMinusClick(view: View) {
        if (quantityObservable.get() > 0) {
            quantityObservable.addToObservableInt(-1)
        }
    }

    /**
     * There is no upper limit on the quantity here.
     */
    private fun onPlusClick(view: View) {
        quantityObservable.addToObservableInt(1)
    }

    /**
     * Resolves the variant first, then either merges the amount into an existing non-watchlist row
     * for that variant or stores a new row. It then reports the total basket count and shows
     * either the basket reset or a snackbar.
     */
    private fun onAddToBasketClick(view: View) {
        // When no variant matches the current colour and packaging, only the warning is shown and
        // nothing is stored or tracked.
        val variant = findVariant() ?: run {
            val message = stringProvider.getString(R.string.product_detail_combination_warning)
            showSnackBar(
                SnackbarEvent(
                    SnackbarType.WARNING,
                    message,
                    R.drawable.ic_warning,
                    Snackbar.LENGTH_LONG
                )
            )
            return
        }
        // A null product skips the whole add, even when a variant was found.
        productObservable.get()?.let {
            // Rows are merged per variant, so adding the same variant twice keeps a single row.
            val existingBasket = findBasket(it, variant)
            // A null or empty text counts as amount 0.
            val amount = quantityField.text.get()?.toIntOrNull() ?: 0
            tracker.trackEvent(
                type = EventType.ADD_TO_BASKET,
                searchParams = tracker.copy(productName = it.name, amount = amount)
            )

            // A new row takes the first product image, or an empty string when there is none.
            if (existingBasket == null) {
                val basket = Basket(
                    productName = it.name,
                    productCode = it.code,
                    amount = amount,
                    productId = it.id,
                    productVariantId = variant.id,
                    productOrderCode = variant.orderCode,
                    productImage = it.images.firstOrNull() ?: ""
                )
                basketBox.put(basket)
            }
            else {
                // Example: an existing amount of 3 plus a typed amount of 2 stores 5 in the same
                // row.
                existingBasket.amount = existingBasket.amount + amount
                basketBox.put(existingBasket)
            }
            val basketMessage = stringProvider.getString(R.string.product_basket_title)
            // Sums amounts rather than counting rows. Example: non-watchlist rows with amounts 5
            // and 2 give a count of 7, while watchlist rows are left out.
            val basketCount = basketBox.query()
                .equal(Basket_.watchlist, false)
                .build().find().sumOf { basket -> basket.amount }
            emitEvent(EventReceivedEvent(basketMessage, basketCount))

            // This is the flag from the Pair form of restoreState.
            if (showBasketAfterAdd) {
                emitEvent(ResetBasketEvent())
            }
            else {
                showSnackBar(
                    SnackbarEvent(
                        SnackbarType.SUCCESS,
                        addedToBasketText(it),
                        R.drawable.ic_cart_grey,
                        Snackbar.LENGTH_LONG,
                        false
                    )
                )
            }
        }
    }

    /**
     * Matches by variant id alone among non-watchlist rows and returns the first such row, or
     * null.
     */
    private fun findBasket(product: DetailedProduct, variant: Variant): Basket? {
        return basketBox.query()
            .equal(Basket_.watchlist, false)
            .equal(Basket_.productVariantId, variant.id)
            .build().findFirst()
    }

    /**
     * Picks the variant for the current choice. With no colours and no packagings, it returns the
     * first variant. With no colours but packagings, it returns the variant whose packagingId
     * equals the chosen packaging, or null when none is chosen. With colours, both colour and
     * packaging must be set and match one variant, otherwise it returns null. Since onColorsLoaded
     * always sets a default colour, the usual null case is a missing packaging.
     */
    private fun findVariant(): Variant? {
        if (colorItems.isEmpty() && !addToBasketEnabled.get()) {
            return variants.firstOrNull()
        }
        else if (colorItems.isEmpty()) {
            return packaging?.let { chosen -> variants.firstOrNull { it.packagingId == chosen.id } }
        }
        else when {
            color != null && packaging != null -> {
                return variants.firstOrNull {
                    it.colorId == color!!.id && it.packagingId == packaging!!.id
                }
            }
            else -> return null
        }
    }

    /**
     * Builds, for example, "2x, <product>, <colour>, <packaging> <added text>" when a colour is
     * set. Without a colour, the colour part is left out. The quantity and packaging come from the
     * raw input texts.
     */
    private fun addedToBasketText(product: DetailedProduct): String {
        return color?.let {
            "${quantityField.text.get()}x, ${product.name}, ${it.name}, ${packagingField.text.get()} ${
                stringProvider.getString(R.string.product_detail_added_to_basket)
            }"
        } ?: "${quantityField.text.get()}x, ${product.name}, ${packagingField.text.get()} ${
            stringProvider.getString(R.string.product_detail_added_to_basket)
        }"
    }

    /**
     * A null or empty product link does nothing. Otherwise the link is sent as plain text through
     * an ACTION_SEND intent.
     */
    private fun onShareClick(view: View) {
        val link = productObservable.get()?.link ?: ""
        if (link != "") {
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, link)
                type = "text/plain"
            }
            navigateToIntent(BasketFooterBinding(shareIntent))
        }
    }

    /**
     * Packaging is enabled when it is editable or there is nothing to pick, and the quantity is
     * editable and not 0. A null or empty quantity text counts as not 0.
     */
    private fun onTextInputChanged() {
        // Returns without change before a product is set. Example: with packagings available but
        // the packaging field not editable, packagingEnabled is false whatever the quantity is.
        productObservable.get()?.let { product ->
            packagingEnabled.set(
                ((packagingField.isEditable ||
                        product.availablePackagings.isEmpty()) &&
                        quantityField.isEditable &&
                        quantityField.text.get()?.toIntOrNull() != 0)
            )
        }
    }

    /**
     * Flattens the nested parts and overwrites the result with each one, so only the last text
     * survives. Example: [[a, b], [c]] gives c. A null or empty list gives "".
     */
    private fun getDescriptionText(product: DetailedProduct): String {
        var descriptionText = ""
        product.technicalDescription?.let { list ->
            list.flatten().forEach { technicalDescription ->
                descriptionText = technicalDescription.text
            }
        }
        return descriptionText
    }

    /**
     * With no colours, the chip row is disabled and color stays null. Otherwise the preset id
     * picks the default chip, and a missing preset or an unknown id falls back to index 0.
     * Example: a preset matching the third colour gives index 2, so that colour is stored, chip 2
     * is selected, and the list scrolls to it.
     */
    private fun onColorsLoaded(colors: List<ApiColor>) {
        if (colors.isEmpty()) {
            colorsEnabled.set(false)
        }
        else {
            val defaultColorPosition = colorIdPreset?.let { id ->
                val position = colors.indexOfFirst { it.id == id }
                if (position == -1) 0 else position
            } ?: 0
            color = colors[defaultColorPosition]
            colors.forEach { color ->
                colorItems.add(
                    ProductColorItemViewModel(
                        colorName = color.name,
                        colorCode = color.code,
                        tintColor = color.colorInt,
                        itemClickListener = { onColorItemClick(color) }
                    )
                )
            }
            // Only the default chip starts selected. Its index is valid because colorItems was
            // built from the same non-empty list.
            colorItems[defaultColorPosition].selected.set(true)
            optionItems.replaceItems(colorItems)
            // scrollToPositionWithOffset takes its offset in pixels from the list's start edge.
            colorLayoutManager?.scrollToPositionWithOffset(defaultColorPosition, 250)
        }
    }

    /**
     * Clears every chip's selected flag before storing the new colour. The next add-to-basket uses
     * that colour.
     */
    private fun onColorItemClick(apiColor: ApiColor) {
        colorItems.forEach { it.selected.set(false) }
        color = apiColor
        hideKeyboard()
    }

    /**
     * Each inner list becomes one row. The first part is the title, and the remaining texts are
     * joined with no separator. The row's colour and bold flags come from the last remaining part.
     * A one-part list gives an empty text with both flags false, because 1..0 is an empty range.
     * Every inner list needs at least one part, since first() throws on an empty one.
     */
    private fun onCharacteristicsLoaded(characteristics: List<List<Characteristic>>) {
        if (characteristics.isEmpty()) {
            return
        }
        val items = mutableListOf<OttoItemViewModel>()
        characteristics.forEach { list ->
            val startCharacteristic = list.first()
            var endCharacteristic = ""
            var endCharacteristicBlue = false
            var endCharacteristicBold = false
            for (index in 1..list.lastIndex) {
                endCharacteristic += list[index].text
                endCharacteristicBlue = list[index].blue
                endCharacteristicBold = list[index].bold
            }
            items.add(
                AttributeItemViewModel(
                    isTitleBold = startCharacteristic.bold,
                    isTitleBlue = startCharacteristic.blue,
                    title = startCharacteristic.text,
                    text = endCharacteristic,
                    isBlue = endCharacteristicBlue,
                    isBold = endCharacteristicBold
                )
            )
        }
        // All rows go into a single expandable features section.
        attributeItems.addItem(
            StdTextIconItemViewModel(
                text = stringProvider.getString(R.string.product_detail_option_features),
                icon = R.drawable.ic_features,
                isExpandable = true,
                items = items
            )
        )
    }

    /**
     * Like onCharacteristicsLoaded, but each remaining part ends with a newline. Example:
     * ["Title", "A", "B"] gives the title "Title" and the text "A\nB\n", with style flags from
     * "B". An empty inner list throws in first().
     */
    private fun onFieldsOfApplicationLoaded(fieldsOfApplication: List<List<FieldOfApplication>>) {
        if (fieldsOfApplication.isEmpty()) {
            return
        }
        val items = fieldsOfApplication.map { fieldOfApplicationList ->
            var endPartBlue = false
            var endPartBold = false
            val startPartBold = fieldOfApplicationList.first().isTextBold
            val startPartBlue = fieldOfApplicationList.first().isColorBlue
            val startPartText = fieldOfApplicationList.first().text
            val endPartText = fieldOfApplicationList.drop(1).map {
                endPartBold = it.isTextBold
                endPartBlue = it.isColorBlue
                "${it.text}\n"
            }.let {
                var applicationsString = ""
                it.forEach { text ->
                    applicationsString += text
                }
                applicationsString
            }
            AttributeItemViewModel(
                isTitleBold = startPartBold,
                isTitleBlue = startPartBlue,
                title = startPartText,
                text = endPartText,
                isBlue = endPartBlue,
                isBold = endPartBold
            )
        }
        attributeItems.addItem(
            StdTextIconItemViewModel(
                text = stringProvider.getString(R.string.product_detail_option_application),
                icon = R.drawable.ic_application,
                isExpandable = true,
                items = items
            )
        )
    }

    /**
     * Same layout as onFieldsOfApplicationLoaded, applied to the standards data under the norm
     * section title.
     */
    private fun onStandardsLoaded(standardsAndTests: List<List<StandardsAndTest>>) {
        if (standardsAndTests.isEmpty()) {
            return
        }
        val items = standardsAndTests.map { standardList ->
            var endPartBlue = false
            var endPartBold = false
            val startPartBold = standardList.first().isTextBold
            val startPartBlue = standardList.first().isColorBlue
            val startPartText = standardList.first().text
            val endPartText = standardList.drop(1).map {
                endPartBold = it.isTextBold
                endPartBlue = it.isColorBlue
                "${it.text}\n"
            }.let {
                var standardAndTestString = ""
                it.forEach { text ->
                    standardAndTestString += text
                }
                standardAndTestString
            }
            AttributeItemViewModel(
                isTitleBold = startPartBold,
                isTitleBlue = startPartBlue,
                title = startPartText,
                text = endPartText,
                isBlue = endPartBlue,
                isBold = endPartBold
            )
        }
        attributeItems.addItem(
            StdTextIconItemViewModel(
                text = stringProvider.getString(R.string.product_detail_option_norm),
                icon = R.drawable.ic_norm,
                isExpandable = true,
                items = items
            )
        )
    }

    /**
     * The section is left out only when both sheets are null. When both exist, the sustainability
     * row comes before the technical one, and each row tracks its own download event.
     */
    private fun onDataLoaded(
        technicalDatasheet: String?,
        sustainabilityDatasheet: String?,
        productName: String
    ) {
        if (technicalDatasheet == null && sustainabilityDatasheet == null) {
            return
        }
        val items = mutableListOf<OttoItemViewModel>()
        if (sustainabilityDatasheet != null) {
            items.add(
                AttributePdfItemViewModel(
                    title = stringProvider.getString(R.string.product_detail_option_sustainabilitydata),
                    clickListener = {
                        openDocument(sustainabilityDatasheet, productName, EventType.DOWNLOAD_NDB)
                    }
                )
            )
        }
        if (technicalDatasheet != null) {
            items.add(
                AttributePdfItemViewModel(
                    title = stringProvider.getString(R.string.product_detail_option_technicaldata),
                    clickListener = {
                        openDocument(technicalDatasheet, productName, EventType.DOWNLOAD_TDB)
                    }
                )
            )
        }
        attributeItems.addItem(
            StdTextIconItemViewModel(
                text = stringProvider.getString(R.string.product_detail_option_data),
                icon = R.drawable.ic_data,
                isExpandable = true,
                items = items
            )
        )
    }

    /**
     * One PDF row per safety data sheet, titled with its name. A tap opens it through
     * openSafetyDatasheet, which also tracks the sheet's name.
     */
    private fun onSafetyDatasheetsLoaded(
        safteDatasheet: List<SafetyDatasheet>,
        productName: String,
        type: String?
    ) {
        if (safteDatasheet.isEmpty()) {
            return
        }
        val items = mutableListOf<OttoItemViewModel>()

        safteDatasheet.forEach { data ->
            items.add(
                AttributePdfItemViewModel(
                    title = data.name,
                    clickListener = {
                        openSafetyDatasheet(data, productName)
                    }
                )
            )
        }

        attributeItems.addItem(
            StdTextIconItemViewModel(
                text = stringProvider.getString(R.string.product_detail_option_safetydata),
                icon = R.drawable.ic_data,
                isExpandable = true,
                items = items
            )
        )
    }

    /**
     * One PDF row per test certificate. Taps go through openTestCertificate.
     */
    private fun onTestCertificatesLoaded(
        testCertifications: List<TestCertification>,
        productName: String,
        type: String?
    ) {
        if (testCertifications.isEmpty()) {
            return
        }
        val items = mutableListOf<OttoItemViewModel>()

        testCertifications.forEach { data ->
            items.add(
                AttributePdfItemViewModel(
                    title = data.name,
                    clickListener = {
                        openTestCertificate(data, productName)
                    }
                )
            )
        }

        attributeItems.addItem(
            StdTextIconItemViewModel(
                text = stringProvider.getString(R.string.product_detail_option_testdata),
                icon = R.drawable.ic_data,
                isExpandable = true,
                items = items
            )
        )
    }

    /**
     * One PDF row per information document. Taps go through openInformation.
     */
    private fun onInfosLoaded(
        information: List<Information>,
        productName: String,
        type: String?
    ) {
        if (information.isEmpty()) {
            return
        }
        val items = mutableListOf<OttoItemViewModel>()

        information.forEach { data ->
            items.add(
                AttributePdfItemViewModel(
                    title = data.name,
                    clickListener = {
                        openInformation(data, productName)
                    }
                )
            )
        }

        attributeItems.addItem(
            StdTextIconItemViewModel(
                text = stringProvider.getString(R.string.product_detail_option_info),
                icon = R.drawable.ic_info_circle_24dp,
                isExpandable = true,
                items = items
            )
        )
    }

    /**
     * One PDF row per CE certificate. Taps go through openCeCertificate.
     */
    private fun onCeCertificationLoaded(
        cetifications: List<Certification>,
        productName: String,
        type: String?
    ) {
        if (cetifications.isEmpty()) {
            return
        }
        val items = mutableListOf<OttoItemViewModel>()

        cetifications.forEach { data ->
            items.add(
                AttributePdfItemViewModel(
                    title = data.name,
                    clickListener = {
                        openCeCertificate(data, productName)
                    }
                )
            )
        }

        attributeItems.addItem(
            StdTextIconItemViewModel(
                text = stringProvider.getString(R.string.product_detail_option_cedata),
                icon = R.drawable.ic_data,
                isExpandable = true,
                items = items
            )
        )
    }

    /**
     * Declarations open through openDocument with DOWNLOAD_LE, so their tracking event carries no
     * document name.
     */
    private fun onDeclarationLoaded(
        declarationPerformance: List<DeclarationPerformance>,
        productName: String
    ) {
        if (declarationPerformance.isEmpty()) {
            return
        }
        val items = mutableListOf<OttoItemViewModel>()

        declarationPerformance.forEach { data ->
            items.add(
                AttributePdfItemViewModel(
                    title = data.name,
                    clickListener = {
                        openDocument(data.url, productName, EventType.DOWNLOAD_LE)
                    }
                )
            )
        }

        attributeItems.addItem(
            StdTextIconItemViewModel(
                text = stringProvider.getString(R.string.product_detail_option_performancedata),
                icon = R.drawable.ic_data,
                isExpandable = true,
                items = items
            )
        )
    }

    /**
     * Videos are plain rows with blue titles rather than PDF rows. A tap opens the URL through
     * openVideo.
     */
    private fun onVideosLoaded(videos: List<Video>) {
        if (videos.isEmpty()) {
            return
        }
        val items = mutableListOf<OttoItemViewModel>()

        videos.forEach { data ->
            items.add(
                AttributeItemViewModel(
                    title = data.name,
                    isTitleBlue = true,
                    clickListener = {
                        openVideo(data.url)
                    }
                )
            )
        }

        attributeItems.addItem(
            StdTextIconItemViewModel(
                text = stringProvider.getString(R.string.product_detail_option_video),
                icon = R.drawable.ic_video,
                isExpandable = true,
                items = items
            )
        )
    }

    /**
     * Links are built like videos. A tap goes through openOutboundLink.
     */
    private fun onLinksLoaded(links: List<Link>) {
        if (links.isEmpty()) {
            return
        }
        val items = mutableListOf<OttoItemViewModel>()

        links.forEach { data ->
            items.add(
                AttributeItemViewModel(
                    title = data.name,
                    isTitleBlue = true,
                    clickListener = {
                        openOutboundLink(data.url)
                    }
                )
            )
        }

        attributeItems.addItem(
            StdTextIconItemViewModel(
                text = stringProvider.getString(R.string.product_detail_option_links),
                icon = R.drawable.ic_link,
                isExpandable = true,
                items = items
            )
        )
    }

    /**
     * Opens the URL first, then tracks it. The group is found by matching the current product's
     * productGroupId, and it is null while productGroupList is still empty.
     */
    private fun openDocument(
        url: String,
        productName: String,
        eventType: EventType
    ) {
        openUrl(url)
        val productGroup = productGroupList.find { productObservable.get()?.productGroupId == it.id }
        tracker.trackEvent(
            type = eventType,
            searchParams = tracker.copy(
                productName = productName,
                productGroup = productGroup?.name
            )
        )
    }

    /**
     * Same as openDocument, but the event also names the sheet.
     */
    private fun openSafetyDatasheet(datasheet: SafetyDatasheet, productName: String) {
        openUrl(datasheet.url)
        val productGroup = productGroupList.find { productObservable.get()?.productGroupId == it.id }
        tracker.trackEvent(
            type = EventType.DOWNLOAD_SDB,
            searchParams = tracker.copy(
                productName = productName,
                productGroup = productGroup?.name,
                documentName = datasheet.name
            )
        )
    }

    /**
     * Same as openSafetyDatasheet, for test certificates, with its own event type.
     */
    private fun openTestCertificate(certification: TestCertification, productName: String) {
        openUrl(certification.url)
        val productGroup = productGroupList.find { productObservable.get()?.productGroupId == it.id }
        tracker.trackEvent(
            type = EventType.DOWNLOAD_CERTIFICATE,
            searchParams = tracker.copy(
                productName = productName,
                productGroup = productGroup?.name,
                documentName = certification.name
            )
        )
    }

    /**
     * Same pattern, for CE certificates.
     */
    private fun openCeCertificate(certification: Certification, productName: String) {
        openUrl(certification.url)
        val productGroup = productGroupList.find { productObservable.get()?.productGroupId == it.id }
        tracker.trackEvent(
            type = EventType.DOWNLOAD_CE_CERTIFICATE,
            searchParams = tracker.copy(
                productName = productName,
                productGroup = productGroup?.name,
                documentName = certification.name
            )
        )
    }

    /**
     * Same pattern, for information documents.
     */
    private fun openInformation(information: Information, productName: String) {
        openUrl(information.url)
        val productGroup = productGroupList.find { productObservable.get()?.productGroupId == it.id }
        tracker.trackEvent(
            type = EventType.DOWNLOAD_INFO,
            searchParams = tracker.copy(
                productName = productName,
                productGroup = productGroup?.name,
                documentName = information.name
            )
        )
    }

    /**
     * Tracks before opening, unlike the document openers, which open first. The product name is
     * null if no product is set.
     */
    private fun openOutboundLink(url: String) {
        val product = productObservable.get()
        tracker.trackEvent(
            type = EventType.CLICK_OUTBOUND_LINK,
            searchParams = tracker.copy(productName = product?.name, url = url)
        )
        val urlIntent = Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(url)
        }
        navigateToIntent(BasketFooterBinding(urlIntent))
    }

    /**
     * Tracked with the same CLICK_OUTBOUND_LINK event as links, so the two are told apart only by
     * URL.
     */
    private fun openVideo(url: String) {
        val product = productObservable.get()
        tracker.trackEvent(
            type = EventType.CLICK_OUTBOUND_LINK,
            searchParams = tracker.copy(productName = product?.name, url = url)
        )
        val urlIntent = Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(url)
        }
        navigateToIntent(BasketFooterBinding(urlIntent))
    }

    /**
     * Shared by all document openers. It sends an ACTION_VIEW intent for the parsed URL.
     */
    private fun openUrl(url: String) {
        val urlIntent = Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(url)
        }
        navigateToIntent(BasketFooterBinding(urlIntent))
    }

    /**
     * Runs the request for every showUsageCalculator value except HIDDEN. On success, the
     * calculator row is appended, and on failure the screen's error handling runs.
     */
    private fun loadUsageCalculatorIfNeeded() {
        val product = productObservable.get()
        if (product?.showUsageCalculator != ShowUsageCalculator.HIDDEN) {
            // Replaces the disposable stored by loadProduct, so from here on onCleared disposes
            // this request.
            usageSubscription = repository.loadUsageCalculator(productId).subscribeSingle(
                onError = { showError(it) },
                onSuccess = { addUsageCalculatorItem(it) }
            )
        }
    }

    /**
     * isExpandable is false, and the row acts through its click listener instead of listing child
     * items.
     */
    private fun addUsageCalculatorItem(usageCalculator: UsageCalculator) {
        val clickListener = View.OnClickListener { onCalculatorClick(usageCalculator, it) }
        attributeItems.addItem(
            StdTextIconItemViewModel(
                text = stringProvider.getString(R.string.product_detail_option_calculator),
                icon = R.drawable.ic_consumption,
                isExpandable = false,
                clickListener = clickListener
            )
        )
    }

    /**
     * Any value other than SEALANT opens the primer sheet. That sheet gets the product and the
     * primer whose id equals productId, which may be null. SEALANT opens the sealant sheet, whose
     * result can set quantity and packaging. The !! is reached only from the calculator row, which
     * is added after a product is set.
     */
    private fun onCalculatorClick(usageCalculator: UsageCalculator, view: View) {
        if (productObservable.get()!!.showUsageCalculator != ShowUsageCalculator.SEALANT) {
            ScreenTracker.logScreen(AppContextProvider.get(), ScreenName.PRIMER_CALCULATION)
            val product = productObservable.get()!!
            val primer =
                usageCalculator.primers.find { primer -> primer.id == productId }
            emitEvent(
                NavigationEvent(
                    fragmentClass = PrimerBottomSheetFragment::class.java,
                    savedState = product to primer,
                    navigationType = NavigationType.BOTTOM_SHEET_DIALOG
                )
            )
        }
        else {
            val product = productObservable.get()!!
            emitEvent(
                NavigationEvent(
                    fragmentClass = SealantBottomSheetFragment::class.java,
                    savedState = product to usageCalculator,
                    resultListener = { result ->
                        // The sealant sheet reports the chosen amount and packaging
                        if (result is Pair<*, *>) {
                            // Setting quantityObservable also rewrites the quantity text through
                            // the callback in init.
                            if (result.first is Int) {
                                quantityObservable.set(result.first as Int)
                            }
                            // Sets both the visible name and the packaging findVariant uses.
                            // Results of any other shape are ignored.
                            if (result.second is Packaging) {
                                packagingField.text.set((result.second as Packaging).name)
                                packaging = result.second as Packaging
                            }
                        }
                    },
                    navigationType = NavigationType.BOTTOM_SHEET_DIALOG
                )
            )
            // The sealant screen is logged after the event is emitted, while the primer screen is
            // logged before it.
            ScreenTracker.logScreen(AppContextProvider.get(), ScreenName.PACKAGING_CALCULATION)
        }
    }

    /**
     * Returns a new listener on each call, each routing to onAddToBasketClick.
     */
    fun getAddToBasketClickListener(): View.OnClickListener =
        View.OnClickListener { onAddToBasketClick(it) }

    /**
     * Returns when no product is loaded. The picker gets the product's packagings and is expected
     * to return a Pair of display text and Packaging. Results that are not a Pair are ignored.
     */
    @Suppress("UNCHECKED_CAST")
    private fun showBottomSheetSelector() {
        hideKeyboard()
        val product = productObservable.get() ?: return
        emitEvent(
            NavigationEvent(
                fragmentClass = BottomSheetPickerFragment::class.java,
                savedState = product.availablePackagings,
                resultListener = { selection ->
                    (selection as? Pair<String, Packaging>)?.let {
                        // The text shown comes from the picker's first value, not from the
                        // packaging's name.
                        packagingField.text.set(it.first)
                        packaging = it.second
                    }
                },
                navigationType = NavigationType.BOTTOM_SHEET_DIALOG
            )
        )
    }

    /**
     * The adapter the product callback and the usage calculator request append sections to.
     */
    fun getAttributeItems() = attributeItems

    fun getShareClickListener(): View.OnClickListener = shareClickListener

    fun getBackClickListener(): View.OnClickListener = backClickListener

    /**
     * Each call returns a new horizontal layout manager for the binding's colour list, and keeps
     * it, so the scroll in onColorsLoaded acts on the one the list uses.
     */
    fun getLayoutManager(): LinearLayoutManager {
        // The list scrolls sideways, so the colour chips sit in one row.
        return LinearLayoutManager(AppContextProvider.get()).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }.also { colorLayoutManager = it }
    }

    fun getOptionItems() = optionItems

    fun getImagesField() = imagesField

    fun getMinusClickListener() = minusClickListener

    fun getPlusClickListener() = plusClickListener

    /**
     * The request's progress is bound to emptyState.isRequestRunning. Success sets
     * productObservable, which fills the screen through the callback in init.
     */
    private fun loadProduct() {
        usageSubscription = repository.loadDetailedProduct(productId).subscribeSingle(
            onError = { error -> showError(error) },
            onSuccess = { detailedProduct ->
                productObservable.set(detailedProduct)
            },
            progress = emptyState.isRequestRunning
        )
    }

    /**
     * After the base handling, the empty state's refresh is shown. Its retry action calls
     * loadProduct with the stored productId.
     */
    override fun showError(error: Throwable) {
        // Only this override shows the refresh. Callers that go straight to super.showError do
        // not.
        super.showError(error)
        emptyState.isRefreshVisible.set(true)
    }

    /**
     * The screen is opened with a full product, a bare product id, or a pair of product id and one
     * extra value. A Boolean in the pair means "open the basket after adding", and a String means
     * the color id to preselect.
     */
    override fun restoreState(eventData: Any?) {
        // eventData must be one of the three kinds below, otherwise productId is still unset when
        // the variant request reads it. In the Pair form, the first value must be a String, or the
        // cast throws ClassCastException.
        super.restoreState(eventData)
        when (eventData) {
            is DetailedProduct -> {
                // A full product fills the screen at once without a product request.
                productId = eventData.id
                productObservable.set(eventData)
            }
            is String -> {
                productId = eventData
                loadProduct()
            }
            is Pair<*, *> -> {
                productId = eventData.first as String
                // A second value of any other type is ignored, and only the product is loaded.
                when (val second = eventData.second) {
                    is Boolean -> { showBasketAfterAdd = second }
                    is String -> { colorIdPreset = second }
                }
                loadProduct()
            }
        }
        // These two requests run for every kind of data, because add-to-basket needs the variant
        // list and the document trackers need the product group list.
        repository.loadProductGroups().subscribeSingle(
            onSuccess = { productGroups ->
                productGroupList = productGroups.productGroupList
            }
        )
        // Errors go to the base handling directly, so a failed variant load does not show the
        // empty state's refresh, whose retry reloads only the product.
        repository.loadAvailableVariants(productId).subscribeSingle(
            onError = { error -> super.showError(error) },
            onSuccess = {
                variants = it.productVariants
            }
        )
    }

    /**
     * Disposes only the last request stored in usageSubscription. The groups and variants
     * subscriptions are not kept.
     */
    override fun onCleared() {
        super.onCleared()
        usageSubscription?.dispose()
    }
}
