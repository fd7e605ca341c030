package com.valnebex.Wallpapers.bike;

/**
 * One wallpaper of the home screen's grid: the address of its image.
 */
public class Custom_Items {
    private String image;

    public Custom_Items(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
