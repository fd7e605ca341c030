/*
 * Process-wide mutable static settings: MainActivity applies theme on creation, and
 * Methods.setColorTheme rewrites theme from color.
 */
package com.valnebex.Wallpapers.bike;

class Constant {
    public static Boolean isToggle = true;
    public static Boolean isNavClicked = false;
    public static int nav_clicked;
    public static int color = 0xFF3B5998;
    public static int theme = R.style.AppTheme;
}
