/*
 * Builds implicit intents from the calling activity's package name and string resources, and
 * starts each one right away. The object holds no state, so its single instance can serve any
 * page. Liking tries the store app's market link first and falls back to the web link below.
 */
package com.coder.dogwhistle.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.coder.dogwhistle.R;

// The More page's actions: the app's store page, sharing its link and mailing the developers
public final class ShareActions {
    public static final ShareActions INSTANCE = new ShareActions();
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=";

    private ShareActions() {
    }

    public final void likeApp(Activity activity) {
        // Only a store app handles the market scheme, so with none installed startActivity throws
        // ActivityNotFoundException and the catch takes over.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no store app: open the store's web page instead
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_LINK + activity.getPackageName())));
        }
    }

    public final void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + " " + STORE_LINK + activity.getPackageName());
        // The chooser lets the user pick the app to share with, titled by the share string.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }

    public final void contactUs(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.contact_email)));
        activity.startActivity(intent);
    }
}
