/*
 * Binds a suggestion card from its model: a click listener on the card, an icon resource on the
 * image and a title on the text view. The icon is an observable integer and the title an
 * observable string, each registered in its own slot. Bits: 1 icon changed, 2 title changed, 4
 * model set or changed, 8 full rebind. executeBindings() takes and clears the bits and refreshes
 * only the views whose mask is hit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.card.MaterialCardView;
import com.galtezo.otto.fugensimulator.ui.products.RecommendationItemViewModel;

public class SuggestionItemBindingImpl extends SuggestionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray viewIds;

    static {
        // No included layouts and no id-only views; all four views come from binding tags.
        sIncludes = null;
        viewIds = null;
    }

    private long dirtyFlags = -1L;
    private final ConstraintLayout root;
    private final MaterialCardView cardView;
    private final ImageView imageView;
    private final TextView textView;

    public SuggestionItemBindingImpl(DataBindingComponent component, View root) {
        // The 4 slots are 0 root layout, 1 card, 2 image and 3 text view.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, viewIds));
    }

    private SuggestionItemBindingImpl(DataBindingComponent component, View root, Object[] bindingObjects) {
        // 3 observable slots: 0 the icon, 1 the title, 2 the model.
        super(component, root, 3);


        this.root = (ConstraintLayout) bindingObjects[0];
        this.root.setTag(null);

        this.cardView = (MaterialCardView) bindingObjects[1];
        this.cardView.setTag(null);

        this.imageView = (ImageView) bindingObjects[2];
        this.imageView.setTag(null);

        this.textView = (TextView) bindingObjects[3];
        this.textView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    /**
     * Bit 4 is in every mask below, so a model change rebinds the click listener, icon and title.
     */
    private boolean onRecommendationChanged(RecommendationItemViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }


    /**
     * Bit 1 reaches only mask 13, so only the image is rebound.
     */
    private boolean onImageChanged(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }


    /**
     * Bit 2 reaches only mask 14, so only the text view is rebound.
     */
    private boolean onTitleChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask used by executeBindings(), so each view is rebound.
            dirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match updateRegistration(): 0 icon, 1 title, 2 model.
        switch (localFieldId) {
            case 0:
                return onImageChanged((ObservableInt) object, fieldId);

            case 2:
                return onRecommendationChanged((RecommendationItemViewModel) object, fieldId);

            case 1:
                return onTitleChanged((ObservableField<String>) object, fieldId);

        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean set = true;
        // Only variable id 1 is handled; other ids return false.
        if (1 == variableId) {
            setModel((RecommendationItemViewModel) variable);


        } else {
            set = false;
        }
        return set;
    }

    public void setModel(RecommendationItemViewModel model) {
        // Moves the slot 2 listener to the new model; null removes it.
        updateRegistration(2, model);

        this.mViewModel = model;

        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);

        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock lets changes during binding set new bits for another pass.
            this.dirtyFlags = 0L;
        }
        RecommendationItemViewModel viewModel = this.mViewModel;
        int imageValue = 0;
        ObservableInt image = null;
        String titleValue = null;
        View.OnClickListener onClick = null;
        ObservableField<String> title = null;
        if ((dirtyFlags & 15L) != 0) {

            // The listener is read only on bit 4 or 8; an icon or title change leaves the card's
            // listener untouched.
            if ((dirtyFlags & 12L) != 0)
                if (viewModel != null)

                    onClick = viewModel.getOnSuggestionClicked();



            if ((dirtyFlags & 13L) != 0) {
                if (viewModel != null) {
                    image = viewModel.getIcon();

                }
                // Keeps slot 0 on the current model's icon, or clears it when there is none.
                updateRegistration(0, image);


                if (image != null) {
                    // A missing model or icon leaves imageValue at 0, which is then passed to
                    // setImageResource().
                    imageValue = image.get();
                }

            }


            if ((dirtyFlags & 14L) != 0) {
                if (viewModel != null) {
                    title = viewModel.getTitle();

                }
                // Keeps slot 1 on the current model's title, or clears it when there is none.
                updateRegistration(1, title);


                if (title != null) {
                    // A missing model or title leaves titleValue null for setText().
                    titleValue = title.get();
                }

            }

        }


        // With no model, a null listener is set on the card.
        if ((dirtyFlags & 12L) != 0)
            this.cardView.setOnClickListener(onClick);

        if ((dirtyFlags & 13L) != 0)
            this.imageView.setImageResource(imageValue);

        if ((dirtyFlags & 14L) != 0)
            TextViewBindingAdapter.setText(this.textView, titleValue);
    }

}
