/*
 * Copies each key/value pair of the targeting map onto the request's CustomParams, one
 * setCustomParam call per entry.
 */
package com.nordenor.android.sdk.networks.adapters.mytarget;

import android.content.Context;

import com.my.target.common.CustomParams;

import java.util.Map;

/**
 * Passes the ad's targeting params on to a myTarget request.
 */
public class MyTargetParamsHelper {

    public static void setUpCustomParams(Context context, CustomParams customParams, Map<String, String> targetingParams) {
        // An empty map sets nothing, and a null map throws NullPointerException when entrySet is
        // called.
        for (Map.Entry<String, String> param : targetingParams.entrySet()) {
            customParams.setCustomParam(param.getKey(), param.getValue());
        }
    }
}
