/*
 * Builds ManualActivity and checks that its pager has two pages under tabs titled Tips and FAQs,
 * and that it asked for its banner.
 */
package com.coder.dogwhistle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ManualActivityTest {
    @Test
    public void pagesTipsAndFaqsUnderTheirTabs() {
        ManualActivity activity = Robolectric.buildActivity(ManualActivity.class).setup().get();
        ViewPager viewPager = activity.findViewById(R.id.viewPager);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);

        assertEquals(2, viewPager.getAdapter().getCount());
        assertEquals(2, tabs.getTabCount());
        // The titles are compared as English text, so the resources of the test's default locale
        // must hold these words.
        assertEquals("Tips", tabs.getTabAt(0).getText().toString());
        assertEquals("FAQs", tabs.getTabAt(1).getText().toString());
        // isLoading reports only that loadAd was called.
        assertTrue(((AdView) activity.findViewById(R.id.adView)).isLoading());
    }
}
