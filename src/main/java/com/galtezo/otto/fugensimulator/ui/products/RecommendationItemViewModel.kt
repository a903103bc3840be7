/*
 * Base class for suggestion_item rows. Subclasses fill title and icon in their init blocks, and
 * the class exposes the click listener given to its constructor.
 */
package com.galtezo.otto.fugensimulator.ui.products

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel
import net.wsolution.ottochemie.R

abstract class RecommendationItemViewModel(val onSuggestionClicked: View.OnClickListener) : OttoItemViewModel() {

    override val layoutId = R.layout.suggestion_item

    val title = ObservableField<String>()
    val icon = ObservableInt()

}
