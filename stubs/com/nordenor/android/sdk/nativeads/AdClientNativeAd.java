// Stand-in for the ad SDK's native ad: keeps the assets its plug-in adds, with a renderer and a param parser.
package com.nordenor.android.sdk.nativeads;

import com.nordenor.android.sdk.nativeads.asset.AssetType;
import com.nordenor.android.sdk.nativeads.asset.ImageAsset;

import java.util.EnumMap;
import java.util.Map;

public class AdClientNativeAd {
    private final Map<AssetType, Object> assets = new EnumMap<>(AssetType.class);
    private final NativeRenderer renderer = new NativeRenderer();
    private final ParamParser paramParser = new ParamParser();

    void addAsset(AssetType type, Object asset) {
        assets.put(type, asset);
    }

    public String getTextAsset(AssetType type) {
        return (String) assets.get(type);
    }

    public ImageAsset getImageAsset(AssetType type) {
        return (ImageAsset) assets.get(type);
    }

    public NativeRenderer getRenderer() {
        return renderer;
    }

    public ParamParser getParamParser() {
        return paramParser;
    }
}
