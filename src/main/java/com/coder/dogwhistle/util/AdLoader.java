package com.coder.dogwhistle.util;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public final class AdLoader {
    private AdLoader() {
    }

    // Asks for a banner in the given view
    public static final void loadAd(AdView adView) {
        // Each call sends a fresh request that has no options.
        adView.loadAd(new AdRequest.Builder().build());
    }
}
