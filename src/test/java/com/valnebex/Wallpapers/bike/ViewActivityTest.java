/*
 * Opens ViewActivity with an address in the "images" extra. It checks both wallpaper buttons
 * against Robolectric's WallpaperManager shadow, and checks when the interstitial ad is shown.
 * openLoaded writes a real 8×6 PNG to a temporary folder and waits until Glide displays it.
 * wallpaper() reads back the bitmap the shadow holds for a given flag.
 */
package com.valnebex.Wallpapers.bike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Looper;
import android.widget.ImageView;

import java.awt.image.BufferedImage;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ViewActivityTest {
    /**
     * Creates a new folder for each test and deletes it afterwards, so every test can reuse the
     * name bike.png.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ViewActivity open(String address) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewActivity.class)
                .putExtra("images", address);
        return Robolectric.buildActivity(ViewActivity.class, intent).setup().get();
    }

    /** Opens a picture that the test makes itself and waits until Glide shows it. */
    private ViewActivity openLoaded() throws Exception {
        File png = folder.newFile("bike.png");
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", png);
        ViewActivity activity = open(png.toURI().toString());
        ImageView image = activity.findViewById(R.id.viewImage);
        // Glide decodes off the main thread and delivers the result on the main looper. The loop
        // therefore alternates idle, which runs deliveries, with sleep, which gives the decode
        // time. Its 500 × 20 ms bound caps the wait at about 10 s, and the assertion below then
        // fails rather than the test hanging.
        for (int i = 0; i < 500 && !(image.getDrawable() instanceof BitmapDrawable); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(image.getDrawable() instanceof BitmapDrawable);
        return activity;
    }

    private Bitmap wallpaper(int which) {
        return shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication())).getBitmap(which);
    }

    @Test
    public void setBackgroundSetsTheShownPicture() throws Exception {
        ViewActivity activity = openLoaded();
        // The test expects the wallpaper the shadow stores to equal the bitmap on screen.
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.viewImage)).getDrawable()).getBitmap();
        activity.findViewById(R.id.setBackground).performClick();
        assertEquals(shown, wallpaper(WallpaperManager.FLAG_SYSTEM));
        assertEquals("Set Wallpaper Successfully ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAdIsShownFourSecondsAfterItLoads() throws Exception {
        // This address need not load, since only the ad is examined. The ad is read from the
        // private field by reflection.
        ViewActivity activity = open("file:///none.png");
        Field field = ViewActivity.class.getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        InterstitialAd ad = (InterstitialAd) field.get(activity);
        // At 3.9 s the posted loadAd callback has set the ad loaded but it has not been shown yet.
        // The extra 200 ms passes the 4 s mark, where show() clears loaded, so false here proves
        // show ran.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertTrue(ad.isLoaded());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(ad.isLoaded());
    }

    @Test
    public void setLockscreenSetsTheLockScreen() throws Exception {
        ViewActivity activity = openLoaded();
        activity.findViewById(R.id.setLockscreen).performClick();
        // For the lock flag, only the presence of some bitmap is checked.
        assertTrue(wallpaper(WallpaperManager.FLAG_LOCK) != null);
        assertEquals("Set Lockscreen Successfully ", ShadowToast.getTextOfLatestToast());
    }

    /** Before Android 7 the lock screen shows the one wallpaper, and setBitmap has no flags. */
    @Test
    public void setLockscreenBeforeAndroid7SetsTheOneWallpaper() throws Exception {
        ViewActivity activity = openLoaded();
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.viewImage)).getDrawable()).getBitmap();
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to M so the pre-Android-7 branch runs, and finally restores it even if
        // the click throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.M);
        try {
            activity.findViewById(R.id.setLockscreen).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // On that branch the picture goes to the system wallpaper, since there is no separate
        // lock-screen slot to target.
        assertEquals(shown, wallpaper(WallpaperManager.FLAG_SYSTEM));
        assertEquals("Set Lockscreen Successfully ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bothButtonsRefuseAPictureThatDidNotLoad() {
        // The file is never created, so the load fails. The one second of looper time lets that
        // failure be handled before either button is pressed.
        ViewActivity activity = open(new File(folder.getRoot(), "missing.png").toURI().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.setBackground).performClick();
        assertEquals("Wallpaper not load yet!", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.setLockscreen).performClick();
        // The two buttons use different messages. Neither flag ends up holding a bitmap.
        assertEquals("Image not load yet!", ShadowToast.getTextOfLatestToast());
        assertNull(wallpaper(WallpaperManager.FLAG_SYSTEM));
        assertNull(wallpaper(WallpaperManager.FLAG_LOCK));
    }
}
