/*
 * SurfaceView whose measured size and buffer size follow the video's dimensions; the video size,
 * sample aspect ratio and aspect-ratio setters feed an optional MeasureHelper and call
 * requestLayout, and onMeasure then takes its width and height from that helper. Until init
 * supplies a helper, measurement falls back to SurfaceView's default and only setVideoSize still
 * has an effect, through the holder's fixed size.
 */
package cz.garrolix.android.mobile.media.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import timber.log.Timber;

public class SurfaceRenderViewBase extends SurfaceView {

    protected MeasureHelper mMeasureHelper;

    public SurfaceRenderViewBase(Context context) {
        super(context);
    }

    public SurfaceRenderViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SurfaceRenderViewBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SurfaceRenderViewBase(Context context, AttributeSet attrs, int defStyleAttr,
                                 int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    protected void init(MeasureHelper measureHelper) {
        mMeasureHelper = measureHelper;
    }

    /**
     * A zero or negative width or height is ignored entirely; otherwise the surface buffer is
     * fixed to the video size even when no helper is set.
     */
    public void setVideoSize(int videoWidth, int videoHeight) {
        if (videoWidth > 0 && videoHeight > 0) {
            if (mMeasureHelper != null) {
                mMeasureHelper.setVideoSize(videoWidth, videoHeight);
            }

            getHolder().setFixedSize(videoWidth, videoHeight);
            requestLayout();
        }
    }

    public void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen) {
        if (mMeasureHelper != null && videoSarNum > 0 && videoSarDen > 0) {
            mMeasureHelper.setVideoSampleAspectRatio(videoSarNum, videoSarDen);
            requestLayout();
        }
    }

    /**
     * Rotation is not applied here; the requested degree is only logged as an error.
     */
    public void setVideoRotation(int degree) {
        Timber.e("SurfaceView doesn't support rotation (" + degree + ")!\n");
    }

    public void setAspectRatio(int aspectRatio) {
        if (mMeasureHelper == null) {
            return;
        }

        mMeasureHelper.setAspectRatio(aspectRatio);
        requestLayout();
    }

    /**
     * Android requires setMeasuredDimension before onMeasure returns, and both branches meet that,
     * one through the superclass and one directly.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMeasureHelper == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        mMeasureHelper.doMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(mMeasureHelper.getMeasuredWidth(), mMeasureHelper.getMeasuredHeight());
    }


}
