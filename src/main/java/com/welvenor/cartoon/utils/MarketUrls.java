package com.welvenor.cartoon.utils;

import android.graphics.Point;

public class MarketUrls {

    /**
     * Render size of a video: its own size scaled, aspect kept, to fit 1280x720 (the camera's
     * render size), turned the way the video is. With shrinkOnly a smaller video keeps its size.
     */
    public static Point fitSize(int videoWidth, int videoHeight, boolean shrinkOnly) {
        float scale = Math.min(1280f / Math.max(videoWidth, videoHeight), 720f / Math.min(videoWidth, videoHeight));
        if (shrinkOnly) {
            scale = Math.min(scale, 1f);
        }
        return new Point(Math.round(videoWidth * scale), Math.round(videoHeight * scale));
    }
}
