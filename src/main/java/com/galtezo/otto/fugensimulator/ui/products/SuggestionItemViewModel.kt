/*
 * Builds a suggestion row from a category, using the category name as title and picking a grey
 * icon by its identifier string. For example, an identifier equal to GLUE's gives ic_glue_grey,
 * and any identifier other than sealer or glue falls back to the primer icon.
 */
package com.galtezo.otto.fugensimulator.ui.products

import android.view.View
import com.galtezo.otto.fugensimulator.data.model.api.Category
import com.galtezo.otto.fugensimulator.data.model.api.CategoryIdentifier
import net.wsolution.ottochemie.R

class SuggestionItemViewModel(category: Category,
                              onSuggestionClicked: View.OnClickListener
) : RecommendationItemViewModel(onSuggestionClicked) {

    init {
        title.set(category.name)
        icon.set(when(category.identifier) {
            CategoryIdentifier.SEALER.identifier -> R.drawable.ic_seal_grey
            CategoryIdentifier.GLUE.identifier -> R.drawable.ic_glue_grey
            CategoryIdentifier.PRIMER.identifier -> R.drawable.ic_prime_grey
            else -> R.drawable.ic_prime_grey
        })
    }
}
