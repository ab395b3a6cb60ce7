// Stand-in for the ad SDK's parser of an ad's params: holds the targeting params (key to value) given to the networks.
package com.nordenor.android.sdk.nativeads;

import java.util.HashMap;
import java.util.Map;

public class ParamParser {
    private final Map<String, String> targetingParams = new HashMap<>();

    public Map<String, String> getTargetingParams() {
        return targetingParams;
    }
}
