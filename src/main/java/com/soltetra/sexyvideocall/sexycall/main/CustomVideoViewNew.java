/*
 * A VideoView whose measure keeps the mWidth:mHeight ratio by shrinking one side of the size the
 * parent allows. When either field is not positive, it uses the sizes from the measure specs as
 * they are.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class CustomVideoViewNew extends VideoView{

    /**
     * Video dimensions in pixels; the ratio is applied only when both are above zero.
     */
    private int mHeight;
    private int mWidth;

    public CustomVideoViewNew(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomVideoViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVideoViewNew(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize returns the spec size for EXACTLY and AT_MOST, and the field value only
        // for UNSPECIFIED.
        int width = getDefaultSize(mWidth, widthMeasureSpec);
        int height = getDefaultSize(mHeight, heightMeasureSpec);
        if (mWidth > 0 && mHeight > 0) {
            // Shrink one side so the view keeps the video's aspect ratio
            if (mWidth * height  > width * mHeight ) {
                // Example: a 1920x1080 video in 1080x1920 gives 1920*1920 > 1080*1080, so height
                // becomes 1080*1080/1920 = 607, truncated.
                height = width * mHeight / mWidth;
            } else if (mWidth * height  < width * mHeight ) {
                width = height * mWidth / mHeight;
            }
        }
        setMeasuredDimension(width, height);
    }

}
