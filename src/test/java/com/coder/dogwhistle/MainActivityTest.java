/*
 * Drives MainActivity through Robolectric: each test builds a fresh, resumed activity, then
 * reaches into its fragments, the grids' view holders and the adapters' private fields. From these
 * it checks that the icons, the pager and the sounds stay in step. Sound is read from the
 * ShadowSoundPool playback record, and events from the lines EventLogger writes under its tag. The
 * reflection depends on the field names mSoundPlayer in the grid adapter and soundPool in
 * SoundPlayer, so renaming either breaks these tests.
 */
package com.coder.dogwhistle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.util.List;

// The main screen and its three pages, as MainActivity puts them together
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ViewPager viewPager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work the activity posted while starting, before any test looks for page views.
        shadowOf(Looper.getMainLooper()).idle();
        viewPager = activity.findViewById(R.id.viewPager);
    }

    private View pageView(int page, int id) {
        // Reads the activity's fragments list as is; a page whose view is not yet created gives a
        // null getView(), and this throws.
        return activity.fragments.get(page).getView().findViewById(id);
    }

    private RecyclerView grid(int page) {
        return (RecyclerView) pageView(page, R.id.recyclerView);
    }

    private void tap(RecyclerView grid, int position) {
        // A position that is not laid out gives a null holder, so only items on screen can be
        // tapped; the idle then runs any work the click posted.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int imageAt(RecyclerView grid, int position) {
        ImageView image = (ImageView) grid.findViewHolderForAdapterPosition(position).itemView;
        // Compares the resource id that Robolectric records for the drawable, so images are
        // checked by id, not by pixels.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    // The SoundPool behind a grid's adapter, which the app keeps to itself
    private ShadowSoundPool soundPool(RecyclerView grid) throws Exception {
        // getDeclaredField searches only the adapter's own class, not its superclasses.
        Field player = grid.getAdapter().getClass().getDeclaredField("mSoundPlayer");
        player.setAccessible(true);
        Object soundPlayer = player.get(grid.getAdapter());
        Field pool = soundPlayer.getClass().getDeclaredField("soundPool");
        pool.setAccessible(true);
        return shadowOf((android.media.SoundPool) pool.get(soundPlayer));
    }

    private void assertPlaysLooping(ShadowSoundPool soundPool, int sound) {
        List<ShadowSoundPool.Playback> playbacks = soundPool.getResourcePlaybacks(sound);
        // One playback per resource, with -1 as SoundPool's endless loop count, which
        // SoundPlayer.play passes for loop = true.
        assertEquals(1, playbacks.size());
        assertEquals(-1, playbacks.get(0).loop);
    }

    private String lastEvent() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("EventLogger");
        // EventLogger writes the name, a space and the Bundle's toString, so tests match a prefix
        // and a key=value pair.
        return logs.get(logs.size() - 1).msg;
    }

    private void assertSelectedIcon(int selected) {
        // Exactly the icon at index selected, in whistle, teaser, more order, must be selected.
        int[] icons = {R.id.whistleImg, R.id.teaserImg, R.id.moreImg};
        for (int i = 0; i < icons.length; i++) {
            assertEquals(i == selected, activity.findViewById(icons[i]).isSelected());
        }
    }

    @Test
    public void iconsAndPagerFollowEachOther() {
        // The pager and the icons are checked both ways: a click on an icon moves the pager, and
        // moving the pager selects the icon.
        assertEquals(3, viewPager.getAdapter().getCount());
        assertSelectedIcon(0);
        assertTrue(((AdView) activity.findViewById(R.id.adView)).isLoading());

        activity.findViewById(R.id.teaserImg).performClick();
        assertEquals(1, viewPager.getCurrentItem());
        assertSelectedIcon(1);

        viewPager.setCurrentItem(2);
        assertSelectedIcon(2);
    }

    @Test
    public void tapsFromOtherViewsChangeNothing() {
        // A plain view and null both pass through onClick without moving the pager or the icons.
        activity.onClick(new View(activity));
        activity.onClick(null);
        assertEquals(0, viewPager.getCurrentItem());
        assertSelectedIcon(0);
    }

    @Test
    public void whistleTapsPlayOneFrequencyAtATime() throws Exception {
        RecyclerView whistles = grid(0);
        ShadowSoundPool soundPool = soundPool(whistles);
        assertEquals(9, whistles.getAdapter().getItemCount());
        assertTrue(((AdView) pageView(0, R.id.adView)).isLoading());

        // Tapping item 0 starts the 6 kHz loop and swaps in its checked image.
        tap(whistles, 0);
        assertPlaysLooping(soundPool, R.raw.sixkhz);
        assertEquals(R.mipmap.hz_six_chenked, imageAt(whistles, 0));
        assertTrue(lastEvent(), lastEvent().startsWith("whistle ") && lastEvent().contains("whistle=0"));

        // Tapping item 1 restores item 0's image and checks item 1, so only one whistle is on at a
        // time.
        tap(whistles, 1);
        assertPlaysLooping(soundPool, R.raw.eightkhz);
        assertEquals(R.mipmap.hz_six, imageAt(whistles, 0));
        assertEquals(R.mipmap.hz_eight_chenked, imageAt(whistles, 1));

        // A second tap turns item 1 off; its playback count staying at 1 shows that no new stream
        // began.
        tap(whistles, 1);
        assertEquals(R.mipmap.hz_eight, imageAt(whistles, 1));
        assertEquals(1, soundPool.getResourcePlaybacks(R.raw.eightkhz).size());

        // After a tap turned the grid off, a new item can still start.
        tap(whistles, 3);
        assertPlaysLooping(soundPool, R.raw.twelvekhz);
    }

    @Test
    public void teaserTapPlaysItsOwnSound() throws Exception {
        RecyclerView teasers = grid(1);
        tap(teasers, 2);
        // Teasers have their own adapter and SoundPool, so the pool is looked up from grid(1).
        assertPlaysLooping(soundPool(teasers), R.raw.gun_sound);
        assertEquals(R.mipmap.voice_gun_battle_chenked, imageAt(teasers, 2));
        assertTrue(lastEvent(), lastEvent().startsWith("teaser ") && lastEvent().contains("teaser=2"));
    }

    @Test
    public void leavingAPageStopsItsSound() {
        RecyclerView whistles = grid(0);
        tap(whistles, 0);
        assertEquals(R.mipmap.hz_six_chenked, imageAt(whistles, 0));

        // Leaving the whistles page must put back the plain image; the idle lets any posted work
        // run before the image is read.
        viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.mipmap.hz_six, imageAt(whistles, 0));
    }

    @Test
    public void recreatedPageViewsKeepNineItems() {
        for (int page = 0; page < 2; page++) {
            Fragment fragment = activity.fragments.get(page);
            // Detaching and attaching destroys and recreates the page's view, and the new grid
            // must still hold nine items.
            activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
            activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
            assertEquals(9, grid(page).getAdapter().getItemCount());
        }
    }

    @Test
    public void morePageStartsItsActions() {
        assertTrue(((AdView) pageView(2, R.id.adView)).isLoading());

        pageView(2, R.id.manualTxt).performClick();
        // getNextStartedActivity removes the oldest recorded start, so each click is matched with
        // its own intent, in order.
        Intent manual = shadowOf(activity).getNextStartedActivity();
        assertEquals(ManualActivity.class.getName(), manual.getComponent().getClassName());

        pageView(2, R.id.likeTxt).performClick();
        Intent like = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, like.getAction());
        assertEquals("market://details?id=com.coder.dogwhistle", like.getDataString());

        pageView(2, R.id.shareTxt).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // createChooser wraps the send intent under EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.coder.dogwhistle"));

        pageView(2, R.id.contactTxt).performClick();
        Intent contact = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, contact.getAction());
        assertEquals("mailto:" + activity.getString(R.string.contact_email), contact.getDataString());

        // Without a store app, Like opens the store's web page
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.coder.dogwhistle"));
        // With checkActivities on, intents that nothing resolves throw ActivityNotFoundException;
        // only the web intent is registered, so the market intent fails and the fallback is taken.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        pageView(2, R.id.likeTxt).performClick();
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }
}
