/*
 * Supplies a pager with fragments and their tab titles. addTab appends to both lists together, so
 * index n always pairs a fragment with its title. Only the visible fragment is moved to the
 * resumed state.
 */
package image.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.galtezo.otto.fugensimulator.base.ui.OttoFragment

class TabPagerAdapter(
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = ArrayList<OttoFragment<*, *>>()
    private val titles = ArrayList<String>()

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Does not notify the pager, so later additions are not noticed until something else triggers
     * a data change.
     */
    fun addTab(fragment: OttoFragment<*,*>, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getPageTitle(position: Int): String {
        return titles[position]
    }
}
