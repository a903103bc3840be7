/*
 * Base binding for the recommendation info screen, holding the content and subtitle text views and
 * a protected view-model slot that a concrete binding fills.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.recommendation.info.InfoRecommendationViewModel;

public abstract class AbstractInfoRecommendationBinding extends  ViewDataBinding {
    // views
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView subtitleView;
    // variables
    protected InfoRecommendationViewModel viewModel;
    /**
     * Arguments are stored by position, so a subclass must pass the content view before the
     * subtitle view.
     */
    protected AbstractInfoRecommendationBinding(Object bindingComponent, View root, int localFieldCount
        , TextView contentView
        , TextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount
        );
        this.contentView = contentView;
        this.subtitleView = subtitleView;
    }
}
