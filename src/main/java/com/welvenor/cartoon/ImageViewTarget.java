package com.welvenor.cartoon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image view IconActivity shows each rendered effect in (inflated from icon_layout).
 */
public class ImageViewTarget extends ImageView {

    public ImageViewTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
