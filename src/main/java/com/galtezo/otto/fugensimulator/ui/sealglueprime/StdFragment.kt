/*
 * Shows the fragment_std screen. It is bound through StdTextBinding to a StdTextViewModel, and the
 * private factory object builds a new one each time it is invoked.
 */
package com.galtezo.otto.fugensimulator.ui.sealglueprime

import com.galtezo.otto.fugensimulator.base.ui.OttoFragment
import app.databinding.StdTextBinding
import net.wsolution.ottochemie.R

class StdFragment: OttoFragment<StdTextBinding, StdTextViewModel>() {

    override val layoutId: Int get() = R.layout.fragment_std

    override val viewModelFactory: () -> StdTextViewModel = StdTextViewModelFactory

    private object StdTextViewModelFactory : () -> StdTextViewModel {
        override fun invoke(): StdTextViewModel {
            return StdTextViewModel()
        }
    }
}
