/*
 * Serves a fixed array of already-built fragments to a pager, one per page.
 */
package lnkj.lnlibrary.widget

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

class CustomFragmentPagerAdapter(var mFragments: Array<Fragment>?, var fragmentManager: FragmentManager)
    : FragmentPagerAdapter(fragmentManager) {


    /**
     * Returns the same instance stored at that position. A null array fails through the !!.
     */
    override fun getItem(position: Int): Fragment {
        return mFragments!![position]
    }

    override fun getCount(): Int {
        return mFragments!!.size
    }

}
