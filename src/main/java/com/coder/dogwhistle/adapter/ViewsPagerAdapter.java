/*
 * Shows a list of prebuilt views as pager pages, with a parallel list of titles. Instantiating a
 * position attaches its stored view to the container and returns that view as the page key.
 * Destroying a position detaches the view again, so the same view is reused whenever its page
 * returns.
 */
package com.coder.dogwhistle.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewsPagerAdapter extends PagerAdapter {
    private List<? extends View> mViews;
    private List<String> mTitles;

    public ViewsPagerAdapter(){}

    /**
     * Titles are looked up by the same index as views, so the title list needs at least as many
     * entries as the view list.
     */
    public ViewsPagerAdapter(List<? extends View> views,List<String> titles) {
        this();
        this.mViews = views;
        this.mTitles = titles;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This identity check works because instantiateItem returns the view itself as the page
        // key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViews.get(position);
        container.addView (view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = mViews.get(position);
        container.removeView (view);
    }
}
