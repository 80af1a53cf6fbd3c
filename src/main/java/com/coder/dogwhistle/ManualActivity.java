/*
 * Shows a two-page pager of inflated tips and FAQ layouts under a tab strip, then loads the banner
 * ad. Views are resolved through findCachedViewById, which caches each found view by id.
 */
package com.coder.dogwhistle;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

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

public final class ManualActivity extends AppCompatActivity {
    private HashMap<Integer, View> viewCache;
    private ArrayList<View> tipViews = new ArrayList();
    private ViewsPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_manual);
        // Inflated without a parent; the two views go into tipViews in the same order as the
        // titles below, so page 0 is tips and page 1 is FAQs.
        View tipsView = LayoutInflater.from(this).inflate(R.layout.layout_tips_view, null);
        View faqView = LayoutInflater.from(this).inflate(R.layout.layout_faq_view, null);
        this.tipViews.add(tipsView);
        this.tipViews.add(faqView);
        ArrayList<String> titles = CollectionsKt.arrayListOf(new String[]{this.getString(R.string.tips), this.getString(R.string.faqs)});
        this.adapter = new ViewsPagerAdapter(this.tipViews, titles);
        ViewPager viewPager = (ViewPager)this.findCachedViewById(Id.viewPager);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPager");
        viewPager.setAdapter(this.adapter);
        TabLayout tabLayout = (TabLayout)this.findCachedViewById(Id.tabLayout);
        // TabLayout builds its tabs from the adapter already set on the pager, so the adapter has
        // to be set before this call, as it is above.
        tabLayout.setupWithViewPager(viewPager);
        AdView adView = (AdView)this.findCachedViewById(Id.adView);
        AdLoader.loadAd(adView);
    }

    // Looks views up by id once and keeps them for later calls
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(id);
        // A null result is stored as null and so is looked up again on each call.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
