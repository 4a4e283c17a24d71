/*
 * Host stand-in, not app code: an empty copy of the SDK 36 class that Robolectric 4.18.1's
 * ShadowWallpaperManager names in its methods. android-all 15 lacks it, and without it
 * WallpaperManager.getInstance throws NoClassDefFoundError at SDK 35. Test class path only.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
