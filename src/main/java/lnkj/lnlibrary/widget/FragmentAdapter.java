/*
 * Pages of fragments with tab titles: the title of a page is the text (toString) of the entry at
 * its position in the titles list. Pages are removed with the adapter, so a new adapter with new
 * fragments on the same pager shows the new ones.
 */
package lnkj.lnlibrary.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;
    private final List<?> titles;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<?> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return String.valueOf(titles.get(position));
    }
}
