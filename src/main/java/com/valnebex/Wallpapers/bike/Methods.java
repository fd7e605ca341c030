/*
 * Turns the shared colour int in Constant.color into a style resource stored in Constant.theme,
 * which MainActivity applies in onCreate before it inflates any view. The switch compares exact
 * ARGB ints, so a colour selects its theme only when it matches a case bit for bit. The method
 * only writes the static field; a running activity keeps its current theme until it is created
 * again.
 */
package com.valnebex.Wallpapers.bike;

class Methods {
    /**
     * Every case ends in break, so each call writes exactly one theme.
     */
    public void setColorTheme() {

        switch (Constant.color) {
            case 0xFF000000:
                Constant.theme = R.style.AppTheme_black;
                break;
            case 0xFF009688:
                Constant.theme = R.style.AppTheme_teal;
                break;
            case 0xFF00BCD4:
                Constant.theme = R.style.AppTheme_cyan;
                break;
            case 0xFF03A9F4:
                Constant.theme = R.style.AppTheme_skyblue;
                break;
            case 0xFF2196F3:
                Constant.theme = R.style.AppTheme_bluee;
                break;
            case 0xFF3F51B5:
                Constant.theme = R.style.AppTheme_blue;
                break;
            case 0xFF4CAF50:
                Constant.theme = R.style.AppTheme_green;
                break;
            case 0xFF607D8B:
                Constant.theme = R.style.AppTheme_gray;
                break;
            case 0xFF673AB7:
                Constant.theme = R.style.AppTheme_violet;
                break;
            case 0xFF795548:
                Constant.theme = R.style.AppTheme_brown;
                break;
            case 0xFF8BC34A:
                Constant.theme = R.style.AppTheme_lgreen;
                break;
            case 0xFF9C27B0:
                Constant.theme = R.style.AppTheme_darpink;
                break;
            case 0xFF9E9E9E:
                Constant.theme = R.style.AppTheme_grey;
                break;
            case 0xFFCDDC39:
                Constant.theme = R.style.AppTheme_lime;
                break;
            case 0xFFE91E63:
                Constant.theme = R.style.AppTheme_pink;
                break;
            case 0xFFF44336:
                Constant.theme = R.style.AppTheme_red;
                break;
            case 0xFFFF5722:
                Constant.theme = R.style.AppTheme_dorange;
                break;
            case 0xFFFF9800:
                Constant.theme = R.style.AppTheme_orange;
                break;
            case 0xFFFFC107:
                Constant.theme = R.style.AppTheme_amber;
                break;
            case 0xFFFFEB3B:
                Constant.theme = R.style.AppTheme_yellow;
                break;
            // Any unlisted value lands here, including the initial Constant.color, which has no
            // case of its own; that restores AppTheme, the same value Constant.theme starts with.
            default:
                Constant.theme = R.style.AppTheme;
                break;
        }

    }
}
