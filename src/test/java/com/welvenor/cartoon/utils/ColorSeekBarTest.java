/*
 * Sets up a ColorSeekBar with the material colour array and fixed sizes, lays it out 400 pixels
 * wide and drags the thumb across it, checking the colour passed to the listener on each touch
 * event. The expected colours are read from the same array, so the test follows its contents.
 */
package com.welvenor.cartoon.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.footej.camera.fc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ColorSeekBarTest {

    @Test
    public void movingTheThumbReportsTheMaterialColourUnderIt() {
        Context context = RuntimeEnvironment.getApplication();
        ColorSeekBar bar = new ColorSeekBar(context);
        bar.setMaxValue(100);
        bar.setColors(R.array.material_colors);
        bar.setColorBarValue(-1);
        bar.setBarHeight(10);
        bar.setThumbHeight(30);
        bar.setBarMargin(10);
        final List<Integer> reported = new ArrayList<>();
        bar.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int progress, int maxValue, int colorBarValue) {
                // Only the colour is recorded; progress and maxValue are ignored.
                reported.add(colorBarValue);
            }
        });
        // Width is exactly 400 and height unspecified, so the bar chooses its own height.
        bar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        bar.layout(0, 0, bar.getMeasuredWidth(), bar.getMeasuredHeight());
        // Touches run along the vertical middle so only x decides the colour.
        float y = bar.getHeight() / 2f;

        // from the left end over the middle (7th of 13 colours) to the right end
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, y, 0));
        // x 200 of 400 is the middle, index 6 of the 13 colours; x 0 gives index 0 and x 400 index
        // 12.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 200, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 400, y, 0));

        TypedArray colors = context.getResources().obtainTypedArray(R.array.material_colors);
        // One report per event, in order: down, move, up.
        assertEquals(Arrays.asList(colors.getColor(0, 0), colors.getColor(6, 0), colors.getColor(12, 0)), reported);
        // recycle hands the TypedArray back once the colours are read.
        colors.recycle();
    }
}
