/*
 * Drives MainActivity under Robolectric. It covers the two-column grid, the connectivity toast,
 * cell taps, each options-menu item and the navigation drawer. start() runs the full launch and
 * drains the main looper, so toasts and grid layout have happened before any assertion. answerExit
 * checks and answers the exit dialog. settle and openDrawer push the drawer's slide to completion.
 * getNextStartedActivity removes each started intent as it is read, so tests read them in the
 * order they were started.
 */
package com.valnebex.Wallpapers.bike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        // setup() takes the activity through create, start, resume and visible. The idle that
        // follows runs whatever those callbacks posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void answerExit(int button) {
        // Takes the newest dialog, so call this straight after the action that shows it. The idle
        // after the click lets the dialog's handler, including finish(), take effect.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to Exit?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeScreenShowsTheSixtyWallpapersInTwoColumns() {
        MainActivity activity = start();
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(60, grid.getAdapter().getItemCount());
        // A positive child count shows the adapter actually bound cells during layout, not just
        // that it reports 60 items.
        assertTrue(grid.getChildCount() > 0);
        assertTrue(activity.getSupportActionBar() != null);
        // With Robolectric's default active network, start shows this toast and not the offline
        // one.
        assertEquals("Loading..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutNetworkTheToastSaysSo() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the activity see no connection. action_search then only
        // toasts instead of restarting the screen.
        shadowOf(manager).setActiveNetworkInfo(null);
        MainActivity activity = start();
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertEquals("Internet Not Connected!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingACellOpensItsWallpaper() {
        MainActivity activity = start();
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        // Child 3 is the fourth cell. Its intent must carry that cell's address unchanged in the
        // "images" extra.
        grid.getChildAt(3).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://static.wixstatic.com/media/7383ae_3d6b3a811a7748be8e133536db5905d1~mv2.jpg",
                intent.getStringExtra("images"));
    }

    @Test
    public void menuOpensSettingsAndRefreshes() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        // Reading this intent also removes it, so the next read below sees the refresh's intent.
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.action_search);
        // Refreshing finishes this instance and starts a fresh MainActivity.
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuExitAsksFirst() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_exit);
        // Answering No leaves the activity running, and the same menu item asks again when used a
        // second time.
        answerExit(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        shadowOf(activity).clickMenuItem(R.id.action_exit);
        answerExit(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    /**
     * Lets the drawer's slide run to its end: nothing draws here, so its scroll is computed by
     * hand.
     */
    private DrawerLayout settle(MainActivity activity) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Moves the fake clock a full second so the slide's timed callbacks run. computeScroll is
        // then called directly because no frame is drawn to call it, and the last idle runs what
        // it posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        return drawer;
    }

    /** Taps the toolbar's home button, which the drawer toggle listens to. */
    private DrawerLayout openDrawer(MainActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The toggle's button is found by type among the toolbar's children, and every ImageButton
        // found is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        DrawerLayout drawer = settle(activity);
        // Failing here separates a drawer that never opened from the later checks that depend on
        // it.
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        return drawer;
    }

    @Test
    public void drawerExitAsksAndBackClosesTheDrawer() {
        MainActivity activity = start();
        DrawerLayout drawer = openDrawer(activity);
        // With the drawer open, Back closes the drawer instead of finishing the activity.
        activity.onBackPressed();
        settle(activity);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        NavigationView navigation = activity.findViewById(R.id.nav_view);
        // Goes through the navigation menu's listener just as a tap on the item would.
        navigation.getMenu().performIdentifierAction(R.id.Settings, 0);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        openDrawer(activity);
        // Exit first closes the drawer, which settle lets finish, and only then is the
        // confirmation dialog answered.
        navigation.getMenu().performIdentifierAction(R.id.exit, 0);
        settle(activity);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        answerExit(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
