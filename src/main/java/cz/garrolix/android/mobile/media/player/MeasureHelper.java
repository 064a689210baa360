/*
 * Computes a view size that fits a video inside the space the parent offers, keeping its shape.
 * Callers set the video size and sample aspect ratio, call doMeasure with the parent's
 * MeasureSpecs, and then read the stored result through the two getters. The getters return zero
 * before the first doMeasure.
 */
package cz.garrolix.android.mobile.media.player;

import android.view.View;

/**
 * Works out the size of a video view that fits the video, at its sample aspect ratio, inside the
 * space the parent offers.
 */
public class MeasureHelper {
    private int mVideoWidth;
    private int mVideoHeight;
    private int mVideoSarNum;
    private int mVideoSarDen;
    private int mAspectRatio;
    private int mMeasuredWidth;
    private int mMeasuredHeight;

    public void setVideoSize(int videoWidth, int videoHeight) {
        mVideoWidth = videoWidth;
        mVideoHeight = videoHeight;
    }

    public void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen) {
        mVideoSarNum = videoSarNum;
        mVideoSarDen = videoSarDen;
    }

    public void setAspectRatio(int aspectRatio) {
        mAspectRatio = aspectRatio;
    }

    public void doMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // Without a video size, or with a zero spec size, the spec sizes pass through unchanged.
        if (mVideoWidth > 0 && mVideoHeight > 0 && width > 0 && height > 0) {
            float videoRatio = (float) mVideoWidth / mVideoHeight;
            if (mVideoSarNum > 0 && mVideoSarDen > 0) {
                videoRatio = videoRatio * mVideoSarNum / mVideoSarDen;
            }
            // Shrinks the side that has room to spare. A 1920x1080 video in a 1080x1080 space has
            // ratio 1.78, which is more than 1, so height becomes 607 and width stays 1080.
            if (videoRatio > (float) width / height) {
                height = (int) (width / videoRatio);
            } else {
                width = (int) (height * videoRatio);
            }
        }
        mMeasuredWidth = width;
        mMeasuredHeight = height;
    }

    public int getMeasuredWidth() {
        return mMeasuredWidth;
    }

    public int getMeasuredHeight() {
        return mMeasuredHeight;
    }
}
