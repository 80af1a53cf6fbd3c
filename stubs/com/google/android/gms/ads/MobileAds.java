// Stand-in for the Google Mobile Ads SDK's MobileAds (not served by the registry):
// an ad service, so there is nothing to initialise; no network, no ads.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    /**
     * Does nothing here; the SDK starts its ad service in this call.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
