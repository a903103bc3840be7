/*
 * Binds a SimulationPresettingsViewModel to three text views, three image views and an
 * UnscrollableViewpager, with three guidelines held by the base class. Each of the eleven
 * observables taken from the model gets its own listener slot n from 0 to 10 and dirty bit 1<<n.
 * The model itself uses slot 11 and bit 0x800, and invalidateAll sets 0x1000. Change handlers and
 * setViewModel only set bits and request a rebind. executeBindings then re-reads only the
 * observables whose own bit, the model bit or the full bit is set, and calls only the matching
 * view setters.
 */
package app.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import app.ui.ViewBindingsKt;

import com.galtezo.otto.fugensimulator.ui.simulator.configurator.SimulationPresettingsViewModel;
import com.galtezo.otto.fugensimulator.views.components.UnscrollableViewpager;

import net.wsolution.ottochemie.R;

public class SimulationPresettingsBindingImpl extends SimulationPresettingsBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guidelines carry no binding expressions, so they are found by id and placed at
        // indices 8 to 10, after the bound views at 0 to 7 of the 11-entry array.
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
        sViewsWithIds.put(R.id.guideline3, 10);
    }
    // views
    private final android.widget.LinearLayout presetRootView;
    private final android.widget.TextView presetNameView;
    private final android.widget.TextView presetDescriptionView;
    private final android.widget.TextView presetStatusView;
    private final android.widget.ImageView presetIconView;
    private final android.widget.ImageView presetSecondIconView;
    private final android.widget.ImageView presetThirdIconView;

    public SimulationPresettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SimulationPresettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the guidelines and the pager from the shared array, and 12
        // observable slots are reserved: 0 to 10 for the model's observables and 11 for the model
        // itself.
        super(bindingComponent, root, 12, (Guideline) bindings[8], (Guideline) bindings[9], (Guideline) bindings[10],
                (UnscrollableViewpager) bindings[7]);
        this.presetRootView = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once it has been picked up, since mapBindings located
        // these views by their tags.
        this.presetRootView.setTag(null);
        this.presetNameView = (TextView) bindings[1];
        this.presetNameView.setTag(null);
        this.presetDescriptionView = (TextView) bindings[2];
        this.presetDescriptionView.setTag(null);
        this.presetStatusView = (TextView) bindings[3];
        this.presetStatusView.setTag(null);
        this.presetIconView = (ImageView) bindings[4];
        this.presetIconView.setTag(null);
        this.presetSecondIconView = (ImageView) bindings[5];
        this.presetSecondIconView.setTag(null);
        this.presetThirdIconView = (ImageView) bindings[6];
        this.presetThirdIconView.setTag(null);
        this.settingsPager.setTag(null);
        setRootTag(root);
        // The first pass is scheduled from the constructor so every view is filled even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 12 is set; every read and write mask in executeBindings includes 0x1000, so
            // this alone refreshes all views.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit has not yet been taken by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one handled; other ids return false without touching the
        // binding.
        if (1 == variableId) {
            setViewModel((SimulationPresettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SimulationPresettingsViewModel ViewModel) {
        // Slot 11 is moved to the new model, so a change notified by the old model no longer
        // reaches this binding.
        updateRegistration(11, ViewModel);
        this.presettingsModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is in every mask of executeBindings, so a new model makes all eleven
            // observables be fetched again from it.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 hold the title, subtitle and label fonts, 3 the pager adapter, 4 to 6 the
        // first, third and second tab enabled flags, 7 to 9 the first to third tab visible flags
        // and 10 the page index; slot n sets dirty bit 1<<n, so slot 10 sets 0x400.
        switch (localFieldId) {
            case 0 :
                return onChangePrimaryTypeface((androidx.databinding.ObservableField<android.graphics.Typeface>) object, fieldId);
            case 1 :
                return onChangeSecondaryTypeface((androidx.databinding.ObservableField<android.graphics.Typeface>) object, fieldId);
            case 2 :
                return onChangeTertiaryTypeface((androidx.databinding.ObservableField<android.graphics.Typeface>) object, fieldId);
            case 3 :
                return onChangeAdapter((androidx.databinding.ObservableField<androidx.viewpager.widget.PagerAdapter>) object, fieldId);
            case 4 :
                return onChangeSelectedFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeSecondaryFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeEnabledFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeIconFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeTitleFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeStatusFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangePageIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModel((SimulationPresettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SimulationPresettingsViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the model dirty; any other property id is ignored and returns
        // false, and each handler below keeps the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrimaryTypeface(androidx.databinding.ObservableField<android.graphics.Typeface> PrimaryTypeface, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondaryTypeface(androidx.databinding.ObservableField<android.graphics.Typeface> SecondaryTypeface, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTertiaryTypeface(androidx.databinding.ObservableField<android.graphics.Typeface> TertiaryTypeface, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapter(androidx.databinding.ObservableField<androidx.viewpager.widget.PagerAdapter> Adapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedFlag(androidx.databinding.ObservableBoolean SelectedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondaryFlag(androidx.databinding.ObservableBoolean SecondaryFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledFlag(androidx.databinding.ObservableBoolean EnabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconFlag(androidx.databinding.ObservableBoolean IconFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleFlag(androidx.databinding.ObservableBoolean TitleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusFlag(androidx.databinding.ObservableBoolean StatusFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageIndex(androidx.databinding.ObservableInt PageIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        PagerAdapter adapterGet = null;
        Typeface PrimaryTypefaceGet = null;
        Typeface SecondaryTypefaceGet = null;
        Typeface TertiaryTypefaceGet = null;
        boolean firstEnabledGet = false;
        boolean secondEnabledGet = false;
        boolean thirdEnabledGet = false;
        boolean firstSelectedGet = false;
        boolean secondSelectedGet = false;
        boolean thirdSelectedGet = false;
        int PageIndexGet = 0;
        // The defaults below are what the views receive when the model or one of its observables
        // is null: null typefaces and adapter, false flags and page 0.
        SimulationPresettingsViewModel viewModel = presettingsModel;

        // bits 0-10 mark the single observables, bit 11 the view model, bit 12 a full rebind
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Each block's mask is its own bit plus 0x1800, the model and full bits; for example
            // 0x1801 is bit 0 for the title font plus bits 11 and 12, so a title font change alone
            // skips the other ten blocks.
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableField<Typeface> PrimaryTypeface = null;
                if (viewModel != null) {
                    PrimaryTypeface = viewModel.getTitleFont();
                }
                // Re-registering slot 0 with the observable just read moves the listener onto the
                // current model's field, and passing null when there is no model leaves the slot
                // without a listener.
                updateRegistration(0, PrimaryTypeface);
                if (PrimaryTypeface != null) {
                    PrimaryTypefaceGet = PrimaryTypeface.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableField<Typeface> SecondaryTypeface = null;
                if (viewModel != null) {
                    SecondaryTypeface = viewModel.getSubtitleFont();
                }
                updateRegistration(1, SecondaryTypeface);
                if (SecondaryTypeface != null) {
                    SecondaryTypefaceGet = SecondaryTypeface.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField<Typeface> TertiaryTypeface = null;
                if (viewModel != null) {
                    TertiaryTypeface = viewModel.getLabelFont();
                }
                updateRegistration(2, TertiaryTypeface);
                if (TertiaryTypeface != null) {
                    TertiaryTypefaceGet = TertiaryTypeface.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableField<PagerAdapter> adapter = null;
                if (viewModel != null) {
                    adapter = viewModel.getPagerAdapter();
                }
                updateRegistration(3, adapter);
                if (adapter != null) {
                    adapterGet = adapter.get();
                }
            }
            // Slot 4 is filled from getFirstTabEnabled, and its value drives both the first text
            // view and the first icon below.
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableBoolean firstEnabled = null;
                if (viewModel != null) {
                    firstEnabled = viewModel.getFirstTabEnabled();
                }
                updateRegistration(4, firstEnabled);
                if (firstEnabled != null) {
                    firstEnabledGet = firstEnabled.get();
                }
            }
            // Slot 5 holds the third tab's enabled flag and slot 6 the second's, so bits 0x20 and
            // 0x40 map to the third and second views.
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableBoolean thirdEnabled = null;
                if (viewModel != null) {
                    thirdEnabled = viewModel.getThirdTabEnabled();
                }
                updateRegistration(5, thirdEnabled);
                if (thirdEnabled != null) {
                    thirdEnabledGet = thirdEnabled.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableBoolean secondEnabled = null;
                if (viewModel != null) {
                    secondEnabled = viewModel.getSecondTabEnabled();
                }
                updateRegistration(6, secondEnabled);
                if (secondEnabled != null) {
                    secondEnabledGet = secondEnabled.get();
                }
            }
            // Slots 7 to 9 hold the three tab visible flags, and their values feed setSelected on
            // the matching text view rather than any visibility call.
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableBoolean firstSelected = null;
                if (viewModel != null) {
                    firstSelected = viewModel.getFirstTabVisible();
                }
                updateRegistration(7, firstSelected);
                if (firstSelected != null) {
                    firstSelectedGet = firstSelected.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableBoolean secondSelected = null;
                if (viewModel != null) {
                    secondSelected = viewModel.getSecondTabVisible();
                }
                updateRegistration(8, secondSelected);
                if (secondSelected != null) {
                    secondSelectedGet = secondSelected.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableBoolean thirdSelected = null;
                if (viewModel != null) {
                    thirdSelected = viewModel.getThirdTabVisible();
                }
                updateRegistration(9, thirdSelected);
                if (thirdSelected != null) {
                    thirdSelectedGet = thirdSelected.get();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableInt PageIndex = null;
                if (viewModel != null) {
                    PageIndex = viewModel.getPageIndex();
                }
                updateRegistration(10, PageIndex);
                if (PageIndex != null) {
                    PageIndexGet = PageIndex.get();
                }
            }
        }

            if ((dirtyFlags & 0x1801L) != 0) {
                // Each setter runs under the same mask as the read that fed it, so a view is
                // touched only when its own value, the model or the whole binding changed.
                this.presetNameView.setTypeface(PrimaryTypefaceGet);
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                // The first tab's enabled flag drives both presetNameView.setEnabled and the first
                // icon through ViewBindingsKt.setVisible, and the same pairing holds for the
                // second and third tabs below.
                this.presetNameView.setEnabled(firstEnabledGet);
                ViewBindingsKt.setVisible(this.presetIconView, firstEnabledGet);
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                this.presetNameView.setSelected(firstSelectedGet);
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                this.presetDescriptionView.setSelected(secondSelectedGet);
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                // Example: a change in getSecondTabEnabled sets only 0x40, so just this block and
                // its matching read run and every other setter is skipped.
                this.presetDescriptionView.setEnabled(secondEnabledGet);
                ViewBindingsKt.setVisible(this.presetSecondIconView, secondEnabledGet);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                this.presetStatusView.setSelected(thirdSelectedGet);
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                this.presetStatusView.setEnabled(thirdEnabledGet);
                ViewBindingsKt.setVisible(this.presetThirdIconView, thirdEnabledGet);
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                this.presetDescriptionView.setTypeface(SecondaryTypefaceGet);
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                // On a full or model rebind the adapter is set before the page index, so
                // setCurrentItem below works against the newly set adapter.
                this.settingsPager.setAdapter(adapterGet);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                this.presetStatusView.setTypeface(TertiaryTypefaceGet);
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                // The index also has its own bit 0x400, so a page change from the model moves the
                // pager without setting its adapter again.
                this.settingsPager.setCurrentItem(PageIndexGet);
            }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
