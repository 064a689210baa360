package cz.garrolix.android.common.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/**
 * SurfaceView which can scale itself to the fullscreen / smallscreen dimensions depending
 * on the current options.
 */
public class ScalableSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    // dimensions
    private int mFullHeight;
    private int mFullWidth;
    private int mSmallHeight;
    private int mSmallWidth;

    // scaling defined via remeasure()
    private boolean mIsFullscreen;
    private int mAspectWidth;
    private int mAspectHeight;

    public ScalableSurfaceView(Context context) {
        super(context);
        init();
    }

    public ScalableSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScalableSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getHolder().addCallback(this);
        getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * Heights come before widths in this parameter order. This does not request a layout, so the
     * new values only apply at the next measure pass, for example after remeasure().
     */
    public void setDimensions(int fullHeight, int fullWidth, int smallHeight, int smallWidth) {
        mFullHeight = fullHeight;
        mFullWidth = fullWidth;
        mSmallHeight = smallHeight;
        mSmallWidth = smallWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // no scaling options set yet, use defaults
        if (mAspectWidth == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // From here on mAspectWidth is non-zero, so the division below cannot divide by zero.
        int dimX = (mIsFullscreen ? mFullWidth : mSmallWidth);

        // 16:9 or video 720 - use max dimension
        if (mAspectWidth == 16 || mAspectWidth == 720) {
            // empty
        } else {
            // other dimension, set according to ratio
            dimX = dimX * mAspectHeight / mAspectWidth;
        }

        // set margins
        FrameLayout.LayoutParams 	layoutParams = (FrameLayout.LayoutParams)getLayoutParams();

        // The cast requires the parent to be a FrameLayout. The right margin is half the unused
        // width. Example: full width 1280 at aspect 4:3 gives dimX = 1280*3/4 = 960 and a margin
        // of (1280-960)/2 = 160. Only aspect widths 16 and 720 keep the full width.
        if (mIsFullscreen) {
            layoutParams.setMargins(0, 0, (mFullWidth - dimX) / 2, 0);
        } else {
            // In small mode there is also a fixed top margin of 80 and an extra 50 on the right.
            layoutParams.setMargins(0, 80, (mSmallWidth - dimX) / 2 + 50, 0);
        }
        // Height is never scaled; only the width follows the aspect ratio.
        int dimY = (mIsFullscreen ? mFullHeight : mSmallHeight);
        layoutParams.width = dimX;
        layoutParams.height = dimY;
        setLayoutParams(layoutParams);

        setMeasuredDimension(dimX, dimY);
    }

    /**
     * Stores the new scaling options and requests a new layout pass, so onMeasure runs with them.
     */
    public void remeasure(boolean isFullscreen, int aspectWidth, int aspectHeight) {
        // Passing aspectWidth 0 sends onMeasure back to the default measuring.
        mIsFullscreen = isFullscreen;
        mAspectWidth = aspectWidth;
        mAspectHeight = aspectHeight;

        requestLayout();
    }

    /**
     * Fixes the buffer to the size the surface reports, so the buffer does not follow later
     * changes to the view bounds.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Let the SurfaceView be the size we want
        holder.setFixedSize(width, height);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // do nothing
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // do nothing
    }
}
