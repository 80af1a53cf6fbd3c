package com.coder.dogwhistle;

import a.c.b.f;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.appcompat.app.c;
import androidx.f.a.d;
import androidx.f.a.i;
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

public final class MainActivity extends c implements View.OnClickListener, ViewPager.f {
    private HashMap _$_findViewCache;
    public ArrayList<d> fragments;
    public FragmentsPagerAdapter pagerAdapter;
    private AlphaAnimation alphaAnimation;

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void a_(int position) {
        selectTab(position);
    }

    @Override
    public void b(int state) {
    }

    private final void selectTab(int index) {
        ImageView imageView = (ImageView)this._$_findCachedViewById(Id.whistleImg);
        f.a(imageView, "whistleImg");
        imageView.setSelected(false);
        imageView = (ImageView)this._$_findCachedViewById(Id.teaserImg);
        f.a(imageView, "teaserImg");
        imageView.setSelected(false);
        imageView = (ImageView)this._$_findCachedViewById(Id.moreImg);
        f.a(imageView, "moreImg");
        imageView.setSelected(false);
        ImageView selectedView;
        switch(index) {
            case 0:
                selectedView = (ImageView)this._$_findCachedViewById(Id.whistleImg);
                f.a(selectedView, "whistleImg");
                selectedView.setSelected(true);
                break;
            case 1:
                selectedView = (ImageView)this._$_findCachedViewById(Id.teaserImg);
                f.a(selectedView, "teaserImg");
                selectedView.setSelected(true);
                break;
            case 2:
                selectedView = (ImageView)this._$_findCachedViewById(Id.moreImg);
                f.a(selectedView, "moreImg");
                selectedView.setSelected(true);
        }

        ViewPager viewPager = (ViewPager)this._$_findCachedViewById(Id.viewPager);
        viewPager.a(index, true);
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
            f.b("alphaAnimation");
        }

        animation.setDuration(1500L);
        ViewPager viewPager = (ViewPager)this._$_findCachedViewById(Id.viewPager);
        animation = this.alphaAnimation;
        if (this.alphaAnimation == null) {
            f.b("alphaAnimation");
        }

        viewPager.startAnimation((Animation)animation);
        this.fragments = new ArrayList();
        ArrayList fragmentList = this.fragments;
        if (this.fragments == null) {
            f.b("fragments");
        }

        d fragment = WhistleFragment.companion.newInstance();
        fragmentList.add(fragment);
        fragmentList = this.fragments;
        if (this.fragments == null) {
            f.b("fragments");
        }

        fragment = TeaserFragment.companion.newInstance();
        fragmentList.add(fragment);
        fragmentList = this.fragments;
        if (this.fragments == null) {
            f.b("fragments");
        }

        fragment = MoreFragment.companion.newInstance();
        fragmentList.add(fragment);
        i fragmentManager = this.j();
        fragmentList = this.fragments;
        if (this.fragments == null) {
            f.b("fragments");
        }

        this.pagerAdapter = new FragmentsPagerAdapter(fragmentManager, (List)fragmentList);
        viewPager = (ViewPager)this._$_findCachedViewById(Id.viewPager);
        f.a(viewPager, "viewPager");
        fragmentList = this.fragments;
        if (this.fragments == null) {
            f.b("fragments");
        }

        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager = (ViewPager)this._$_findCachedViewById(Id.viewPager);
        f.a(viewPager, "viewPager");
        FragmentsPagerAdapter adapter = this.pagerAdapter;
        if (this.pagerAdapter == null) {
            f.b("pagerAdapter");
        }

        viewPager.setAdapter((androidx.viewpager.widget.a_2)adapter);
        ImageView whistleImg = (ImageView)this._$_findCachedViewById(Id.whistleImg);
        f.a(whistleImg, "whistleImg");
        whistleImg.setSelected(true);
        viewPager = (ViewPager)this._$_findCachedViewById(Id.viewPager);
        if (viewPager != null) {
            ViewPager.f listener = (ViewPager.f)this;
            viewPager.a(listener);
        }

        ((ImageView)this._$_findCachedViewById(Id.whistleImg)).setOnClickListener((View.OnClickListener)this);
        ((ImageView)this._$_findCachedViewById(Id.teaserImg)).setOnClickListener((View.OnClickListener)this);
        ((ImageView)this._$_findCachedViewById(Id.moreImg)).setOnClickListener((View.OnClickListener)this);
        AdView adView = (AdView)this._$_findCachedViewById(Id.adView);
        AdLoader.load(adView);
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
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }
}
