/*
 * Builds the color recommendation list: two recommendation-type entries and one simulation entry,
 * appended to recommendationItems when restoreState runs. Clicking a type entry writes its
 * identifier into a bundle, tracks a suggestion click and emits navigation to StdFragment with
 * that bundle as saved state. The simulation entry instead navigates to
 * SimulationPresettingFragment. The toolbar shows the recommendation title with the info icon
 * visible.
 */
package com.galtezo.otto.fugensimulator.ui.recommendation

import app.navigation.BaseNavigationActivity
import image.pager.ItemAdapter
import android.os.Bundle
import android.view.View
import com.galtezo.otto.fugensimulator.base.ui.OttoFragmentViewModel
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel
import com.galtezo.otto.fugensimulator.data.model.api.RecommendationType
import com.galtezo.otto.fugensimulator.ui.products.RecommendationTypeItemViewModel
import com.galtezo.otto.fugensimulator.ui.sealglueprime.StdFragment
import com.galtezo.otto.fugensimulator.ui.simulator.configurator.SimulationPresettingFragment
import app.ui.FragmentConfig
import app.ui.stringProvider
import device.info.DeviceAttribute
import events.NavigationEvent
import net.wsolution.ottochemie.R
import tracking.EventType

class ColorRecommendationViewModel : OttoFragmentViewModel() {

    /**
     * Because this is a getter, the base class gets whatever toolbarConfig holds at the moment it
     * reads state.
     */
    override val state: FragmentConfig
        get() = toolbarConfig

    /**
     * Starts empty and holds entries only after restoreState has added them.
     */
    val recommendationItems: ItemAdapter<OttoItemViewModel> = ItemAdapter()

    private var toolbarConfig = FragmentConfig(
        fragmentTitle = stringProvider.getString(R.string.color_recommendation_title),
        isInfoIconVisible = true
    )

    override fun restoreState(data: Any?) {
        super.restoreState(data)
        // Both type entries share this one bundle, and each click overwrites
        // "recommendation_type". For example, clicking Flooring, going back and then clicking Hard
        // joint sends the hard-joint identifier alongside the unchanged "premium_prod_id".
        val bundle = Bundle().apply {
            // Stores the enum ordinal of MANUFACTURER, not its name, under "premium_prod_id".
            putInt("premium_prod_id", DeviceAttribute.MANUFACTURER.ordinal)
        }

        // The two entries differ only in their type, the tracked suggestion string and the
        // identifier written into the bundle. Both send the same navigation event.
        val items = listOf(
            RecommendationTypeItemViewModel(
                recommendationType = RecommendationType.HARD_JOINT,
                onSuggestionClicked = {
                    bundle.putString("recommendation_type", RecommendationType.HARD_JOINT.identifier)
                    tracker.trackEvent(
                        type = EventType.COLOR_SUGGESTION_CLICK,
                        searchParams = tracker.copy(
                            searchSuggestion = stringProvider.getString(R.string.color_recommendation_hard_joint)
                        )
                    )
                    emitEvent(
                        NavigationEvent(
                            fragmentClass = StdFragment::class.java,
                            addToBackStack = true,
                            savedState = bundle,
                            transitionType = BaseNavigationActivity.AnimationType.SLIDE_LEFT_RIGHT
                        )
                    )
                }),
            RecommendationTypeItemViewModel(
                recommendationType = RecommendationType.FLOORING,
                onSuggestionClicked = {
                    bundle.putString("recommendation_type", RecommendationType.FLOORING.identifier)
                    tracker.trackEvent(
                        type = EventType.COLOR_SUGGESTION_CLICK,
                        searchParams = tracker.copy(
                            searchSuggestion = stringProvider.getString(R.string.color_recommendation_flooring)
                        )
                    )
                    emitEvent(
                        NavigationEvent(
                            fragmentClass = StdFragment::class.java,
                            addToBackStack = true,
                            savedState = bundle,
                            transitionType = BaseNavigationActivity.AnimationType.SLIDE_LEFT_RIGHT
                        )
                    )
                })
        )
        // Adds to the adapter's existing content rather than replacing it. The simulation entry
        // goes after the two type entries.
        recommendationItems.addItems(items)
        recommendationItems.addItem(simulationItem)
    }

    /**
     * Since isExpandable is false, this row's onClickListener only runs the listener below and
     * never toggles nested items, unless the flag is changed later.
     */
    private val simulationItem = StdTextIconItemViewModel(
        text = stringProvider.getString(R.string.color_recommendation_simulation_item),
        icon = R.drawable.ic_simulieren,
        isExpandable = false,
        clickListener = View.OnClickListener {
            // No saved state, back stack flag or transition is passed here, so NavigationEvent's
            // defaults for those apply.
            emitEvent(
                NavigationEvent(
                    fragmentClass = SimulationPresettingFragment::class.java
                )
            )
        }
    )

}
