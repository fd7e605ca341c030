/*
 * Checks the colour screen: 20 swatches, and that tapping one sets Constant.color and
 * Constant.theme. It then checks that both the recreated screen and a later MainActivity resolve
 * that colour as colorPrimary, and that a colour outside the list falls back to AppTheme. The
 * Constant fields are static and outlive each test, which is why resetConstant runs after every
 * test.
 */
package com.valnebex.Wallpapers.bike;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.appcompat.R.attr;
import android.util.TypedValue;
import android.widget.LinearLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @After
    public void resetConstant() {
        // Without this reset, the teal theme chosen by one test would carry into the next. The
        // second test expects AppTheme's colorPrimary to equal this colour.
        Constant.color = 0xFF3B5998;
        Constant.theme = R.style.AppTheme;
    }

    private static int colorPrimary(Activity activity) {
        TypedValue value = new TypedValue();
        // Passing true resolves references, so data holds the colour value itself rather than a
        // resource id.
        activity.getTheme().resolveAttribute(attr.colorPrimary, value, true);
        return value.data;
    }

    @Test
    public void pickingTealThemesSettingsAndTheNextHomeScreen() {
        ActivityController<SettingsActivity> controller =
                Robolectric.buildActivity(SettingsActivity.class).setup();
        LinearLayout colors = controller.get().findViewById(R.id.colors);
        assertEquals(20, colors.getChildCount());
        colors.getChildAt(1).performClick();
        // Runs the work posted by the tap before Constant and the theme are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0xFF009688, Constant.color);
        assertEquals(R.style.AppTheme_teal, Constant.theme);
        assertEquals(0xFF009688, colorPrimary(controller.get()));
        assertEquals(0xFF009688, colorPrimary(Robolectric.buildActivity(MainActivity.class).setup().get()));
    }

    @Test
    public void aColourThatIsNotListedGivesAppTheme() {
        // Set first so the test can see setColorTheme overwrite it. Constant.color is expected to
        // hold a colour outside COLORS, as resetConstant leaves it.
        Constant.theme = R.style.AppTheme_red;
        new Methods().setColorTheme();
        assertEquals(R.style.AppTheme, Constant.theme);
        assertEquals(0xFF3B5998, colorPrimary(Robolectric.buildActivity(SettingsActivity.class).setup().get()));
    }
}
