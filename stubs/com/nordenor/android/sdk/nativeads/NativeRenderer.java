// Stand-in for the ad SDK's native renderer: finds an ad layout's views by type and its clickable views.
package com.nordenor.android.sdk.nativeads;

import android.view.View;
import android.view.ViewGroup;

import com.nordenor.android.sdk.nativeads.view.AdClientIconView;
import com.nordenor.android.sdk.nativeads.view.AdClientMediaView;

import java.util.ArrayList;
import java.util.List;

public class NativeRenderer {

    /** The first icon or media view under rootView; this stand-in binds no privacy icon. */
    public View getViewByType(View rootView, AdClientNativeAdBinder.ViewType type) {
        Class<?> kind = type == AdClientNativeAdBinder.ViewType.ICON_VIEW ? AdClientIconView.class
                : type == AdClientNativeAdBinder.ViewType.MEDIA_VIEW ? AdClientMediaView.class : null;
        for (View view : views(rootView, new ArrayList<>())) {
            if (kind != null && kind.isInstance(view)) return view;
        }
        return null;
    }

    public List<View> getClickableViews(View rootView) {
        List<View> clickable = new ArrayList<>();
        for (View view : views(rootView, new ArrayList<>())) {
            if (view.isClickable()) clickable.add(view);
        }
        return clickable;
    }

    private static List<View> views(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) views(group.getChildAt(i), out);
        }
        return out;
    }
}
