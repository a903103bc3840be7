/*
 * Binds the main screen to observables of a MainViewModel: toolbar, collapsing toolbar, tab
 * layout, bottom app bar with its layouts and fab, and an included search view. Each observable is
 * registered under a local field id from 0 to 21, and a change reported through onFieldChange sets
 * the matching bit in mDirtyFlags. executeBindings then takes and clears those bits, re-reads only
 * the values whose masks meet them, and writes them to views, mostly through ViewBindingsKt
 * helpers. setViewModel sets bit 18 and invalidateAll sets bit 22, and every mask contains both
 * bits, so either one refreshes all values. The nested search view binding gets the same view
 * model, lifecycle owner, invalidation and execution.
 */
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
     * Records that the view in slot 5 (searchOverlay) contains the included search_view layout,
     * whose binding is stored in slot 23 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by tag: main_content goes to slot 24 and
     * fullscreen_content to slot 25, and the constructor passes both to the super constructor as
     * FrameLayouts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 26 matches the array size requested in the public constructor: slots 0–22 are views, 23
        // is the nested binding and 24–25 are the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(5
                , new String[]{"search_view"}
                , new int[]{23}
                , new int[]{R.layout.search_view});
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
    /**
     * Child binding of the included search view, which receives this binding's pending state,
     * invalidation, lifecycle owner, view model and execution.
     */
    @NonNull
    private final AbstractMainBinding searchViewBinding;
    /**
     * Holds one bit per local field id 0–21 plus bit 22 for a full rebind, and is read and written
     * only inside synchronized(this). It starts at -1 (all bits set), but the constructor's
     * invalidateAll call replaces that with bit 22 alone.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated tree once and fills the 26 slots from view tags, the include
     * entry and the id map, then hands the array to the private constructor.
     */
    public FragmentMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View main) {
        this(bindingComponent, main, mapBindings(bindingComponent, main, 26, sIncludes, sViewsWithIds));
    }

    private FragmentMainBinding(DataBindingComponent bindingComponent, android.view.View view, Object[] bindings) {
        // 22 is the number of observable local fields, matching ids 0–21 in onFieldChange; each
        // indexed cast must agree with the slot layout that mapBindings produced, or it throws
        // ClassCastException.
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
        // Clearing each tag removes the marker mapBindings used to locate the view, so the view's
        // tag is left empty after binding.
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
        // Slot 23 holds the binding created for the include, and setContainedBinding attaches it
        // as a child of this one.
        searchViewBinding = (AbstractMainBinding) bindings[23];
        setContainedBinding(searchViewBinding);
        tabLayout.setTag(null);
        toolbar.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then sets bit 22
        // so the first executeBindings pass writes every view.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Handles local field id 18; every handler below sets the bit whose index equals its own id.
     * Only fieldId 0 marks the bit and returns true, while any other property id returns false and
     * leaves the flags unchanged. Because bit 18 is part of every mask in executeBindings, a
     * change reported here re-reads all values.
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
     * Bit 16 feeds four view writes: title color, icon tint, toolbar background and navigation
     * icon state.
     */
    private boolean onChangeBackgroundColorBlue(ObservableBoolean backgroundColorBlue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 10 refreshes only the badge count text.
     */
    private boolean onChangeBadgeCount(ObservableField<String> badgeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 10;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0 drives only the visibility of fifthLayout.
     */
    private boolean onChangeBadgeVisible(ObservableBoolean badgeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 0;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecommendationSelected(ObservableBoolean recommendationSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 21;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeConsumptionSelected(ObservableBoolean consumptionSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 5;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoSelected(ObservableBoolean infoSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 12;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductsSelected(ObservableBoolean productsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 20;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBasketSelected(ObservableBoolean basketSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> titleValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 19;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBackButtonVisible(ObservableBoolean backButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNavigationIconVisible(ObservableBoolean navigationIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 3;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBottomNavigationVisible(ObservableBoolean bottomNavigationVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 11;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCloseButtonVisible(ObservableBoolean closeButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 6;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowEditButton(ObservableBoolean showEditButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 14;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEditTextVisible(ObservableBoolean editTextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 9;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoIconVisible(ObservableBoolean infoIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 7;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchScrollable(ObservableBoolean searchScrollable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 17;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchVisible(ObservableBoolean searchVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShareButtonVisible(ObservableBoolean shareButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTabLayoutVisible(ObservableBoolean tabLayoutVisible, int fieldId) {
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
     * Reports pending work if any dirty bit is set here, or if the nested search view binding has
     * changes of its own; the lock covers only the read of mDirtyFlags.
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
     * Replaces all flags with bit 22, which every mask in executeBindings includes, so the next
     * pass re-reads and rewrites everything. The nested binding is invalidated as well, and
     * requestRebind schedules the pass.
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
     * Routes a change from the observable registered under localFieldId to its handler. The casts
     * rely on the ids given to updateRegistration in executeBindings and setViewModel, and unknown
     * ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBadgeVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeShareButtonVisible((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeBackButtonVisible((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeNavigationIconVisible((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeSearchVisible((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeConsumptionSelected((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeCloseButtonVisible((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeInfoIconVisible((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeBasketSelected((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeEditTextVisible((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeBadgeCount((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeBottomNavigationVisible((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeInfoSelected((ObservableBoolean) object, fieldId);
            case 13:
                return onChangePager((ObservableField<ViewPager>) object, fieldId);
            case 14:
                return onChangeShowEditButton((ObservableBoolean) object, fieldId);
            case 15:
                return onChangeTabLayoutVisible((ObservableBoolean) object, fieldId);
            case 16:
                return onChangeBackgroundColorBlue((ObservableBoolean) object, fieldId);
            case 17:
                return onChangeSearchScrollable((ObservableBoolean) object, fieldId);
            case 18:
                return onChangeViewModel((MainViewModel) object, fieldId);
            case 19:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 20:
                return onChangeProductsSelected((ObservableBoolean) object, fieldId);
            case 21:
                return onChangeRecommendationSelected((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * The nested search view binding receives the same owner, so both observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        searchViewBinding.setLifecycleOwner(owner);
    }

    /**
     * Returns true only for variable id 1; any other id is ignored and reported as not set.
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
     * Copies the flags and clears them under the lock, so a change that arrives during the pass
     * sets fresh bits for the next one. Each value is computed only when its mask meets the copy,
     * and each view write below uses that same mask, so the defaults from the else branches are
     * never written. For example, mask 0x440001 is bits 22, 18 and 0: a full rebind, a new view
     * model or a badge visibility change.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final MainViewModel viewModel = this.viewModel;
        float searchOverlayMarginTop = 0.0F;
        boolean badgeVisible;
        boolean shareButtonVisible;
        boolean backButtonVisible;
        boolean closeButtonVisible;
        boolean showEditButton;
        boolean infoIconVisible;
        boolean editTextVisible;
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
        boolean bottomNavigationVisible;
        Map<String, Integer> tabBadges;
        ViewPager pager;
        boolean tabLayoutVisible;
        boolean searchVisible;
        boolean searchScrollable;
        String titleValue;
        boolean productsSelected;
        String badgeCount;
        boolean searchNotScrollable;
        boolean consumptionSelected;
        boolean recommendationSelected;
        boolean basketSelected;
        boolean backgroundColorBlue;
        boolean infoSelected;

        // 0x7fffff covers bits 0–22. When none of them is set, every value takes its default and
        // no view write below runs, so only the nested binding executes.
        if ((dirtyFlags & 0x7fffffL) != 0L) {
            if ((dirtyFlags & 0x440001L) != 0L) {
                // read viewModel.getBadgeVisible().get()
                ObservableBoolean badgeVisibleObservable = (viewModel != null) ? viewModel.getBadgeVisible() : null;
                // Registering at an id replaces the observable watched there before, and a null
                // view model registers null and yields false.
                updateRegistration(0, badgeVisibleObservable);
                badgeVisible = badgeVisibleObservable != null && badgeVisibleObservable.get();
            } else {
                badgeVisible = false;
            }
            // Bits 1, 7, 9 and 14 plus 18 and 22: these four observables feed one setActionIcon
            // call, so a change to any of them re-reads all four.
            if ((dirtyFlags & 0x444282L) != 0L) {
                ObservableBoolean shareButtonVisibleObservable;
                ObservableBoolean infoIconVisibleObservable;
                ObservableBoolean editTextVisibleObservable;
                ObservableBoolean showEditButtonObservable;
                if (viewModel != null) {
                    shareButtonVisibleObservable = viewModel.getShareButtonVisible();
                    infoIconVisibleObservable = viewModel.getInfoIconVisible();
                    editTextVisibleObservable = viewModel.getEditTextVisible();
                    showEditButtonObservable = viewModel.getShowEditButton();
                } else {
                    shareButtonVisibleObservable = null;
                    showEditButtonObservable = null;
                    infoIconVisibleObservable = null;
                    editTextVisibleObservable = null;
                }
                updateRegistration(1, shareButtonVisibleObservable);
                updateRegistration(7, infoIconVisibleObservable);
                updateRegistration(9, editTextVisibleObservable);
                updateRegistration(14, showEditButtonObservable);
                shareButtonVisible = shareButtonVisibleObservable != null && shareButtonVisibleObservable.get();
                infoIconVisible = infoIconVisibleObservable != null && infoIconVisibleObservable.get();
                editTextVisible = editTextVisibleObservable != null && editTextVisibleObservable.get();
                showEditButton = showEditButtonObservable != null && showEditButtonObservable.get();
            } else {
                shareButtonVisible = false;
                showEditButton = false;
                infoIconVisible = false;
                editTextVisible = false;
            }
            // The listeners come from plain getters rather than observables, so they are refreshed
            // only on bits 18 or 22. With a null view model all of them stay null and the views
            // lose their listeners.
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
            // Bits 2, 6 and 16 plus 18 and 22: the back button, close button and blue background
            // flags are read together because setNavigationIconState takes all three.
            if ((dirtyFlags & 0x450044L) != 0L) {
                ObservableBoolean backButtonVisibleObservable;
                ObservableBoolean closeButtonVisibleObservable;
                ObservableBoolean backgroundColorBlueObservable;
                if (viewModel != null) {
                    backButtonVisibleObservable = viewModel.getBackButtonVisible();
                    closeButtonVisibleObservable = viewModel.getCloseButtonVisible();
                    backgroundColorBlueObservable = viewModel.getBackgroundColorBlue();
                } else {
                    backButtonVisibleObservable = null;
                    closeButtonVisibleObservable = null;
                    backgroundColorBlueObservable = null;
                }
                updateRegistration(2, backButtonVisibleObservable);
                updateRegistration(6, closeButtonVisibleObservable);
                updateRegistration(16, backgroundColorBlueObservable);
                backButtonVisible = backButtonVisibleObservable != null && backButtonVisibleObservable.get();
                closeButtonVisible = closeButtonVisibleObservable != null && closeButtonVisibleObservable.get();
                backgroundColorBlue = backgroundColorBlueObservable != null && backgroundColorBlueObservable.get();
                // The inner check covers only bits 16, 18 and 22. A change to just the back or
                // close button leaves navigationIconColor at 0, which is never applied, because
                // the tint write uses the same 0x450000 mask.
                if ((dirtyFlags & 0x450000L) != 0L) {
                    dirtyFlags |= backgroundColorBlue ? 268435456L : 134217728L;
                }
                if ((dirtyFlags & 0x450000L) != 0L) {
                    // light icon color on the blue background, dark otherwise
                    if (backgroundColorBlue) {
                        navigationIconColor = getColorFromResource(navigationIcon, R.color.text_color_light);
                    } else {
                        navigationIconColor = getColorFromResource(navigationIcon, R.color.text_color_dark);
                    }
                } else {
                    navigationIconColor = 0;
                }
            } else {
                navigationIconColor = 0;
                backButtonVisible = false;
                closeButtonVisible = false;
                backgroundColorBlue = false;
            }
            // Bits 3, 18 and 22: only the navigation icon flag decides the title's top spacing.
            long navigationIconVisibleFlags = dirtyFlags & 0x440008L;
            if (navigationIconVisibleFlags != 0L) {
                ObservableBoolean navigationIconVisibleObservable = (viewModel != null) ? viewModel.getNavigationIconVisible() : null;
                updateRegistration(3, navigationIconVisibleObservable);
                boolean navigationIconVisible = navigationIconVisibleObservable != null && navigationIconVisibleObservable.get();
                if (navigationIconVisibleFlags != 0L) {
                    dirtyFlags |= navigationIconVisible ? 67108864L : 33554432L;
                }
                // With the icon visible the spacing is R.dimen.zero; with the icon hidden it is
                // base_margin_one_and_a_half, returned in pixels by getDimension.
                titleTopSpacing = titleText2.getResources().getDimension(
                        navigationIconVisible ? R.dimen.zero : R.dimen.base_margin_one_and_a_half);
            } else {
                titleTopSpacing = 0.0F;
            }
            if ((dirtyFlags & 0x440010L) != 0L) {
                ObservableBoolean searchVisibleObservable = (viewModel != null) ? viewModel.getSearchVisible() : null;
                updateRegistration(4, searchVisibleObservable);
                searchVisible = searchVisibleObservable != null && searchVisibleObservable.get();
            } else {
                searchVisible = false;
            }
            if ((dirtyFlags & 0x440020L) != 0L) {
                ObservableBoolean consumptionSelectedObservable = (viewModel != null) ? viewModel.getConsumptionSelected() : null;
                updateRegistration(5, consumptionSelectedObservable);
                consumptionSelected = consumptionSelectedObservable != null && consumptionSelectedObservable.get();
            } else {
                consumptionSelected = false;
            }
            if ((dirtyFlags & 0x440100L) != 0L) {
                ObservableBoolean basketSelectedObservable = (viewModel != null) ? viewModel.getBasketSelected() : null;
                updateRegistration(8, basketSelectedObservable);
                basketSelected = basketSelectedObservable != null && basketSelectedObservable.get();
            } else {
                basketSelected = false;
            }
            if ((dirtyFlags & 0x440400L) != 0L) {
                // A null view model or observable leaves the badge text null.
                ObservableField<String> badgeCountObservable = (viewModel != null) ? viewModel.getBadgeCount() : null;
                updateRegistration(10, badgeCountObservable);
                badgeCount = (badgeCountObservable != null) ? badgeCountObservable.get() : null;
            } else {
                badgeCount = null;
            }
            if ((dirtyFlags & 0x440800L) != 0L) {
                ObservableBoolean bottomNavigationVisibleObservable = (viewModel != null) ? viewModel.getBottomNavigationVisible() : null;
                updateRegistration(11, bottomNavigationVisibleObservable);
                bottomNavigationVisible = bottomNavigationVisibleObservable != null && bottomNavigationVisibleObservable.get();
            } else {
                bottomNavigationVisible = false;
            }
            if ((dirtyFlags & 0x441000L) != 0L) {
                ObservableBoolean infoSelectedObservable = (viewModel != null) ? viewModel.getInfoSelected() : null;
                updateRegistration(12, infoSelectedObservable);
                infoSelected = infoSelectedObservable != null && infoSelectedObservable.get();
            } else {
                infoSelected = false;
            }
            // tabBadges is read together with the pager but is not itself observed, so it is
            // re-read only when bits 13, 18 or 22 are set.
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
                ObservableBoolean tabLayoutVisibleObservable = (viewModel != null) ? viewModel.getTabLayoutVisible() : null;
                updateRegistration(15, tabLayoutVisibleObservable);
                tabLayoutVisible = tabLayoutVisibleObservable != null && tabLayoutVisibleObservable.get();
            } else {
                tabLayoutVisible = false;
            }
            // 0x460000 is bits 17, 18 and 22. The scrollable-search flag drives the collapsing toolbar and
            // the overlay margin together.
            long searchScrollableFlags = dirtyFlags & 0x460000L;
            if (searchScrollableFlags != 0L) {
                ObservableBoolean searchScrollableObservable = (viewModel != null) ? viewModel.getSearchScrollable() : null;
                updateRegistration(17, searchScrollableObservable);
                searchScrollable = searchScrollableObservable != null && searchScrollableObservable.get();
                if (searchScrollableFlags != 0L) {
                    dirtyFlags |= searchScrollable ? 16777216L : 8388608L;
                }
                // The top margin stays 0 unless the search scrolls. For example, once that ends, the next
                // pass sets the margin back to 0.
                if (searchScrollable) {
                    searchOverlayMarginTop = searchOverlay.getResources().getDimension(R.dimen.search_margin_top);
                }
                // searchNotScrollable exists only as the negation passed to setScrollFlags, and it
                // is computed only in this branch.
                searchNotScrollable = !searchScrollable;
            } else {
                searchScrollable = false;
                searchNotScrollable = false;
            }
            // Bits 19, 18 and 22; a missing view model or title observable gives null text.
            if ((dirtyFlags & 0x4c0000L) != 0L) {
                ObservableField<String> titleObservable = (viewModel != null) ? viewModel.getTitle() : null;
                updateRegistration(19, titleObservable);
                titleValue = (titleObservable != null) ? titleObservable.get() : null;
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 0x540000L) != 0L) {
                ObservableBoolean productsSelectedObservable = (viewModel != null) ? viewModel.getProductsSelected() : null;
                updateRegistration(20, productsSelectedObservable);
                productsSelected = productsSelectedObservable != null && productsSelectedObservable.get();
            } else {
                productsSelected = false;
            }
            // Bits 21, 18 and 22: recommendation selection is the only value tied to bit 21.
            if ((dirtyFlags & 0x640000L) != 0L) {
                ObservableBoolean recommendationSelectedObservable = (viewModel != null) ? viewModel.getRecommendationSelected() : null;
                updateRegistration(21, recommendationSelectedObservable);
                recommendationSelected = recommendationSelectedObservable != null && recommendationSelectedObservable.get();
            } else {
                recommendationSelected = false;
            }
        } else {
            badgeCount = null;
            searchNotScrollable = false;
            badgeVisible = false;
            toolbarNavigationClickListener = null;
            tabSelectedListener = null;
            navigationIconClickListener = null;
            fabClickListener = null;
            fourthLayoutClickListener = null;
            thirdLayoutClickListener = null;
            secondLayoutClickListener = null;
            bottomNavigationVisible = false;
            firstLayoutClickListener = null;
            infoSelected = false;
            navigationIconColor = 0;
            backgroundColorBlue = false;
            basketSelected = false;
            recommendationSelected = false;
            consumptionSelected = false;
            productsSelected = false;
            searchVisible = false;
            searchScrollable = false;
            infoIconVisible = false;
            shareButtonVisible = false;
            editTextVisible = false;
            showEditButton = false;
            tabLayoutVisible = false;
            backButtonVisible = false;
            closeButtonVisible = false;
            titleValue = null;
            pager = null;
            tabBadges = null;
            searchOverlayMarginTop = 0.0F;
            titleTopSpacing = 0.0F;
        }
        // The bottom app bar and the fab share bottomNavigationVisible, so they always show or
        // hide together.
        if ((dirtyFlags & 0x440800L) != 0L) {
            ViewBindingsKt.setVisible(this.bottomAppBar, bottomNavigationVisible);
            ViewBindingsKt.setVisible(this.fab, bottomNavigationVisible);
        }
        // Runs only on bits 18 or 22. The nested search view also receives the current view model
        // here, before it executes at the end of this pass.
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
            ViewBindingsKt.setVisible(this.fifthLayout, badgeVisible);
        }
        if ((dirtyFlags & 0x440400L) != 0L) {
            // The badge count string is written to titleText.
            TextViewBindingAdapter.setText(this.titleText, badgeCount);
        }
        if ((dirtyFlags & 0x460000L) != 0L) {
            // The collapsing toolbar gets the negated flag for its scroll flags and the plain flag
            // for expansion. For example, searchScrollable true gives setScrollFlags(false),
            // setExpanded(true) and a top margin of search_margin_top, while false gives the
            // opposite flags and a margin of 0.
            ViewBindingsKt.setScrollFlags(this.collapsingToolbar, searchNotScrollable);
            ViewBindingsKt.setExpanded(this.collapsingToolbar, searchScrollable);
            ViewBindingsKt.setTopMargin(this.searchOverlay, searchOverlayMarginTop);
        }
        if ((dirtyFlags & 0x440010L) != 0L) {
            ViewBindingsKt.setVisible(this.collapsingToolbar, searchVisible);
        }
        if ((dirtyFlags & 0x540000L) != 0L) {
            ViewBindingsKt.setFabSelected(this.fab, productsSelected);
        }
        // A single flag sets icon selection, label selection and label text style together; the
        // recommendation, basket and info blocks below follow the same pattern.
        if ((dirtyFlags & 0x440020L) != 0L) {
            ViewBindingsKt.setImageSelected(this.searchIcon, consumptionSelected);
            this.searchLabel.setSelected(consumptionSelected);
            ViewBindingsKt.setTextStyleByState(this.searchLabel, consumptionSelected);
        }
        if ((dirtyFlags & 0x640000L) != 0L) {
            ViewBindingsKt.setImageSelected(this.backIcon, recommendationSelected);
            this.backLabel.setSelected(recommendationSelected);
            ViewBindingsKt.setTextStyleByState(this.backLabel, recommendationSelected);
        }
        if ((dirtyFlags & 0x440100L) != 0L) {
            ViewBindingsKt.setImageSelected(this.filterIcon, basketSelected);
            this.filterLabel.setSelected(basketSelected);
            ViewBindingsKt.setTextStyleByState(this.filterLabel, basketSelected);
        }
        // The top spacing and the title text both target titleText2 but use different masks (bit 3
        // against bit 19), so either one can change without rewriting the other.
        if ((dirtyFlags & 0x440008L) != 0L) {
            ViewBindingsKt.setTopMargin(this.titleText2, titleTopSpacing);
        }
        if ((dirtyFlags & 0x4c0000L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText2, titleValue);
        }
        // Bits 16, 18 and 22: title text, icon tint and toolbar enabling all follow the blue
        // background flag.
        if ((dirtyFlags & 0x450000L) != 0L) {
            ViewBindingsKt.setTextColorByState(this.titleText2, backgroundColorBlue);
            ViewBindingsKt.setImageTint(this.navigationIcon, navigationIconColor);
            ViewBindingsKt.setBackgroundByState(this.toolbar, backgroundColorBlue);
        }
        // Bits 12, 18 and 22: info selection drives clearIcon and clearLabel.
        if ((dirtyFlags & 0x441000L) != 0L) {
            ViewBindingsKt.setImageSelected(this.clearIcon, infoSelected);
            this.clearLabel.setSelected(infoSelected);
            ViewBindingsKt.setTextStyleByState(this.clearLabel, infoSelected);
        }
        if ((dirtyFlags & 0x444282L) != 0L) {
            // All four flags go into one call on navigationIcon, and setActionIcon decides how
            // they combine.
            ViewBindingsKt.setActionIcon(this.navigationIcon, infoIconVisible, shareButtonVisible, editTextVisible, showEditButton);
        }
        if ((dirtyFlags & 0x448000L) != 0L) {
            ViewBindingsKt.setVisible(this.tabLayout, tabLayoutVisible);
        }
        if ((dirtyFlags & 0x442000L) != 0L) {
            // The pager and tabBadges can both be null when the view model or the pager observable
            // is missing, and setupTabsWithBadges receives them as they are.
            ViewBindingsKt.setupTabsWithBadges(this.tabLayout, pager, tabBadges);
        }
        if ((dirtyFlags & 0x450044L) != 0L) {
            // Uses the same bit set as the block that computed these three flags (2, 6, 16, 18,
            // 22).
            ViewBindingsKt.setNavigationIconState(this.toolbar, backButtonVisible, closeButtonVisible, backgroundColorBlue);
        }
        // Lets the nested search view binding run its own pending work at the end of every pass,
        // after it has been given the current view model above.
        ViewDataBinding.executeBindingsOn(searchViewBinding);
    }

    /**
     * Registers the model at id 18 so that its own change notifications reach onChangeViewModel,
     * stores it, sets bit 18 to force a re-read of every value, notifies property 1 (the id
     * setVariable accepts) and schedules a rebind. Passing null makes the next pass write the
     * defaults and remove all listeners.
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
