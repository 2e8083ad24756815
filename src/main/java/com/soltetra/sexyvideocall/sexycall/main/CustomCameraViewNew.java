/*
 * A TextureView that, once given an aspect ratio, measures to the largest size of that ratio
 * fitting in the space offered. With no ratio set, it takes the whole offered size. setAspectRatio
 * stores the ratio and asks for a new layout, and onMeasure applies it.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class CustomCameraViewNew extends TextureView {
    /**
     * A zero in either field means no ratio is applied in onMeasure.
     */
    private int mRatioWidth = 0;
    private int mRatioHeight = 0;
    public CustomCameraViewNew(Context context, AttributeSet attrs, int defStyle ) {
        super(context, attrs, defStyle);
    }

    public CustomCameraViewNew(Context context){
        this(context, null);
    }
    public CustomCameraViewNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    /**
     * Negative values throw. A zero in either side is accepted and turns the ratio off.
     * requestLayout makes the new ratio take effect on the next measure.
     */
    public void setAspectRatio(int width, int height) {
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("bgative.");
        }
        mRatioWidth = width;
        mRatioHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (mRatioWidth == 0 || mRatioHeight == 0) {
            setMeasuredDimension(width, height);
        } else {
            // Keeps the width when the height that goes with it fits. For example, with 1080x1920
            // offered and ratio 3:4, 1920*3/4 = 1440 is not below 1080, so the else branch gives
            // 1440x1920. With 1080x1920 and ratio 4:3, 1920*4/3 = 2560 exceeds 1080, giving
            // 1080x810. Integer division truncates.
            if (width < height * mRatioWidth / mRatioHeight) {
                setMeasuredDimension(width, width * mRatioHeight / mRatioWidth);
            } else {
                setMeasuredDimension(height * mRatioWidth / mRatioHeight, height);
            }
        }
    }
}
