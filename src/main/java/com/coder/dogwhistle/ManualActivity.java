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
    private HashMap viewCache;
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
        ViewPager viewPager = (ViewPager)this.findCachedViewById(Id.viewPager);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPager");
        ViewsPagerAdapter pagerAdapter = this.adapter;
        if (this.adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        viewPager.setAdapter((androidx.viewpager.widget.PagerAdapter)pagerAdapter);
        TabLayout tabLayout = (TabLayout)this.findCachedViewById(Id.tabLayout);
        ViewPager tabPager = (ViewPager)this.findCachedViewById(Id.viewPager);
        tabLayout.setupWithViewPager(tabPager);
        AdView adView = (AdView)this.findCachedViewById(Id.adView);
        AdLoader.loadAd(adView);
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
