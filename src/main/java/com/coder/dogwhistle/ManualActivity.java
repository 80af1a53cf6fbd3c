package com.coder.dogwhistle;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.coder.dogwhistle.Resources.Id;
import com.coder.dogwhistle.adapter.ViewsPagerAdapter;
import com.coder.dogwhistle.util.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ManualActivity extends AppCompatActivity {
    private HashMap _$_findViewCache;
    private ArrayList<View> tipViews = new ArrayList();
    private ViewsPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_manual);
        Context context = (Context)this;
        View tipsView = LayoutInflater.from(context).inflate(R.layout.layout_tips_view, null);
        context = (Context)this;
        View faqView = LayoutInflater.from(context).inflate(R.layout.layout_faq_view, null);
        this.tipViews.add(tipsView);
        this.tipViews.add(faqView);
        ArrayList titles = CollectionsKt.arrayListOf(new String[]{this.getString(R.string.tips), this.getString(R.string.faqs)});
        ArrayList views = this.tipViews;
        this.adapter = new ViewsPagerAdapter((List)views, (List)titles);
        ViewPager viewPager = (ViewPager)this._$_findCachedViewById(Id.viewPager);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPager");
        ViewsPagerAdapter pagerAdapter = this.adapter;
        if (this.adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        viewPager.setAdapter((androidx.viewpager.widget.PagerAdapter)pagerAdapter);
        TabLayout tabLayout = (TabLayout)this._$_findCachedViewById(Id.tabLayout);
        ViewPager tabPager = (ViewPager)this._$_findCachedViewById(Id.viewPager);
        tabLayout.setupWithViewPager(tabPager);
        AdView adView = (AdView)this._$_findCachedViewById(Id.adView);
        AdLoader.loadAd(adView);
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
