/*
 * Shows the watchlist tab by inflating `fragment_bookmarks` bound to a `BookmarksViewModel` and
 * logging the `WATCHLIST` screen on every resume. When its view is created, it registers the view
 * model's delete-all listener as the host activity's special icon action.
 */
package com.galtezo.otto.fugensimulator.ui.productbasket.basket

import android.os.Bundle
import android.view.View
import app.databinding.BasketBookmarksBinding
import app.ui.ScreenName
import app.ui.ScreenTracker
import com.galtezo.otto.fugensimulator.base.ui.OttoFragment
import com.galtezo.otto.fugensimulator.ui.main.MainActivity
import net.wsolution.ottochemie.R
import core.AppContextProvider

class BookmarksFragment : OttoFragment<BasketBookmarksBinding, BookmarksViewModel>() {
    override val layoutId: Int = R.layout.fragment_bookmarks
    override val viewModelFactory: () -> BookmarksViewModel = { BookmarksViewModel() }

    override fun onResume() {
        super.onResume()
        ScreenTracker.logScreen(AppContextProvider.get(), ScreenName.WATCHLIST)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as MainActivity).setSpecialIconListener(viewModel.deleteAllListener)
    }
}
