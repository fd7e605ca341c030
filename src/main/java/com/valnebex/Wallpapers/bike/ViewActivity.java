/*
 * Shows one full-size image and lets the user apply it as the home or lock screen wallpaper.
 * onCreate starts loading an interstitial ad and, through Glide, the image whose URL arrives in
 * the intent extra "images". Each button reads whatever drawable the ImageView holds at the moment
 * of the tap. The two setters share the same guard and error messages and differ only in the
 * WallpaperManager call they make.
 */
package com.valnebex.Wallpapers.bike;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

public class ViewActivity extends AppCompatActivity {
    private ImageView imageView;
    private Button setBack, setLock;
    private InterstitialAd mInterstitialAd;

    /**
     * Tells lint that onCreate needs API 21 or higher; it adds no runtime check.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view);
        imageView = findViewById(R.id.viewImage);
        setBack = findViewById(R.id.setBackground);
        setLock = findViewById(R.id.setLockscreen);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows the ad 4000 ms after it loads; isLoaded is checked again when the delay
                // ends, so an ad that is no longer ready is not shown.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }
                    }
                }, 4000);
            }
        });
        // Loading is asynchronous, so a button may be tapped before any bitmap is in the
        // ImageView; both setters guard against that.
        Glide.with(this).load(getIntent().getStringExtra("images")).into(imageView);

        setBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setBackgroundImage();
            }
        });
        setLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setLockscreenImage();
            }
        });
    }


    private void setBackgroundImage() {
        Drawable drawable = imageView.getDrawable();
        // instanceof is also false for null, so a tap before the image arrives only shows a toast
        // and returns.
        if (!(drawable instanceof BitmapDrawable)) {
            Toast.makeText(ViewActivity.this, "Wallpaper not load yet!", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // setBitmap without flags replaces the system wallpaper; if it throws IOException, the
        // user sees the same not-loaded message as in the guard above.
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        try {
            wallpaperManager.setBitmap(bitmap);
            Toast.makeText(ViewActivity.this.getApplicationContext(), "Set Wallpaper Successfully ", Toast.LENGTH_SHORT).show();
        } catch (IOException e1) {
            Toast.makeText(ViewActivity.this, "Wallpaper not load yet!", Toast.LENGTH_SHORT).show();
        }

    }

    private void setLockscreenImage() {

        Drawable drawable = imageView.getDrawable();
        // Same guard as setBackgroundImage: a missing or non-bitmap drawable stops the method
        // before any wallpaper is touched.
        if (!(drawable instanceof BitmapDrawable)) {
            Toast.makeText(ViewActivity.this, "Image not load yet!", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        try {
            // A null crop rectangle uses the whole bitmap; true allows backup; FLAG_LOCK applies
            // it to the lock screen only. Before Android 7 there are no flags, and the lock screen
            // shows the one wallpaper.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
            } else {
                wallpaperManager.setBitmap(bitmap);
            }
            Toast.makeText(ViewActivity.this.getApplicationContext(), "Set Lockscreen Successfully ", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(ViewActivity.this, "Image not load yet!", Toast.LENGTH_SHORT).show();
        }
    }
}
