/*
 * Builds a suggestion row for a recommendation type and picks its icon and title string in the
 * constructor. HARD_JOINT gets the wand icon and the hard-joint text, and FLOORING gets the
 * flooring icon and text. Both fields are set before the row can be bound.
 */
package com.galtezo.otto.fugensimulator.ui.products

import app.ui.stringProvider
import android.view.View
import com.galtezo.otto.fugensimulator.data.model.api.RecommendationType
import net.wsolution.ottochemie.R

class RecommendationTypeItemViewModel(recommendationType: RecommendationType,
                                      onSuggestionClicked: View.OnClickListener
) : RecommendationItemViewModel(onSuggestionClicked) {

    init {
        when(recommendationType) {
            RecommendationType.HARD_JOINT -> {
                icon.set(R.drawable.ic_wand)
                title.set(stringProvider.getString(R.string.color_recommendation_hard_joint))
            }
            RecommendationType.FLOORING -> {
                icon.set(R.drawable.ic_bodenbelaege)
                title.set(stringProvider.getString(R.string.color_recommendation_flooring))
            }
        }
    }
}
