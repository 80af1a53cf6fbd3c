/*
 * Hosts a three-page ViewPager of fragments under three image tabs, and keeps the tabs and the
 * pager in step in both directions. A tab click goes through onClick to selectTab, which marks the
 * matching image selected and moves the pager. A swipe goes through onPageSelected to the same
 * selectTab. Every view lookup goes through findCachedViewById, so each id that is found is
 * resolved only once. onCreate also fades the pager in and loads the banner ad.
 */
package com.coder.dogwhistle;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.coder.dogwhistle.Resources.Id;
import com.coder.dogwhistle.adapter.FragmentsPagerAdapter;
import com.coder.dogwhistle.fragment.MoreFragment;
import com.coder.dogwhistle.fragment.TeaserFragment;
import com.coder.dogwhistle.fragment.WhistleFragment;
import com.coder.dogwhistle.util.AdLoader;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

public final class MainActivity extends AppCompatActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    /**
     * Created on the first lookup, this maps view ids to the views found for them.
     */
    private HashMap<Integer, View> viewCache;
    public ArrayList<Fragment> fragments;
    public FragmentsPagerAdapter pagerAdapter;
    private AlphaAnimation alphaAnimation;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Index 0, 1 and 2 stand for the whistle, teaser and more pages, in the order the fragments
     * are added in onCreate.
     */
    private final void selectTab(int index) {
        ImageView imageView = (ImageView)this.findCachedViewById(Id.whistleImg);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "whistleImg");
        imageView.setSelected(false);
        imageView = (ImageView)this.findCachedViewById(Id.teaserImg);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "teaserImg");
        imageView.setSelected(false);
        imageView = (ImageView)this.findCachedViewById(Id.moreImg);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "moreImg");
        imageView.setSelected(false);
        // Every tab is cleared first so that exactly one stays selected; an index outside 0 to 2
        // leaves none selected.
        ImageView selectedView;
        switch(index) {
            case 0:
                selectedView = (ImageView)this.findCachedViewById(Id.whistleImg);
                Intrinsics.checkExpressionValueIsNotNull(selectedView, "whistleImg");
                selectedView.setSelected(true);
                break;
            case 1:
                selectedView = (ImageView)this.findCachedViewById(Id.teaserImg);
                Intrinsics.checkExpressionValueIsNotNull(selectedView, "teaserImg");
                selectedView.setSelected(true);
                break;
            case 2:
                selectedView = (ImageView)this.findCachedViewById(Id.moreImg);
                Intrinsics.checkExpressionValueIsNotNull(selectedView, "moreImg");
                selectedView.setSelected(true);
        }

        // When reached from onPageSelected, the pager already shows this index, so this call asks
        // for the page that is already current.
        ViewPager viewPager = (ViewPager)this.findCachedViewById(Id.viewPager);
        viewPager.setCurrentItem(index, true);
    }

    public MainActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        // Fades the pager from fully transparent to opaque over 1.5 seconds.
        this.alphaAnimation = new AlphaAnimation(0.0F, 1.0F);
        this.alphaAnimation.setDuration(1500L);
        ViewPager viewPager = (ViewPager)this.findCachedViewById(Id.viewPager);
        viewPager.startAnimation(this.alphaAnimation);
        this.fragments = new ArrayList();
        this.fragments.add(WhistleFragment.Companion.newInstance());
        this.fragments.add(TeaserFragment.Companion.newInstance());
        this.fragments.add(MoreFragment.Companion.newInstance());
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        this.pagerAdapter = new FragmentsPagerAdapter(fragmentManager, this.fragments);
        viewPager = (ViewPager)this.findCachedViewById(Id.viewPager);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPager");
        // A limit equal to the page count, 3, keeps every fragment's page alive while another page
        // is shown.
        viewPager.setOffscreenPageLimit(this.fragments.size());
        viewPager = (ViewPager)this.findCachedViewById(Id.viewPager);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPager");
        viewPager.setAdapter(this.pagerAdapter);
        ImageView whistleImg = (ImageView)this.findCachedViewById(Id.whistleImg);
        Intrinsics.checkExpressionValueIsNotNull(whistleImg, "whistleImg");
        // The pager starts on page 0, so the whistle tab is marked to match it before any swipe or
        // click.
        whistleImg.setSelected(true);
        viewPager = (ViewPager)this.findCachedViewById(Id.viewPager);
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(this);
        }

        ((ImageView)this.findCachedViewById(Id.whistleImg)).setOnClickListener(this);
        ((ImageView)this.findCachedViewById(Id.teaserImg)).setOnClickListener(this);
        ((ImageView)this.findCachedViewById(Id.moreImg)).setOnClickListener(this);
        AdView adView = (AdView)this.findCachedViewById(Id.adView);
        AdLoader.loadAd(adView);
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, which falls through to the return below.
        Integer viewId = view != null?view.getId():null;
        // Defaults to the more page; the last branch keeps 2 only for moreImg and returns for any
        // other id.
        int index = 2;
        if (viewId != null && viewId.intValue() == R.id.whistleImg) {
            index = 0;
        } else if (viewId != null && viewId.intValue() == R.id.teaserImg) {
            index = 1;
        } else if (viewId == null || viewId.intValue() != R.id.moreImg) {
            return;
        }

        this.selectTab(index);
    }

    // Looks views up by id once and keeps them for later calls
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(id);
        // A null result is stored as null, so a missing view is looked up again on the next call
        // instead of being served from the cache.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
