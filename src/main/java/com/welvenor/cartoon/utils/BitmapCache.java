/*
 * A process-wide singleton that maps resource ids to bitmaps. Both accessors synchronize on the
 * instance, so concurrent get and put calls never touch the SparseArray at once. get returns null
 * for an id that was never put, and put replaces any earlier bitmap for that id.
 */
package com.welvenor.cartoon.utils;

import android.graphics.Bitmap;
import android.util.SparseArray;

/**
 * Decoded drawables shared by the texture filters, by resource id.
 */
public class BitmapCache {

    private static final BitmapCache instance = new BitmapCache();

    private final SparseArray<Bitmap> bitmaps = new SparseArray<>();

    public static BitmapCache getInstance() {
        return instance;
    }

    public synchronized Bitmap get(int resId) {
        return bitmaps.get(resId);
    }

    public synchronized void put(int resId, Bitmap bitmap) {
        bitmaps.put(resId, bitmap);
    }
}
