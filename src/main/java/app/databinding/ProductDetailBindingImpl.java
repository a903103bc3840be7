/*
 * Binds the product detail screen to a ProductDetailViewModel: texts and their visibility, click
 * listeners, two RecyclerViews, an image ViewPager and three included bindings (two text-input
 * rows and an empty-state block). Each observable read from the model is registered in a numbered
 * slot, and a change on slot n sets bit 1<<n in dirtyFlags. Bit 0x1000 (new or changed model) and
 * bit 0x8000 (invalidateAll) are part of every read mask, so either one causes everything to be
 * reread. executeBindings first reads model values for the dirty bits and re-registers their
 * observables, then writes the views, and finally runs the included bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also pass through to the three included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel;
import com.galtezo.otto.fugensimulator.ui.productdetail.ProductDetailViewModel;
import com.galtezo.otto.fugensimulator.views.components.EmptyStateViewModel;
import com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel;

import app.ui.ViewBindingsKt;
import image.pager.ImagePagerAdapter;
import image.pager.ItemAdapter;

public class ProductDetailBindingImpl extends ProductDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 binding slots: 0 to 17 are tagged views, 18 to 20 the included bindings, and 21 to 25
        // views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The view in slot 9 (detailContentLayout) includes item_text_input, whose binding lands
        // in slot 18 (includeLayout). Slot 12 (bottomLayout) includes another one in slot 19
        // (itemTextInputBinding), and slot 17 (emptyStateContainer) includes empty_state in slot
        // 20.
        sIncludes.setIncludes(9, 
            new String[] {"item_text_input"},
            new int[] {18},
            new int[] {net.wsolution.ottochemie.R.layout.item_text_input});
        sIncludes.setIncludes(12, 
            new String[] {"item_text_input"},
            new int[] {19},
            new int[] {net.wsolution.ottochemie.R.layout.item_text_input});
        sIncludes.setIncludes(17, 
            new String[] {"empty_state"},
            new int[] {20},
            new int[] {net.wsolution.ottochemie.R.layout.empty_state});
        // These views are matched by id rather than by tag and land in slots 21 to 25, which the
        // constructor passes on to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.wsolution.ottochemie.R.id.fake_toolbar, 21);
        sViewsWithIds.put(net.wsolution.ottochemie.R.id.product_detail_view, 22);
        sViewsWithIds.put(net.wsolution.ottochemie.R.id.product_detail_head_information, 23);
        sViewsWithIds.put(net.wsolution.ottochemie.R.id.guideline, 24);
        sViewsWithIds.put(net.wsolution.ottochemie.R.id.product_detail_color, 25);
    }
    // views
    private final RelativeLayout rootLayout;
    private final ImageView backButton;
    /**
     * The text-input row included in bottomLayout; executeBindings gives it the packaging field
     * model under bit 0x10.
     */
    private final TextInputItemBinding itemTextInputBinding;
    private final MaterialButton addToBasketButton;
    private final RelativeLayout emptyStateContainer;
    /**
     * The included empty-state block; it receives the view model's empty-state model under bit
     * 0x2.
     */
    private final EmptyStateBinding emptyStateBinding;
    private final ImageView shareButton;
    private final ConstraintLayout headInformationLayout;
    private final ConstraintLayout detailContentLayout;

    // Notifies to invalidate the Binding Object if there are any values changed.
    private long dirtyFlags = -1L;

    public ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the count of observable slots, 0 to 14, that onFieldChange dispatches on; the
        // other arguments are the views and includeLayout that the superclass keeps as fields.
        super(bindingComponent, root, 15
            , (RelativeLayout) bindings[21]
            , (Guideline) bindings[24]
            , (ConstraintLayout) bindings[25]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[23]
            , (TextView) bindings[15]
            , (ImageView) bindings[10]
            , (RecyclerView) bindings[16]
            , (ImageView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[22]
            , (ViewPager) bindings[8]
            , (TextInputItemBinding) bindings[18]
            , (RelativeLayout) bindings[12]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.itemTextInputBinding = (TextInputItemBinding) bindings[19];
        // setContainedBinding links the included binding to this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.itemTextInputBinding);
        this.addToBasketButton = (MaterialButton) bindings[13];
        this.addToBasketButton.setTag(null);
        this.emptyStateContainer = (RelativeLayout) bindings[17];
        this.emptyStateContainer.setTag(null);
        this.emptyStateBinding = (EmptyStateBinding) bindings[20];
        setContainedBinding(this.emptyStateBinding);
        this.shareButton = (ImageView) bindings[2];
        this.shareButton.setTag(null);
        this.headInformationLayout = (ConstraintLayout) bindings[3];
        this.headInformationLayout.setTag(null);
        this.detailContentLayout = (ConstraintLayout) bindings[9];
        this.detailContentLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        this.colorCaption.setTag(null);
        this.minusButton.setTag(null);
        this.relatedRecyclerView.setTag(null);
        this.plusButton.setTag(null);
        this.subtitleView.setTag(null);
        this.descriptionView.setTag(null);
        this.areaText.setTag(null);
        this.pager.setTag(null);
        setContainedBinding(this.includeLayout);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 start value with 0x8000, which every mask in
        // executeBindings contains, so the first pass reads and writes everything, including the
        // divider decoration.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: earlier bits can be dropped because 0x8000 alone
                // already selects every block.
                dirtyFlags = 0x8000L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately.
        includeLayout.invalidateAll();
        itemTextInputBinding.invalidateAll();
        emptyStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or any of the three included bindings reports
        // pending work; the checks stop at the first hit.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        if (itemTextInputBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 1 is accepted and any other id returns false; a value of another
            // type fails the cast with a ClassCastException.
            if (1 == variableId) {
                setViewModel((ProductDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on to all three included bindings so they share the owner set here.
        super.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
        itemTextInputBinding.setLifecycleOwner(lifecycleOwner);
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and the handler is picked by slot
        // number, not by name. Slot 0 holds getAddToBasketEnabled, 2 getAreaField, 4
        // getPackagingField, 5 getQuantityField, 6 the empty state's isRequestRunning, 7
        // getColorsEnabled, 9 getImagesField, 10 getColorVariationText, 11 getDescriptionField, 13
        // getSloganField and 14 getAddToBasketEnabled.
        switch (localFieldId) {
            // Each handler sets the single bit 1<<slot when fieldId is 0, for example slot 6 sets
            // 0x40 and slot 12 sets 0x1000. Returning true lets the base class schedule a rebind;
            // an unknown slot returns false.
            case 0: {
                return onChangeNameState((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeEmptyStateViewModel((EmptyStateViewModel) object, fieldId);
            }
            case 2: {
                return onChangeValueText((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            }
            case 4: {
                return onChangeTextInputModelB((OttoTextInputItemViewModel) object, fieldId);
            }
            case 5: {
                return onChangeTextInputModelA((OttoTextInputItemViewModel) object, fieldId);
            }
            case 6: {
                return onChangeVisibilityState((ObservableInt) object, fieldId);
            }
            case 7: {
                return onChangeColorState((ObservableBoolean) object, fieldId);
            }
            case 8: {
                return onChangeItemTextInputBinding((TextInputItemBinding) object, fieldId);
            }
            case 9: {
                return onChangeItemsList((ObservableField<ImagePagerAdapter>) object, fieldId);
            }
            case 10: {
                return onChangeSubtitleText((ObservableField<String>) object, fieldId);
            }
            case 11: {
                return onChangeErrorText((ObservableField<String>) object, fieldId);
            }
            case 12: {
                return onChangeViewModel((ProductDetailViewModel) object, fieldId);
            }
            case 13: {
                return onChangeHintText((ObservableField<String>) object, fieldId);
            }
            case 14: {
                return onChangeLoadingState((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeItemTextInputBinding(TextInputItemBinding ItemTextInputBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    /**
     * Fires when the model itself notifies on field 0 and sets 0x1000, the same bit setViewModel
     * sets. Every read mask includes that bit, so all model-derived values are reread. As in the
     * other handlers, any other field id returns false without touching the flags.
     */
    private boolean onChangeViewModel(ProductDetailViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    /**
     * Slot 7, the colors-enabled flag: bit 0x80 drives the visibility of recyclerView and
     * colorCaption.
     */
    private boolean onChangeColorState(ObservableBoolean ColorState, int fieldId) {
        switch (fieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    /**
     * Slots 0 and 14 are both filled from getAddToBasketEnabled. This one sets 0x1, which
     * refreshes bottomLayout's visibility, while slot 14's bit 0x4000 drives the basket button's
     * enabled state.
     */
    private boolean onChangeNameState(ObservableBoolean NameState, int fieldId) {
        switch (fieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000; its block mask 0xd000 is 0x8000 | 0x4000 | 0x1000.
     */
    private boolean onChangeLoadingState(ObservableBoolean LoadingState, int fieldId) {
        switch (fieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    /**
     * Slot 3, the name field: bit 0x8 rereads the title text and its visibility.
     */
    private boolean onChangeTitleText(ObservableField<String> TitleText, int fieldId) {
        switch (fieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    /**
     * Slot 1, the empty-state model: bit 0x2 re-registers its request observable and hands the
     * model to emptyStateBinding.
     */
    private boolean onChangeEmptyStateViewModel(EmptyStateViewModel EmptyStateViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    /**
     * Slot 6, the request-running int inside the empty-state model. Bit 0x40 shares block 0x9042
     * with slot 1, but only headInformationLayout's visibility is written from it.
     */
    private boolean onChangeVisibilityState(ObservableInt VisibilityState, int fieldId) {
        switch (fieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    /**
     * Slot 9: bit 0x200 sets the current adapter on the pager.
     */
    private boolean onChangeItemsList(ObservableField<ImagePagerAdapter> ItemsList, int fieldId) {
        switch (fieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    /**
     * Slot 10, the color variation text: bit 0x400 rewrites colorCaption's text.
     */
    private boolean onChangeSubtitleText(ObservableField<String> SubtitleText, int fieldId) {
        switch (fieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    /**
     * Slot 13, the slogan field: bit 0x2000 rewrites subtitleView's text and visibility.
     */
    private boolean onChangeHintText(ObservableField<String> HintText, int fieldId) {
        switch (fieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    /**
     * Slot 11, the description field: bit 0x800 rewrites descriptionView's text and visibility.
     */
    private boolean onChangeErrorText(ObservableField<String> ErrorText, int fieldId) {
        switch (fieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    /**
     * Slot 5, the quantity field: bit 0x20 hands it to includeLayout.
     */
    private boolean onChangeTextInputModelA(OttoTextInputItemViewModel TextInputModelA, int fieldId) {
        switch (fieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    /**
     * Slot 4, the packaging field: bit 0x10 hands it to itemTextInputBinding.
     */
    private boolean onChangeTextInputModelB(OttoTextInputItemViewModel TextInputModelB, int fieldId) {
        switch (fieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    /**
     * Slot 2, the area field: bit 0x4 rewrites areaText's text and visibility.
     */
    private boolean onChangeValueText(ObservableField<String> ValueText, int fieldId) {
        switch (fieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while the views are
        // written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null model, texts, listeners and adapters stay null and bottomVisibleValue,
        // detailVisibleValue and the enabled flag stay false. The four empty-text checks and the
        // head-information flag come out true.
        ProductDetailViewModel viewModel = productDetailViewModel;
        boolean productDetailHeadInformationInvisible = false;
        boolean bottomVisibleValue = false;
        View.OnClickListener viewModelMinusClickListener = null;
        String availabilityText = null;
        OttoTextInputItemViewModel textInputModelB1 = null;
        String titleText2 = null;
        ItemAdapter<OttoItemViewModel> productDetailRelatedItemAdapter = null;
        View.OnClickListener viewModelBackClickListener = null;
        View.OnClickListener viewModelShareClickListener = null;
        View.OnClickListener viewModelPlusClickListener = null;
        View.OnClickListener viewModelAddToBasketClickListener = null;
        ImagePagerAdapter itemsAdapterImagePagerAdapter = null;
        String priceText3 = null;
        String descriptionText = null;
        boolean descriptionTextString = false;
        String subtitleText2 = null;
        boolean subtitleTextString = false;
        boolean availabilityTextString = false;
        OttoTextInputItemViewModel textInputModelA1 = null;
        LinearLayoutManager productDetailRelatedLayoutManager = null;
        ItemAdapter<OttoItemViewModel> productDetailRelatedColorsAdapter = null;
        boolean titleTextString = false;
        EmptyStateViewModel emptyStateEmptyStateViewModel = null;
        boolean detailVisibleValue = false;
        boolean saveEnabledSaveEnabledBoolean = false;

        // 0xfeff covers every bit from 0x1 to 0x8000 except 0x100. Example: a slogan change sets
        // only 0x2000, so of the blocks below only the 0xb000 one runs.
        if ((dirtyFlags & 0xfeffL) != 0) {
            if ((dirtyFlags & 0x9001L) != 0) {
                    ObservableBoolean bottomVisible = null;
                    if (viewModel != null) {
                        // read viewModel.getAddToBasketEnabled(): the packaging row shows while
                        // the product has packagings to pick from
                        bottomVisible = viewModel.getAddToBasketEnabled();
                    }
                    // updateRegistration is called even when the observable is null, which drops
                    // that slot's listener. If the model returns a different observable instance,
                    // the slot follows the new one.
                    updateRegistration(0, bottomVisible);
                    if (bottomVisible != null) {
                        // read viewModel.getAddToBasketEnabled().get()
                        bottomVisibleValue = bottomVisible.get();
                    }
            }
            // Listeners, adapters and the layout manager are plain values, not observables, so
            // they are reread only on a new model (0x1000) or a full rebind (0x8000).
            if ((dirtyFlags & 0x9000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getMinusClickListener()
                        viewModelMinusClickListener = viewModel.getMinusClickListener();
                        // read viewModel.getOptionItems()
                        productDetailRelatedItemAdapter = viewModel.getOptionItems();
                        // read viewModel.getBackClickListener()
                        viewModelBackClickListener = viewModel.getBackClickListener();
                        // read viewModel.getShareClickListener()
                        viewModelShareClickListener = viewModel.getShareClickListener();
                        // read viewModel.getLayoutManager()
                        productDetailRelatedLayoutManager = viewModel.getLayoutManager();
                        // read viewModel.getPlusClickListener()
                        viewModelPlusClickListener = viewModel.getPlusClickListener();
                        // read viewModel.getAddToBasketClickListener()
                        viewModelAddToBasketClickListener = viewModel.getAddToBasketClickListener();
                        // read viewModel.getAttributeItems()
                        productDetailRelatedColorsAdapter = viewModel.getAttributeItems();
                    }
            }
            // Reruns when either the empty-state model (0x2) or its request value (0x40) changes,
            // because the request observable must be re-registered from whichever empty-state
            // model is current.
            if ((dirtyFlags & 0x9042L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getEmptyState()
                        emptyStateEmptyStateViewModel = viewModel.getEmptyState();
                    }
                    updateRegistration(1, emptyStateEmptyStateViewModel);
                    ObservableInt requestRunning = null;
                    if (emptyStateEmptyStateViewModel != null) {
                        // read emptyStateViewModel.isRequestRunning()
                        requestRunning = emptyStateEmptyStateViewModel.isRequestRunning();
                    }
                    // If the model, the empty-state model or the request observable is null, the
                    // value is taken as 0, so with no empty-state model the head information is
                    // treated as invisible.
                    updateRegistration(6, requestRunning);
                    // true while the request state is 0
                    productDetailHeadInformationInvisible = (requestRunning != null ? requestRunning.get() : 0) == 0;
            }
            // The visibility flag below is false only for an empty string: null gives !false =
            // true, "" gives false and "abc" gives true. The name, description and slogan blocks
            // use the same rule.
            if ((dirtyFlags & 0x9004L) != 0) {
                    ObservableField<String> availabilityText1 = null;
                    if (viewModel != null) {
                        // read viewModel.getAreaField()
                        availabilityText1 = viewModel.getAreaField();
                    }
                    updateRegistration(2, availabilityText1);
                    if (availabilityText1 != null) {
                        // read viewModel.getAreaField().get()
                        availabilityText = availabilityText1.get();
                    }
                    // read !viewModel.getAreaField().get().isEmpty()
                    availabilityTextString = !(availabilityText != null ? availabilityText.isEmpty() : false);
            }
            if ((dirtyFlags & 0x9008L) != 0) {
                    ObservableField<String> titleText1 = null;
                    if (viewModel != null) {
                        // read viewModel.getNameField()
                        titleText1 = viewModel.getNameField();
                    }
                    updateRegistration(3, titleText1);
                    if (titleText1 != null) {
                        // read viewModel.getNameField().get()
                        titleText2 = titleText1.get();
                    }
                    // read !viewModel.getNameField().get().isEmpty()
                    titleTextString = !(titleText2 != null ? titleText2.isEmpty() : false);
            }
            // Only the registration happens here for the packaging and quantity models; they are
            // handed to the included bindings in the write section.
            if ((dirtyFlags & 0x9010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getPackagingField()
                        textInputModelA1 = viewModel.getPackagingField();
                    }
                    updateRegistration(4, textInputModelA1);
            }
            if ((dirtyFlags & 0x9020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getQuantityField()
                        textInputModelB1 = viewModel.getQuantityField();
                    }
                    updateRegistration(5, textInputModelB1);
            }
            if ((dirtyFlags & 0x9080L) != 0) {
                    ObservableBoolean detailVisible = null;
                    if (viewModel != null) {
                        // read viewModel.getColorsEnabled()
                        detailVisible = viewModel.getColorsEnabled();
                    }
                    updateRegistration(7, detailVisible);
                    if (detailVisible != null) {
                        // read viewModel.getColorsEnabled().get()
                        detailVisibleValue = detailVisible.get();
                    }
            }
            if ((dirtyFlags & 0x9200L) != 0) {
                    ObservableField<ImagePagerAdapter> imagePagerAdapter = null;
                    if (viewModel != null) {
                        // read viewModel.getImagesField()
                        imagePagerAdapter = viewModel.getImagesField();
                    }
                    updateRegistration(9, imagePagerAdapter);
                    if (imagePagerAdapter != null) {
                        // read viewModel.getImagesField().get()
                        itemsAdapterImagePagerAdapter = imagePagerAdapter.get();
                    }
            }
            // getColorVariationText sets colorCaption's text under 0x400, while colorCaption's
            // visibility follows 0x80.
            if ((dirtyFlags & 0x9400L) != 0) {
                    ObservableField<String> priceText2 = null;
                    if (viewModel != null) {
                        // read viewModel.getColorVariationText()
                        priceText2 = viewModel.getColorVariationText();
                    }
                    updateRegistration(10, priceText2);
                    if (priceText2 != null) {
                        // read viewModel.getColorVariationText().get()
                        priceText3 = priceText2.get();
                    }
            }
            if ((dirtyFlags & 0x9800L) != 0) {
                    ObservableField<String> descriptionText1 = null;
                    if (viewModel != null) {
                        // read viewModel.getDescriptionField()
                        descriptionText1 = viewModel.getDescriptionField();
                    }
                    updateRegistration(11, descriptionText1);
                    if (descriptionText1 != null) {
                        // read viewModel.getDescriptionField().get()
                        descriptionText = descriptionText1.get();
                    }
                    // read !viewModel.getDescriptionField().get().isEmpty()
                    descriptionTextString = !(descriptionText != null ? descriptionText.isEmpty() : false);
            }
            if ((dirtyFlags & 0xb000L) != 0) {
                    ObservableField<String> subtitleText1 = null;
                    if (viewModel != null) {
                        // read viewModel.getSloganField()
                        subtitleText1 = viewModel.getSloganField();
                    }
                    updateRegistration(13, subtitleText1);
                    if (subtitleText1 != null) {
                        // read viewModel.getSloganField().get()
                        subtitleText2 = subtitleText1.get();
                    }
                    // read !viewModel.getSloganField().get().isEmpty()
                    subtitleTextString = !(subtitleText2 != null ? subtitleText2.isEmpty() : false);
            }
            // Second registration of getAddToBasketEnabled, in slot 14, feeding the basket
            // button's enabled state; slot 0 feeds bottomLayout's visibility from the same getter.
            if ((dirtyFlags & 0xd000L) != 0) {
                    ObservableBoolean saveEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.getAddToBasketEnabled()
                        saveEnabled = viewModel.getAddToBasketEnabled();
                    }
                    updateRegistration(14, saveEnabled);
                    if (saveEnabled != null) {
                        // read viewModel.getAddToBasketEnabled().get()
                        saveEnabledSaveEnabledBoolean = saveEnabled.get();
                    }
            }
        }

        // Writes run only after all reads, each guarded by the mask of the values it uses, so a
        // view is touched only when one of its sources is dirty.
        if ((dirtyFlags & 0x9000L) != 0) {
            this.backButton.setOnClickListener(viewModelBackClickListener);
            this.addToBasketButton.setOnClickListener(viewModelAddToBasketClickListener);
            this.shareButton.setOnClickListener(viewModelShareClickListener);
            // recyclerView receives both the option-items adapter and the model's layout manager,
            // while relatedRecyclerView receives only the attribute-items adapter.
            this.recyclerView.setAdapter(productDetailRelatedItemAdapter);
            this.recyclerView.setLayoutManager(productDetailRelatedLayoutManager);
            this.minusButton.setOnClickListener(viewModelMinusClickListener);
            this.relatedRecyclerView.setAdapter(productDetailRelatedColorsAdapter);
            this.plusButton.setOnClickListener(viewModelPlusClickListener);
        }
        if ((dirtyFlags & 0x9010L) != 0) {
            // itemTextInputBinding, inside bottomLayout, gets the packaging model; includeLayout,
            // inside detailContentLayout, gets the quantity model further down.
            this.itemTextInputBinding.setViewModel(textInputModelA1);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            this.addToBasketButton.setEnabled(saveEnabledSaveEnabledBoolean);
        }
        // The empty-state model is handed over on 0x2 or a new model, but not when only the
        // request value (0x40) changed, since the model itself is then the same.
        if ((dirtyFlags & 0x9002L) != 0) {
            this.emptyStateBinding.setViewModel(emptyStateEmptyStateViewModel);
        }
        if ((dirtyFlags & 0x9042L) != 0) {
            ViewBindingsKt.setInvisible(this.headInformationLayout, productDetailHeadInformationInvisible);
        }
        if ((dirtyFlags & 0x9080L) != 0) {
            ViewBindingsKt.setVisible(this.recyclerView, detailVisibleValue);
            ViewBindingsKt.setVisible(this.colorCaption, detailVisibleValue);
        }
        if ((dirtyFlags & 0x9008L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText2);
            ViewBindingsKt.setVisible(this.titleView, titleTextString);
        }
        if ((dirtyFlags & 0x9400L) != 0) {
            TextViewBindingAdapter.setText(this.colorCaption, priceText3);
        }
        // Only invalidateAll sets 0x8000, so the vertical divider is added at construction and on
        // each later invalidateAll, never on model changes.
        if ((dirtyFlags & 0x8000L) != 0) {
            ViewBindingsKt.addItemDecoration(this.relatedRecyclerView, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
        }
        if ((dirtyFlags & 0xb000L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText2);
            ViewBindingsKt.setVisible(this.subtitleView, subtitleTextString);
        }
        if ((dirtyFlags & 0x9800L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, descriptionText);
            ViewBindingsKt.setVisible(this.descriptionView, descriptionTextString);
        }
        if ((dirtyFlags & 0x9004L) != 0) {
            TextViewBindingAdapter.setText(this.areaText, availabilityText);
            ViewBindingsKt.setVisible(this.areaText, availabilityTextString);
        }
        if ((dirtyFlags & 0x9200L) != 0) {
            this.pager.setAdapter(itemsAdapterImagePagerAdapter);
        }
        if ((dirtyFlags & 0x9020L) != 0) {
            this.includeLayout.setViewModel(textInputModelB1);
        }
        if ((dirtyFlags & 0x9001L) != 0) {
            ViewBindingsKt.setVisible(this.bottomLayout, bottomVisibleValue);
        }
        // The included bindings run after this pass has handed them their models, so they bind the
        // values set above in the same pass.
        executeBindingsOn(includeLayout);
        executeBindingsOn(itemTextInputBinding);
        executeBindingsOn(emptyStateBinding);
    }

    public void setViewModel(ProductDetailViewModel ViewModel) {
        // Slot 12 observes the model itself, and updateRegistration drops the listener on any
        // previous model. Bit 0x1000 is in every read mask, so the next pass rereads all model
        // values but skips the 0x8000-only divider.
        updateRegistration(12, ViewModel);
        this.productDetailViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        // Uses id 1, the same id setVariable accepts; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
