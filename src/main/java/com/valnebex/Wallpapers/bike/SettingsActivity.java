/*
 * Builds the swatches in code rather than in the layout: one full-width row per entry of COLORS,
 * in array order. A tap sets Constant.color first, then setColorTheme derives Constant.theme from
 * it, then recreate() runs onCreate again so the new theme is in force before any view is
 * inflated.
 */
package com.valnebex.Wallpapers.bike;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Colour theme: one swatch a colour that Methods.setColorTheme knows. Picking one stores it in
 * Constant.color, maps it to Constant.theme and recreates this screen in that theme.
 */
public class SettingsActivity extends AppCompatActivity {
    /**
     * Array order is screen order. The tests rely on this: 20 children, with index 1 being
     * 0xFF009688.
     */
    private static final int[] COLORS = {
            0xFF000000, 0xFF009688, 0xFF00BCD4, 0xFF03A9F4, 0xFF2196F3,
            0xFF3F51B5, 0xFF4CAF50, 0xFF607D8B, 0xFF673AB7, 0xFF795548,
            0xFF8BC34A, 0xFF9C27B0, 0xFF9E9E9E, 0xFFCDDC39, 0xFFE91E63,
            0xFFF44336, 0xFFFF5722, 0xFFFF9800, 0xFFFFC107, 0xFFFFEB3B};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate and setContentView; views inflated earlier would keep
        // the previous theme.
        setTheme(Constant.theme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        LinearLayout colors = findViewById(R.id.colors);
        // Converts 48 dp to pixels, truncated. For example, density 2.0 gives 96 px and density
        // 1.5 gives 72 px.
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        // The loop variable is final so each listener keeps its own colour.
        for (final int color : COLORS) {
            View swatch = new View(this);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Constant.color = color;
                    new Methods().setColorTheme();
                    recreate();
                }
            });
            colors.addView(swatch, LinearLayout.LayoutParams.MATCH_PARENT, height);
        }
    }
}
