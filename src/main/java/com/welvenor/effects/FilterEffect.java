/*
 * Base for every effect. Each subclass builds its BasicFilter in createFilter, keeps it in filter,
 * and lists its sliders in addControls. Every add*Bar helper goes through createSettingsBar. That
 * method inflates a settings row and seeds a SeekBar from the filter's current value for one key.
 * It then writes every slider move back to the filter and asks the host activity to redraw.
 */
package com.welvenor.effects;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.welvenor.cartoon.ImageviewActivity;
import com.welvenor.cartoon.VideoActivity;
import com.welvenor.cartoon.XorStringDecoder;

import net.footej.camera.fc.R;
import project.android.imageprocessing.filter.BasicFilter;

/**
 * Base class of the filter effects.
 */
public abstract class FilterEffect {

    /**
     * These static fields are public and non-final. They are shared by every effect: the mask
     * numbers are passed to filter constructors, and the keys go to setParameter and getParameter.
     */
    public static int drawableMask = 2;
    public static String brightnessKey = "";
    public static String contrastKey = "";
    public static String saturationKey = "";
    public static String levelsKey = "";
    public static String fuzzinessKey = "FUZZINESS";
    public static int lookupMask = 3;
    public static int textureBlendMask = 1;
    public static int sketchIntensity = 4;
    /**
     * Assigned by each subclass's createFilter. The bar helpers and any subclass listeners all act
     * on this one instance.
     */
    protected BasicFilter filter;
    protected int iconRes;
    protected String title;

    public int getIconRes() {
        return iconRes;
    }

    /**
     * The default returns null and leaves filter unchanged. Subclasses override it to assign
     * filter and return the same object.
     */
    public BasicFilter createFilter(Context context) {
        return null;
    }

    public BasicFilter getFilter() {
        return filter;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The default adds nothing to the layout.
     */
    public void addControls(Context context, LinearLayout layout){}

    /**
     * Saturation is the only bar with a maximum of 20. The levels, contrast and brightness bars
     * use 10.
     */
    protected void addSaturationBar(final Context context, LinearLayout layout,
                                    final BasicFilter filter) {
        View view = createSettingsBar(context, filter, 20, R.drawable.saturation,
                saturationKey);
        layout.addView(view);
    }

    protected void addLevelsBar(final Context context, LinearLayout layout,
                                final BasicFilter filter) {
        View view = createSettingsBar(context, filter, 10, R.drawable.levels,
                levelsKey);
        layout.addView(view);
    }

    protected void addContrastBar(final Context context, LinearLayout layout,
                                  final BasicFilter filter) {
        View view = createSettingsBar(context, filter, 10, R.drawable.contrast,
                contrastKey);
        layout.addView(view);
    }

    protected void addBrightnessBar(final Context context, LinearLayout layout,
                                    final BasicFilter filter) {
        View view = createSettingsBar(context, filter, 10, R.drawable.brightness,
                brightnessKey);
        layout.addView(view);
    }

    protected View createSettingsBar(final Context context, final BasicFilter filter,
                                     int maxValue, int icon, final String key) {
        LinearLayout linearLayout = (LinearLayout) ((LayoutInflater) context
                .getSystemService(XorStringDecoder.decodeString(""))).inflate(
                R.layout.settingsbar, null, false);
        final SeekBar seekBar = linearLayout
                .findViewById(R.id.seekbar);
        ImageView imageView = linearLayout
                .findViewById(io.presage.R.id.icon);
        imageView.setImageResource(icon);
        // The starting position is the filter's current value truncated to an int. For example, a
        // preset of 6.0f gives progress 6, and 6.7f would also give 6.
        int progress = (int)filter.getParameter(key);
        seekBar.setProgress(progress);
        seekBar.getProgressDrawable().setColorFilter(0xFFFFFFFF,
                PorterDuff.Mode.SRC_IN);
        seekBar.getThumb().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_IN);
        // setMax runs after setProgress, so a starting value above the new maximum is clamped down
        // to it. The listener is attached only after this, so seeding the bar does not write back
        // to the filter.
        seekBar.setMax(maxValue);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar bar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {

            }

            @Override
            public void onProgressChanged(SeekBar bar, int progress,
                                          boolean fromUser) {
                // The integer progress is written straight back as the parameter value. This runs
                // for any progress change, because fromUser is not checked.
                filter.setParameter(key, progress);
                if (context instanceof ImageviewActivity) {
                    ((ImageviewActivity) context).requestRender();
                }

                // The two host types are checked separately. Any other context updates the
                // parameter without a render request.
                if (context instanceof VideoActivity) {
                    ((VideoActivity) context).requestRender();
                }

            }
        });
        return linearLayout;
    }

}
