// Stand-in for the Google Mobile Ads SDK's AdRequest (not served by the registry):
// a request for a banner, holding nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
