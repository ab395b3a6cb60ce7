// Stand-in for the ad SDK's image asset: a URL and a size.
package com.nordenor.android.sdk.nativeads.asset;

public class ImageAsset {
    private final String url;
    private final int width, height;

    public ImageAsset(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
