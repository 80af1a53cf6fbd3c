// Stand-in for the Google Mobile Ads SDK's AdView (not served by the registry):
// an empty banner that takes a request and, with no network, never shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        // Nothing is checked here; the SDK throws if the ad size or unit id is unset.
        this.request = adRequest;
    }

    // A request stays pending: no ad ever arrives
    public boolean isLoading() {
        return request != null;
    }
}
