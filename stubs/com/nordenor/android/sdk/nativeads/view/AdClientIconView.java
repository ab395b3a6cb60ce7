// Stand-in for the ad SDK's icon view of an ad layout.
package com.nordenor.android.sdk.nativeads.view;

import android.content.Context;
import android.widget.ImageView;

public class AdClientIconView extends ImageView {
    public AdClientIconView(Context context) {
        super(context);
    }

    public void reset() {
        setImageDrawable(null);
    }
}
