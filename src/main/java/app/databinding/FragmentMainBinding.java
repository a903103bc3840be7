package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galtezo.otto.fugensimulator.ui.main.MainViewModel;

import java.util.Map;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.ViewBindingsKt;
import net.wsolution.ottochemie.R;

/**
 * {@link ViewDataBinding} of the main layout, bound to a {@link MainViewModel}.
 * The search view is included as a nested binding.
 */
public class FragmentMainBinding extends MainBinding {
    /**
     * mapBindings fills 26 slots, indices 0 to 25. Slots 0 to 22 hold tagged views, slot 23 holds
     * the included search view binding, and 24 and 25 hold views found only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 26 slots, so any index used by the constructor must stay below 26.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The search_view layout is included inside the view at index 5, the search overlay, and
        // its binding goes into slot 23.
        sIncludes.setIncludes(5
                , new String[]{"search_view"}
                , new int[]{23}
                , new int[]{R.layout.search_view});
        // These views have no binding expressions, so they are looked up by id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 24);
        sViewsWithIds.put(R.id.fullscreen_content, 25);
    }

    @NonNull
    private final android.widget.ImageView backIcon;
    @NonNull
    private final android.widget.TextView searchLabel;
    @NonNull
    private final android.widget.ImageView clearIcon;
    @NonNull
    private final android.widget.TextView backLabel;
    @NonNull
    private final android.widget.ImageView filterIcon;
    @NonNull
    private final android.widget.TextView filterLabel;
    @NonNull
    private final android.widget.ImageView navigationIcon;
    @NonNull
    private final android.widget.TextView clearLabel;
    @NonNull
    private final android.widget.RelativeLayout backIconContainer;
    @NonNull
    private final android.widget.ImageView searchIcon;
    @NonNull
    private final android.widget.TextView titleText2;
    @NonNull
    private final android.widget.RelativeLayout searchOverlay;
    @NonNull
    private final AbstractMainBinding searchViewBinding;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with bit 22
     * alone. Bits 0 to 21 match the local field ids of the observables, bit 18 is the view model
     * itself, and bit 22 forces a full rebind.
     */
    private long mDirtyFlags = -1;

    public FragmentMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View main) {
        // The private constructor casts each slot to a fixed view type, so the layout and these
        // indices must change together.
        this(bindingComponent, main, mapBindings(bindingComponent, main, 26, sIncludes, sViewsWithIds));
    }

    private FragmentMainBinding(DataBindingComponent bindingComponent, android.view.View view, Object[] bindings) {
        // 22 is the number of observable slots, local field ids 0 to 21. The same ids are used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, view, 22
                , (com.google.android.material.bottomappbar.BottomAppBar) bindings[8]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
                , (android.widget.FrameLayout) bindings[25]
                , (android.widget.FrameLayout) bindings[24]
                , (com.google.android.material.tabs.TabLayout) bindings[6]
                , (android.widget.Toolbar) bindings[1]
        );
        // The tags were only needed by mapBindings to find each view. They are cleared once the
        // view is held in a field.
        bottomAppBar.setTag(null);
        firstLayout.setTag(null);
        secondLayout.setTag(null);
        thirdLayout.setTag(null);
        fourthLayout.setTag(null);
        fifthLayout.setTag(null);
        titleText.setTag(null);
        collapsingToolbar.setTag(null);
        fab.setTag(null);
        backIconContainer = (android.widget.RelativeLayout) bindings[0];
        backIconContainer.setTag(null);
        searchIcon = (android.widget.ImageView) bindings[10];
        searchIcon.setTag(null);
        searchLabel = (android.widget.TextView) bindings[11];
        searchLabel.setTag(null);
        backIcon = (android.widget.ImageView) bindings[13];
        backIcon.setTag(null);
        backLabel = (android.widget.TextView) bindings[14];
        backLabel.setTag(null);
        filterIcon = (android.widget.ImageView) bindings[16];
        filterIcon.setTag(null);
        filterLabel = (android.widget.TextView) bindings[17];
        filterLabel.setTag(null);
        titleText2 = (android.widget.TextView) bindings[2];
        titleText2.setTag(null);
        clearIcon = (android.widget.ImageView) bindings[21];
        clearIcon.setTag(null);
        clearLabel = (android.widget.TextView) bindings[22];
        clearLabel.setTag(null);
        navigationIcon = (android.widget.ImageView) bindings[3];
        navigationIcon.setTag(null);
        searchOverlay = (android.widget.RelativeLayout) bindings[5];
        searchOverlay.setTag(null);
        // Slot 23 holds a binding, not a view. It is registered as contained so this binding
        // drives its rebinds.
        searchViewBinding = (AbstractMainBinding) bindings[23];
        setContainedBinding(searchViewBinding);
        tabLayout.setTag(null);
        toolbar.setTag(null);
        setRootTag(view);
        // Bit 22 makes every binding expression run on the first pass.
        invalidateAll();
    }

    /**
     * Field id 0 means the whole object changed, and returning true schedules a rebind. Any other
     * field id is ignored, so a single-property change on the view model does not trigger a pass.
     */
    private boolean onChangeViewModel(MainViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 18;
            }
            return true;
        }
        return false;
    }

    /**
     * Each handler sets dirty bit n for local field id n. True requests a rebind; false leaves the
     * binding untouched.
     */
    private boolean onChangeIsLoading(ObservableBoolean isLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchText(ObservableField<String> searchText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 10;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsSearchEnabled(ObservableBoolean isSearchEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 0;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsFullscreen(ObservableBoolean isFullscreen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 21;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleVisible(ObservableBoolean titleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 5;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableBoolean subtitleEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 12;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFabVisible(ObservableBoolean fabVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 20;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTabsEnabled(ObservableBoolean tabsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHint(ObservableField<String> hint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 19;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOverlayVisible(ObservableBoolean overlayVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBackVisible(ObservableBoolean backVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 3;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterActive(ObservableBoolean filterActive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 11;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeClearVisible(ObservableBoolean clearVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 6;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchFocus(ObservableBoolean searchFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 14;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchEmpty(ObservableBoolean searchEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 9;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIconTint(ObservableBoolean iconTint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 7;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsEditing(ObservableBoolean isEditing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 17;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgress(ObservableBoolean progress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsBusy(ObservableBoolean isBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsSelected(ObservableBoolean isSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 15;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePager(ObservableField<ViewPager> pager, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 13;
            }
            return true;
        }
        return false;
    }

    /**
     * Pending if any own bit is set or the nested search view binding has work. The nested check
     * runs outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This assigns rather than ORs, because bit 22 lies in every mask tested in executeBindings
     * and that one bit makes every branch run. The nested binding keeps its own flags, so it is
     * invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1 << 22;
        }
        searchViewBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Case n must call the handler that sets bit n, and n must be the slot that executeBindings
     * passes to updateRegistration for the same observable. A slot holding another type throws
     * ClassCastException.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsSearchEnabled((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeIsBusy((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeOverlayVisible((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeBackVisible((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeProgress((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeTitleVisible((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeClearVisible((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeIconTint((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeTabsEnabled((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeSearchEmpty((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeSearchText((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeFilterActive((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeSubtitle((ObservableBoolean) object, fieldId);
            case 13:
                return onChangePager((ObservableField<ViewPager>) object, fieldId);
            case 14:
                return onChangeSearchFocus((ObservableBoolean) object, fieldId);
            case 15:
                return onChangeIsSelected((ObservableBoolean) object, fieldId);
            case 16:
                return onChangeIsLoading((ObservableBoolean) object, fieldId);
            case 17:
                return onChangeIsEditing((ObservableBoolean) object, fieldId);
            case 18:
                return onChangeViewModel((MainViewModel) object, fieldId);
            case 19:
                return onChangeHint((ObservableField<String>) object, fieldId);
            case 20:
                return onChangeFabVisible((ObservableBoolean) object, fieldId);
            case 21:
                return onChangeIsFullscreen((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Forwarded so the nested binding observes with the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        searchViewBinding.setLifecycleOwner(owner);
    }

    /**
     * Only variable id 1 is accepted. False for any other id tells the caller the variable does
     * not belong to this layout. A value for id 1 that is not a MainViewModel throws
     * ClassCastException, and null clears the view model.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the variable id of the view model
        if (1 == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each observable is read and re-registered only when its own bit, bit 18 or bit 22 is set.
     * Then only the setters whose masks match are applied. A null view model yields false, null or
     * 0 for every value read and clears the slot registrations.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // One local copy keeps the whole pass on the same view model even if setViewModel runs
        // meanwhile.
        final MainViewModel viewModel = this.viewModel;
        float searchOverlayMarginTop = 0.0F;
        boolean isSearchEnabled;
        boolean isBusy;
        boolean overlayVisible;
        boolean clearVisible;
        boolean searchFocus;
        boolean iconTint;
        boolean searchEmpty;
        View.OnClickListener thirdLayoutClickListener;
        View.OnClickListener secondLayoutClickListener;
        TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> tabSelectedListener;
        View.OnClickListener fourthLayoutClickListener;
        View.OnClickListener navigationIconClickListener;
        View.OnClickListener fabClickListener;
        View.OnClickListener toolbarNavigationClickListener;
        View.OnClickListener firstLayoutClickListener;
        int navigationIconColor;
        float titleTopSpacing;
        boolean filterActive;
        Map<String, Integer> tabBadges;
        ViewPager pager;
        boolean isSelected;
        boolean progress;
        boolean isEditing;
        String hint;
        boolean fabVisible;
        String searchText;
        boolean isNotEditing;
        boolean titleVisible;
        boolean isFullscreen;
        boolean tabsEnabled;
        boolean isLoading;
        boolean subtitle;

        // 0x7fffff covers bits 0 to 22; outside it nothing is read.
        if ((dirtyFlags & 0x7fffffL) != 0L) {
            if ((dirtyFlags & 0x440001L) != 0L) {
                // read viewModel.getBadgeVisible().get()
                ObservableBoolean searchEnabledObservable = (viewModel != null) ? viewModel.getBadgeVisible() : null;
                // Registering here means a later change to this observable sets bit 0.
                updateRegistration(0, searchEnabledObservable);
                isSearchEnabled = searchEnabledObservable != null && searchEnabledObservable.get();
            } else {
                isSearchEnabled = false;
            }
            // 0x444282 is bits 1, 7, 9 and 14 plus 18 and 22. All four flags feed the single
            // setIconState call, so a change to any one re-reads all four.
            if ((dirtyFlags & 0x444282L) != 0L) {
                ObservableBoolean busyObservable;
                ObservableBoolean iconTintObservable;
                ObservableBoolean searchEmptyObservable;
                ObservableBoolean searchFocusObservable;
                if (viewModel != null) {
                    busyObservable = viewModel.getShowOrder();
                    iconTintObservable = viewModel.getShowRecommendationInfo();
                    searchEmptyObservable = viewModel.getShowProductsInfo();
                    searchFocusObservable = viewModel.getShowEditButton();
                } else {
                    busyObservable = null;
                    searchFocusObservable = null;
                    iconTintObservable = null;
                    searchEmptyObservable = null;
                }
                updateRegistration(1, busyObservable);
                updateRegistration(7, iconTintObservable);
                updateRegistration(9, searchEmptyObservable);
                updateRegistration(14, searchFocusObservable);
                isBusy = busyObservable != null && busyObservable.get();
                iconTint = iconTintObservable != null && iconTintObservable.get();
                searchEmpty = searchEmptyObservable != null && searchEmptyObservable.get();
                searchFocus = searchFocusObservable != null && searchFocusObservable.get();
            } else {
                isBusy = false;
                searchFocus = false;
                iconTint = false;
                searchEmpty = false;
            }
            // 0x440000 is bits 18 and 22 only. Listeners are not observed, so a new listener
            // returned by the same view model is applied only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x440000L) != 0L && viewModel != null) {
                thirdLayoutClickListener = viewModel.getConsumptionClickListener();
                secondLayoutClickListener = viewModel.getRecommendationClickListener();
                tabSelectedListener = viewModel.getTabListener();
                fourthLayoutClickListener = viewModel.getInfoClickListener();
                navigationIconClickListener = viewModel.getSpecialIconClickListener();
                fabClickListener = viewModel.getProductsClickListener();
                toolbarNavigationClickListener = viewModel.getSearchClickListener();
                firstLayoutClickListener = viewModel.getBasketClickListener();
            } else {
                thirdLayoutClickListener = null;
                secondLayoutClickListener = null;
                tabSelectedListener = null;
                fourthLayoutClickListener = null;
                navigationIconClickListener = null;
                fabClickListener = null;
                toolbarNavigationClickListener = null;
                firstLayoutClickListener = null;
            }
            // Bits 2, 6 and 16 are read together because setToolbarState needs all three.
            if ((dirtyFlags & 0x450044L) != 0L) {
                ObservableBoolean overlayVisibleObservable;
                ObservableBoolean clearVisibleObservable;
                ObservableBoolean loadingObservable;
                if (viewModel != null) {
                    overlayVisibleObservable = viewModel.getShowRecommendation();
                    clearVisibleObservable = viewModel.getShowColorRecommendation();
                    loadingObservable = viewModel.getShowConsumption();
                } else {
                    overlayVisibleObservable = null;
                    clearVisibleObservable = null;
                    loadingObservable = null;
                }
                updateRegistration(2, overlayVisibleObservable);
                updateRegistration(6, clearVisibleObservable);
                updateRegistration(16, loadingObservable);
                overlayVisible = overlayVisibleObservable != null && overlayVisibleObservable.get();
                clearVisible = clearVisibleObservable != null && clearVisibleObservable.get();
                isLoading = loadingObservable != null && loadingObservable.get();
                if ((dirtyFlags & 0x450000L) != 0L) {
                    // Bits 23 to 28 lie above every field bit. Setting them in the local copy
                    // never satisfies any mask tested below, and mDirtyFlags is not touched.
                    dirtyFlags |= isLoading ? 268435456L : 134217728L;
                }
                if ((dirtyFlags & 0x450000L) != 0L) {
                    // light icon color while loading, dark otherwise
                    if (isLoading) {
                        navigationIconColor = getColorFromResource(navigationIcon, R.color.text_color_light);
                    } else {
                        navigationIconColor = getColorFromResource(navigationIcon, R.color.text_color_dark);
                    }
                } else {
                    // This 0 is never applied, because the tint below runs only under the same
                    // mask 0x450000.
                    navigationIconColor = 0;
                }
            } else {
                navigationIconColor = 0;
                overlayVisible = false;
                clearVisible = false;
                isLoading = false;
            }
            long backVisibleFlags = dirtyFlags & 0x440008L;
            if (backVisibleFlags != 0L) {
                ObservableBoolean backVisibleObservable = (viewModel != null) ? viewModel.getShowAnyTab() : null;
                updateRegistration(3, backVisibleObservable);
                boolean backVisible = backVisibleObservable != null && backVisibleObservable.get();
                if (backVisibleFlags != 0L) {
                    dirtyFlags |= backVisible ? 67108864L : 33554432L;
                }
                // getDimension returns pixels: no top spacing while the back button shows, one and
                // a half base margins otherwise.
                titleTopSpacing = titleText2.getResources().getDimension(
                        backVisible ? R.dimen.zero : R.dimen.base_margin_one_and_a_half);
            } else {
                titleTopSpacing = 0.0F;
            }
            if ((dirtyFlags & 0x440010L) != 0L) {
                ObservableBoolean progressObservable = (viewModel != null) ? viewModel.getShowProducts() : null;
                updateRegistration(4, progressObservable);
                progress = progressObservable != null && progressObservable.get();
            } else {
                progress = false;
            }
            if ((dirtyFlags & 0x440020L) != 0L) {
                ObservableBoolean titleVisibleObservable = (viewModel != null) ? viewModel.getConsumptionSelected() : null;
                updateRegistration(5, titleVisibleObservable);
                titleVisible = titleVisibleObservable != null && titleVisibleObservable.get();
            } else {
                titleVisible = false;
            }
            if ((dirtyFlags & 0x440100L) != 0L) {
                ObservableBoolean tabsEnabledObservable = (viewModel != null) ? viewModel.getBasketSelected() : null;
                updateRegistration(8, tabsEnabledObservable);
                tabsEnabled = tabsEnabledObservable != null && tabsEnabledObservable.get();
            } else {
                tabsEnabled = false;
            }
            if ((dirtyFlags & 0x440400L) != 0L) {
                ObservableField<String> searchTextObservable = (viewModel != null) ? viewModel.getBadgeCount() : null;
                updateRegistration(10, searchTextObservable);
                searchText = (searchTextObservable != null) ? searchTextObservable.get() : null;
            } else {
                searchText = null;
            }
            if ((dirtyFlags & 0x440800L) != 0L) {
                ObservableBoolean filterActiveObservable = (viewModel != null) ? viewModel.getShowFilter() : null;
                updateRegistration(11, filterActiveObservable);
                filterActive = filterActiveObservable != null && filterActiveObservable.get();
            } else {
                filterActive = false;
            }
            if ((dirtyFlags & 0x441000L) != 0L) {
                ObservableBoolean subtitleObservable = (viewModel != null) ? viewModel.getInfoSelected() : null;
                updateRegistration(12, subtitleObservable);
                subtitle = subtitleObservable != null && subtitleObservable.get();
            } else {
                subtitle = false;
            }
            // tabBadges is a plain map with no registration. Edits to it are picked up only when
            // the pager, the view model or the whole binding is dirty.
            if ((dirtyFlags & 0x442000L) != 0L) {
                ObservableField<ViewPager> pagerObservable;
                if (viewModel != null) {
                    pagerObservable = viewModel.getViewPagerField();
                    tabBadges = viewModel.getTabBadges();
                } else {
                    pagerObservable = null;
                    tabBadges = null;
                }
                updateRegistration(13, pagerObservable);
                pager = (pagerObservable != null) ? pagerObservable.get() : null;
            } else {
                pager = null;
                tabBadges = null;
            }
            if ((dirtyFlags & 0x448000L) != 0L) {
                ObservableBoolean selectedObservable = (viewModel != null) ? viewModel.getShowSearchBar() : null;
                updateRegistration(15, selectedObservable);
                isSelected = selectedObservable != null && selectedObservable.get();
            } else {
                isSelected = false;
            }
            // 0x460000 is bits 17, 18 and 22. The editing flag drives the collapsing toolbar and
            // the overlay margin together.
            long editingFlags = dirtyFlags & 0x460000L;
            if (editingFlags != 0L) {
                ObservableBoolean editingObservable = (viewModel != null) ? viewModel.getShowBasket() : null;
                updateRegistration(17, editingObservable);
                isEditing = editingObservable != null && editingObservable.get();
                if (editingFlags != 0L) {
                    dirtyFlags |= isEditing ? 16777216L : 8388608L;
                }
                // The top margin stays 0 unless editing. For example, once editing ends, the next
                // pass sets the margin back to 0.
                if (isEditing) {
                    searchOverlayMarginTop = searchOverlay.getResources().getDimension(R.dimen.search_margin_top);
                }
                isNotEditing = !isEditing;
            } else {
                isEditing = false;
                isNotEditing = false;
            }
            if ((dirtyFlags & 0x4c0000L) != 0L) {
                ObservableField<String> hintObservable = (viewModel != null) ? viewModel.getTitle() : null;
                updateRegistration(19, hintObservable);
                hint = (hintObservable != null) ? hintObservable.get() : null;
            } else {
                hint = null;
            }
            // 0x540000 is bits 18, 20 and 22.
            if ((dirtyFlags & 0x540000L) != 0L) {
                ObservableBoolean fabVisibleObservable = (viewModel != null) ? viewModel.getProductsSelected() : null;
                updateRegistration(20, fabVisibleObservable);
                fabVisible = fabVisibleObservable != null && fabVisibleObservable.get();
            } else {
                fabVisible = false;
            }
            // 0x640000 is bits 18, 21 and 22.
            if ((dirtyFlags & 0x640000L) != 0L) {
                ObservableBoolean fullscreenObservable = (viewModel != null) ? viewModel.getRecommendationSelected() : null;
                updateRegistration(21, fullscreenObservable);
                isFullscreen = fullscreenObservable != null && fullscreenObservable.get();
            } else {
                isFullscreen = false;
            }
        } else {
            // Reached when only the nested binding has work. Every value takes its default, but no
            // setter below runs, since each mask lies within bits 0 to 22.
            searchText = null;
            isNotEditing = false;
            isSearchEnabled = false;
            toolbarNavigationClickListener = null;
            tabSelectedListener = null;
            navigationIconClickListener = null;
            fabClickListener = null;
            fourthLayoutClickListener = null;
            thirdLayoutClickListener = null;
            secondLayoutClickListener = null;
            filterActive = false;
            firstLayoutClickListener = null;
            subtitle = false;
            navigationIconColor = 0;
            isLoading = false;
            tabsEnabled = false;
            isFullscreen = false;
            titleVisible = false;
            fabVisible = false;
            progress = false;
            isEditing = false;
            iconTint = false;
            isBusy = false;
            searchEmpty = false;
            searchFocus = false;
            isSelected = false;
            overlayVisible = false;
            clearVisible = false;
            hint = null;
            pager = null;
            tabBadges = null;
            searchOverlayMarginTop = 0.0F;
            titleTopSpacing = 0.0F;
        }
        if ((dirtyFlags & 0x440800L) != 0L) {
            ViewBindingsKt.setVisible(this.bottomAppBar, filterActive);
            ViewBindingsKt.setVisible(this.fab, filterActive);
        }
        // This also hands the view model to the nested search view binding, which runs at the end
        // of this same pass.
        if ((dirtyFlags & 0x440000L) != 0L) {
            this.firstLayout.setOnClickListener(firstLayoutClickListener);
            this.secondLayout.setOnClickListener(secondLayoutClickListener);
            this.thirdLayout.setOnClickListener(thirdLayoutClickListener);
            this.fourthLayout.setOnClickListener(fourthLayoutClickListener);
            this.fab.setOnClickListener(fabClickListener);
            this.navigationIcon.setOnClickListener(navigationIconClickListener);
            this.searchViewBinding.setViewModel(viewModel);
            this.tabLayout.setOnTabSelectedListener(tabSelectedListener);
            ViewBindingsKt.setNavigationClickListener(this.toolbar, toolbarNavigationClickListener);
        }
        if ((dirtyFlags & 0x440001L) != 0L) {
            ViewBindingsKt.setVisible(this.fifthLayout, isSearchEnabled);
        }
        if ((dirtyFlags & 0x440400L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, searchText);
        }
        if ((dirtyFlags & 0x460000L) != 0L) {
            ViewBindingsKt.setScrollFlags(this.collapsingToolbar, isNotEditing);
            ViewBindingsKt.setExpanded(this.collapsingToolbar, isEditing);
            ViewBindingsKt.setTopMargin(this.searchOverlay, searchOverlayMarginTop);
        }
        if ((dirtyFlags & 0x440010L) != 0L) {
            ViewBindingsKt.setVisible(this.collapsingToolbar, progress);
        }
        if ((dirtyFlags & 0x540000L) != 0L) {
            ViewBindingsKt.setFabSelected(this.fab, fabVisible);
        }
        if ((dirtyFlags & 0x440020L) != 0L) {
            ViewBindingsKt.setImageSelected(this.searchIcon, titleVisible);
            this.searchLabel.setSelected(titleVisible);
            ViewBindingsKt.setTextStyleByState(this.searchLabel, titleVisible);
        }
        if ((dirtyFlags & 0x640000L) != 0L) {
            ViewBindingsKt.setImageSelected(this.backIcon, isFullscreen);
            this.backLabel.setSelected(isFullscreen);
            ViewBindingsKt.setTextStyleByState(this.backLabel, isFullscreen);
        }
        if ((dirtyFlags & 0x440100L) != 0L) {
            ViewBindingsKt.setImageSelected(this.filterIcon, tabsEnabled);
            this.filterLabel.setSelected(tabsEnabled);
            ViewBindingsKt.setTextStyleByState(this.filterLabel, tabsEnabled);
        }
        if ((dirtyFlags & 0x440008L) != 0L) {
            ViewBindingsKt.setTopMargin(this.titleText2, titleTopSpacing);
        }
        if ((dirtyFlags & 0x4c0000L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText2, hint);
        }
        // Bits 16, 18 and 22: title text, icon tint and toolbar enabling all follow the loading
        // flag.
        if ((dirtyFlags & 0x450000L) != 0L) {
            ViewBindingsKt.setTextColorByState(this.titleText2, isLoading);
            ViewBindingsKt.setImageTint(this.navigationIcon, navigationIconColor);
            ViewBindingsKt.setBackgroundByState(this.toolbar, isLoading);
        }
        if ((dirtyFlags & 0x441000L) != 0L) {
            ViewBindingsKt.setImageSelected(this.clearIcon, subtitle);
            this.clearLabel.setSelected(subtitle);
            ViewBindingsKt.setTextStyleByState(this.clearLabel, subtitle);
        }
        if ((dirtyFlags & 0x444282L) != 0L) {
            ViewBindingsKt.setActionIcon(this.navigationIcon, iconTint, isBusy, searchEmpty, searchFocus);
        }
        if ((dirtyFlags & 0x448000L) != 0L) {
            ViewBindingsKt.setVisible(this.tabLayout, isSelected);
        }
        if ((dirtyFlags & 0x442000L) != 0L) {
            ViewBindingsKt.setupTabsWithBadges(this.tabLayout, pager, tabBadges);
        }
        // Bits 2 and 6 alone reach this call but not the tint above, which is why the color can
        // stay unset on those passes.
        if ((dirtyFlags & 0x450044L) != 0L) {
            ViewBindingsKt.setNavigationIconState(this.toolbar, overlayVisible, clearVisible, isLoading);
        }
        // Runs last so the nested binding sees the view model set above in this pass.
        ViewDataBinding.executeBindingsOn(searchViewBinding);
    }

    /**
     * Registering slot 18 makes whole-object change notifications from the view model set bit 18,
     * which is part of every read mask, so every observable is read again. notifyPropertyChanged
     * reports variable id 1 to this binding's own listeners.
     */
    public void setViewModel(@Nullable MainViewModel viewModel) {
        updateRegistration(18, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1 << 18;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
