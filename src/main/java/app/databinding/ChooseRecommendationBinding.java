package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.galtezo.otto.fugensimulator.ui.simulator.configurator.ChooseRecommendationViewModel;

/**
 * Base binding for the recommendation card. It holds the card and its description, subtitle and title
 * views, plus the view model field for subclasses to set.
 */
public abstract class ChooseRecommendationBinding extends ViewDataBinding {
  public final MaterialCardView recommendationCard;

  public final TextView recommendationDescription;

  public final TextView recommendationSubtitle;

  public final TextView recommendationTitle;

  protected ChooseRecommendationViewModel viewModel;

  protected ChooseRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView recommendationCard, TextView recommendationDescription,
      TextView recommendationSubtitle, TextView recommendationTitle) {
    // _localFieldCount sizes the observable slots a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendationCard = recommendationCard;
    this.recommendationDescription = recommendationDescription;
    this.recommendationSubtitle = recommendationSubtitle;
    this.recommendationTitle = recommendationTitle;
  }

}
