// Stand-in for myTarget's native banner (the content of one ad): only a test makes one, no server sends any.
package com.my.target.nativeads.banners;

import com.my.target.common.models.ImageData;

public class NativePromoBanner {
    private final String title, description, ctaText, navigationType, category, domain;
    private final ImageData icon, image;
    private final float rating;

    public NativePromoBanner(String title, String description, ImageData icon, ImageData image, String ctaText,
                             String navigationType, float rating, String category, String domain) {
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.image = image;
        this.ctaText = ctaText;
        this.navigationType = navigationType;
        this.rating = rating;
        this.category = category;
        this.domain = domain;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public ImageData getIcon() {
        return icon;
    }

    public ImageData getImage() {
        return image;
    }

    public String getCtaText() {
        return ctaText;
    }

    public String getNavigationType() {
        return navigationType;
    }

    public float getRating() {
        return rating;
    }

    public String getCategory() {
        return category;
    }

    public String getDomain() {
        return domain;
    }
}
