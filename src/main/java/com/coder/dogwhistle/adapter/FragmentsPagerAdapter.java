/*
 * Serves a fixed list of fragments to a pager. The list given at construction sets the page count,
 * and each position returns the fragment at the same index.
 */
package com.coder.dogwhistle.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public final class FragmentsPagerAdapter extends FragmentPagerAdapter {

    private List<? extends Fragment> mFragments;
    public FragmentsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * The list is kept as given, so its order is the page order.
     */
    public FragmentsPagerAdapter(FragmentManager fm,List<? extends Fragment> fragments){
        this(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
