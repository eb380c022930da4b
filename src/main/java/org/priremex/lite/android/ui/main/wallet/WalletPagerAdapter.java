package org.priremex.lite.android.ui.main.wallet;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import org.priremex.lite.android.ui.main.wallet.graph.GraphFragment;
import org.priremex.lite.android.ui.main.wallet.transaction.RecentActivityFragment;

/**
 * The wallet's two pages: recent activity (position 0, which WalletActivity casts) and the price
 * chart. The titles label the main_tabs TabLayout.
 */
public class WalletPagerAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"Recent activity", "Chart"};

    public WalletPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? RecentActivityFragment.newInstance() : GraphFragment.newInstance();
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
