// Stand-in for a Mintegral campaign (one native ad): only a test makes one, no server sends any.
package com.mintegral.msdk.out;

public class Campaign {
    private final String appName, appDesc, iconUrl, imageUrl, adCall;
    private final double rating;

    public Campaign(String appName, String appDesc, String iconUrl, String imageUrl, String adCall, double rating) {
        this.appName = appName;
        this.appDesc = appDesc;
        this.iconUrl = iconUrl;
        this.imageUrl = imageUrl;
        this.adCall = adCall;
        this.rating = rating;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAdCall() {
        return adCall;
    }

    public double getRating() {
        return rating;
    }
}
