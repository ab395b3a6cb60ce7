// Stand-in for a Mintegral campaign with its encoded video URL.
package com.mintegral.msdk.base.entity;

import com.mintegral.msdk.out.Campaign;

public class CampaignEx extends Campaign {
    private final String videoUrlEncode;

    public CampaignEx(String appName, String appDesc, String iconUrl, String imageUrl, String adCall,
                      double rating, String videoUrlEncode) {
        super(appName, appDesc, iconUrl, imageUrl, adCall, rating);
        this.videoUrlEncode = videoUrlEncode;
    }

    public String getVideoUrlEncode() {
        return videoUrlEncode;
    }
}
