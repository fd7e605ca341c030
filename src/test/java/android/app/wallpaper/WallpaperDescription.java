// Test-only: Robolectric 4.18.1's WallpaperManager shadow names this SDK 36 class, which the
// SDK 35 classes lack, so WallpaperManager cannot load without it. A gap of the test host, not
// of the app.
package android.app.wallpaper;

import android.graphics.Rect;
import android.util.SparseArray;

public final class WallpaperDescription {
    public SparseArray<Rect> getCropHints() {
        return new SparseArray<>();
    }
}
