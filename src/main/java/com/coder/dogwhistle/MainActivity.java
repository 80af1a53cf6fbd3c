package com.coder.dogwhistle;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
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
import java.util.List;

public final class MainActivity extends AppCompatActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private HashMap viewCache;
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

        ViewPager viewPager = (ViewPager)this.findCachedViewById(Id.viewPager);
        viewPager.setCurrentItem(index, true);
    }

    public MainActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        this.alphaAnimation = new AlphaAnimation(0.0F, 1.0F);
        AlphaAnimation animation = this.alphaAnimation;
        if (this.alphaAnimation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alphaAnimation");
        }

        animation.setDuration(1500L);
        ViewPager viewPager = (ViewPager)this.findCachedViewById(Id.viewPager);
        animation = this.alphaAnimation;
        if (this.alphaAnimation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alphaAnimation");
        }

        viewPager.startAnimation((Animation)animation);
        this.fragments = new ArrayList();
        ArrayList fragmentList = this.fragments;
        if (this.fragments == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragments");
        }

        Fragment fragment = WhistleFragment.Companion.newInstance();
        fragmentList.add(fragment);
        fragmentList = this.fragments;
        if (this.fragments == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragments");
        }

        fragment = TeaserFragment.Companion.newInstance();
        fragmentList.add(fragment);
        fragmentList = this.fragments;
        if (this.fragments == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragments");
        }

        fragment = MoreFragment.Companion.newInstance();
        fragmentList.add(fragment);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        fragmentList = this.fragments;
        if (this.fragments == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragments");
        }

        this.pagerAdapter = new FragmentsPagerAdapter(fragmentManager, (List)fragmentList);
        viewPager = (ViewPager)this.findCachedViewById(Id.viewPager);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPager");
        fragmentList = this.fragments;
        if (this.fragments == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragments");
        }

        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager = (ViewPager)this.findCachedViewById(Id.viewPager);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPager");
        FragmentsPagerAdapter adapter = this.pagerAdapter;
        if (this.pagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
        }

        viewPager.setAdapter((androidx.viewpager.widget.PagerAdapter)adapter);
        ImageView whistleImg = (ImageView)this.findCachedViewById(Id.whistleImg);
        Intrinsics.checkExpressionValueIsNotNull(whistleImg, "whistleImg");
        whistleImg.setSelected(true);
        viewPager = (ViewPager)this.findCachedViewById(Id.viewPager);
        if (viewPager != null) {
            ViewPager.OnPageChangeListener listener = (ViewPager.OnPageChangeListener)this;
            viewPager.addOnPageChangeListener(listener);
        }

        ((ImageView)this.findCachedViewById(Id.whistleImg)).setOnClickListener((View.OnClickListener)this);
        ((ImageView)this.findCachedViewById(Id.teaserImg)).setOnClickListener((View.OnClickListener)this);
        ((ImageView)this.findCachedViewById(Id.moreImg)).setOnClickListener((View.OnClickListener)this);
        AdView adView = (AdView)this.findCachedViewById(Id.adView);
        AdLoader.loadAd(adView);
    }

    @Override
    public void onClick(View view) {
        Integer viewId = view != null?view.getId():null;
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
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
