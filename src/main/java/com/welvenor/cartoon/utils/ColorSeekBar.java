/*
 * Keeps one int progress in 0..maxValue, which drawing and touch both map onto the bar's inset
 * width. The colour for a progress is found by splitting that range into equal slots, one per
 * colour. Setters that change geometry call requestLayout, because onMeasure derives the height
 * from them; setters that change only content call invalidate. A touch sets progress and reports
 * it to the listener, while setColorBarValue moves the thumb without reporting.
 */
package com.welvenor.cartoon.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar of the colours of an array resource, in equal parts, and a thumb. Moving the thumb
 * reports its position and the colour under it. Sizes are given in dp.
 */
public class ColorSeekBar extends View {

    public interface OnColorChangeListener {
        void onColorChangeListener(int progress, int maxValue, int colorBarValue);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels per dp, read once in the constructor and applied by the three size setters.
     */
    private final float density;
    /**
     * Defaults to one white slot, so colorAt and onDraw work before setColors is called.
     */
    private int[] colors = {Color.WHITE};
    /**
     * Must stay above zero: colorAt divides by it in int arithmetic.
     */
    private int maxValue = 100;
    private int progress;
    private float barHeight, thumbHeight, barMargin;
    private OnColorChangeListener listener;

    public ColorSeekBar(Context context) {
        super(context);
        density = getResources().getDisplayMetrics().density;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setColors(int arrayRes) {
        // Each item is read as a colour, with black for an item that has none. The TypedArray is
        // recycled once the colours are copied out.
        TypedArray array = getResources().obtainTypedArray(arrayRes);
        colors = new int[array.length()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = array.getColor(i, Color.BLACK);
        }
        array.recycle();
        invalidate();
    }

    /** Puts the thumb on the middle of the given colour, if the bar has it. */
    public void setColorBarValue(int color) {
        // An absent colour leaves progress unchanged, and if a colour repeats the last matching
        // slot wins. Example: 4 colours, maxValue 100, match at i=1 gives 300/8 = 37 in int
        // arithmetic, the middle of slot 1 (25..49).
        for (int i = 0; i < colors.length; i++) {
            if (colors[i] == color) {
                progress = (2 * i + 1) * maxValue / (2 * colors.length);
            }
        }
        invalidate();
    }

    public void setBarHeight(float dp) {
        barHeight = dp * density;
        requestLayout();
    }

    public void setThumbHeight(float dp) {
        thumbHeight = dp * density;
        requestLayout();
    }

    public void setBarMargin(float dp) {
        barMargin = dp * density;
        requestLayout();
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The slot is progress*count/maxValue in int arithmetic, capped at count-1 because progress ==
     * maxValue would index one past the end. Example: 5 colours, maxValue 100: progress 100 gives
     * 5, capped to 4, and progress 39 gives 1.
     */
    private int colorAt(int progress) {
        return colors[Math.min(colors.length - 1, progress * colors.length / maxValue)];
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the taller of bar and thumb plus the margin above and below; width follows the
        // parent's spec.
        int height = (int) (Math.max(barHeight, thumbHeight) + 2 * barMargin);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bar is inset by the margin plus half the thumb on each side, so the thumb circle
        // stays inside the view at 0 and at maxValue.
        float left = barMargin + thumbHeight / 2, width = getWidth() - 2 * left, y = getHeight() / 2f;
        float part = width / colors.length;
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            canvas.drawRect(left + i * part, y - barHeight / 2, left + (i + 1) * part, y + barHeight / 2, paint);
        }
        paint.setColor(colorAt(progress));
        // The thumb centre uses the same inset width as onTouchEvent, so the thumb lands under the
        // finger.
        canvas.drawCircle(left + width * progress / maxValue, y, thumbHeight / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float left = barMargin + thumbHeight / 2;
        // Example: view width 300 and inset 20 leave 260 px. A touch at x 150 gives 130/260 = 0.5,
        // so progress 50 of 100; touches outside the bar clamp to 0 or maxValue.
        float fraction = (event.getX() - left) / (getWidth() - 2 * left);
        progress = Math.round(Math.max(0f, Math.min(1f, fraction)) * maxValue);
        invalidate();
        if (listener != null) {
            listener.onColorChangeListener(progress, maxValue, colorAt(progress));
        }
        // Every action is consumed and reported, down, move and up alike, so the listener fires
        // repeatedly during a drag.
        return true;
    }
}
