/*
 * Binds the main view model to a search bar made of a SearchView and an ImageView inside a
 * ConstraintLayout. The query field and the searchScrollable flag are observed in slots 0 and 1,
 * and the view model itself in slot 2. Each notification sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then pushes the query text and the image's visibility into the views,
 * and installs the query listener and the image's click listener when the view model changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.main.MainViewModel;

public class SearchViewBindingImpl extends AbstractMainBinding {

    /**
     * With no included layouts and no id table, mapBindings returns the root, the search view and
     * the image view at indexes 0, 1 and 2.
     */
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // views
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    public SearchViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private SearchViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The search and image views are handed to the parent class, which holds them as
        // searchView and imageView.
        super(bindingComponent, root, 3
                , (ImageView) bindings[2]
                , (SearchView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.searchView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit and is contained in every mask executeBindings tests
            // (0xf, 0xe, 0xd, 0xc), so one pass sets all views and listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * As in each handler here, only field id 0 sets the bit; any other id returns false.
     */
    private boolean onChangeViewModel(MainViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingFlag(ObservableBoolean LoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleField(ObservableField<String> TitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls, whatever the handler names say: 0
        // searchQueryField, 1 searchScrollable, 2 view model.
        switch (localFieldId) {
            case 0: {
                return onChangeTitleField((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeViewModel((MainViewModel) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MainViewModel ViewModel) {
        // Bit 0x4 falls in the 0xe, 0xd and 0xc masks, so a new view model refreshes the
        // visibility, the query and both listeners.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during the
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean searchScrollable = false;
        androidx.databinding.ObservableBoolean viewModelSearchScrollable = null;
        androidx.databinding.ObservableField<String> viewModelSearchQueryField = null;
        SearchView.OnQueryTextListener viewModelSearchQueryListener = null;
        View.OnClickListener viewModelQrCodeClickListener = null;
        MainViewModel viewModel = this.viewModel;
        java.lang.String viewModelSearchQueryField1 = null;

        if ((dirtyFlags & 0xfL) != 0) {



            // The value is inverted. With searchScrollable true the result is false. With the flag or
            // view model missing, get is skipped, false is negated, and the result is true.
            if ((dirtyFlags & 0xeL) != 0) {

                    if(viewModel != null) {
                        // read ViewModel.searchScrollable
                        viewModelSearchScrollable = viewModel.getSearchScrollable();
                    }
                // This call also runs with a null flag, so slot 1 drops any flag registered
                // earlier.
                updateRegistration(1, viewModelSearchScrollable);


                if (viewModelSearchScrollable != null) {
                    // read ViewModel.searchScrollable.get()
                    searchScrollable = viewModelSearchScrollable.get();
                }

                    // read !ViewModel.searchScrollable.get()
                    searchScrollable = !searchScrollable;
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if(viewModel != null) {
                        // read ViewModel.searchQueryField
                        viewModelSearchQueryField = viewModel.getSearchQueryField();
                    }
                // Example: a new query value alone sets 0x1. Both 0x1 & 0xe and 0x1 & 0xc are 0,
                // so only setQuery runs, and the visibility and listeners are left as they were.
                updateRegistration(0, viewModelSearchQueryField);


                if (viewModelSearchQueryField != null) {
                    // read ViewModel.searchQueryField.get()
                    viewModelSearchQueryField1 = viewModelSearchQueryField.get();
                }
            }
            // Neither listener is observed, so both change only with a new view model or after
            // invalidateAll; with no view model, both stay null and null is set on the views.
            if ((dirtyFlags & 0xcL) != 0) {

                    if(viewModel != null) {
                        // read ViewModel.searchQueryListener
                        viewModelSearchQueryListener = viewModel.getSearchQueryListener();
                        // read ViewModel.QRCodeClickListener
                        viewModelQrCodeClickListener = viewModel.getQrCodeClickListener();
                    }
            }
        }
        // Example: when searchScrollable turns true, slot 1 sets 0x2. Since 0x2 & 0xc is 0, the
        // listeners are not reset, while 0x2 & 0xe passes and the image's visibility is recomputed
        // as false.
        if ((dirtyFlags & 0xcL) != 0) {
            this.imageView.setOnClickListener(viewModelQrCodeClickListener);
            this.searchView.setOnQueryTextListener(viewModelSearchQueryListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The image is made visible only when searchScrollable is false or missing.
            app.ui.ViewBindingsKt.setVisible(this.imageView, searchScrollable);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // setQuery receives null when the view model or its query field is missing.
            app.ui.ViewBindingsKt.setQuery(this.searchView, viewModelSearchQueryField1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.searchQueryField
        flag 1 (0x2L): ViewModel.searchScrollable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
