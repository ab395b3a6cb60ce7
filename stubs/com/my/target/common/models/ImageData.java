// Stand-in for myTarget's image of a banner: a URL and a size.
package com.my.target.common.models;

public class ImageData {
    private final String url;
    private final int width, height;

    public ImageData(String url, int width, int height) {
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
