/*
 * Places and fades a single highlight FrameLayout over the focused item, sizing it from a
 * FocusPosition or from single values with fixed scaled offsets. The vertical position is held
 * either in topMargin (top, focusPosition, positionGrid) or in translationY with a fixed negative
 * margin (topMove, positionMove). Each path overwrites the other's value. The show method fades
 * the frame in or out, and focusIsShow lets delayed callbacks act only on the latest request. The
 * work runs through Handler posts and view animations, so calls need a thread with a Looper,
 * normally the UI thread.
 */
package ag.a24h._leanback.activities.system;

import ag.a24h.api.models.system.FocusPosition;
import ag.common.tools.GlobalVar;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

public class FocusManage {
    protected static final String TAG = FocusManage.class.getSimpleName();
    /**
     * Holds the last requested visibility. It is set before any animation starts, so a pending
     * hide callback from an earlier call can see that the frame was shown again.
     */
    protected boolean focusIsShow = false;
    private final FrameLayout focus;

    public FocusManage(FrameLayout focus) {
        this.focus = focus;
    }



    public void show(boolean visible) {
        Log.i(TAG,"show: "+visible);

        // Does nothing when the frame already has the requested visibility and the last request
        // matches it; hidden means GONE.
        if (focus.getVisibility() != (visible ? View.VISIBLE : View.GONE) || focusIsShow != visible) {

            focus.animate().cancel();
            if (visible) {
                focusIsShow = true;

                // The frame starts transparent so it fades in over 500 ms.
                focus.setAlpha(0f);
                focus.setVisibility(View.VISIBLE);
                focus.animate().
                        alpha(1f)
                        .setDuration(500)
                        .start();

                focus.setVisibility(View.VISIBLE);
                // After 410 ms the frame is hidden only if show(false) arrived in the meantime;
                // otherwise the fade-in goes on.
                new Handler().postDelayed(() -> {
                    if (!focusIsShow)
                        focus.setVisibility(View.GONE);
                }, 410);
            } else {
                focusIsShow = false;

                // Hiding is a 10 ms fade followed by GONE. The GONE step is skipped if show(true)
                // comes in during those 10 ms.
                focus.animate().
                        alpha(0f)
                        .setDuration(10)
                        .start();
                new Handler().postDelayed(() -> {
                    if (!focusIsShow)
                        focus.setVisibility(View.GONE);
                }, 10);
            }
        }
    }

    /**
     * Puts the frame's left edge scaleVal(4) left of the target. top lifts it by scaleVal(10), and
     * width and height add scaleVal(8), so the frame overhangs the target.
     */
    public void left(int left) {
        ((FrameLayout.LayoutParams) focus.getLayoutParams()).leftMargin = left - GlobalVar.scaleVal(4);
    }

    public void top(int top) {
        ((FrameLayout.LayoutParams) focus.getLayoutParams()).topMargin = top - GlobalVar.scaleVal(10);
        // Zeroing translationY leaves the margin as the only vertical offset, which undoes an
        // earlier topMove or positionMove.
        focus.setTranslationY(0);
        focus.bringToFront();
        Log.i(TAG, "top: " + top);
    }

    public void width(int width) {
        focus.getLayoutParams().width = width + GlobalVar.scaleVal(8);
    }

    public void height(int height) {
        focus.getLayoutParams().height = height + GlobalVar.scaleVal(8);
    }

    public void topMove(int top) {
        // A positive topMargin means the frame was last placed by top(), so it jumps to the new
        // row. Otherwise it is already on the translation path and glides there over 100 ms after
        // a 100 ms delay.
        if (((FrameLayout.LayoutParams) focus.getLayoutParams()).topMargin > 0) {
            Log.i(TAG, "topMove " + top + " noAnim");
            ((FrameLayout.LayoutParams) focus.getLayoutParams()).topMargin = -GlobalVar.scaleVal(10);
            new Handler().postDelayed(() -> {
                focus.setTranslationY(top);
            }, 10);
        } else {
            Log.i(TAG, "topMove " + top + " Anim");
            ((FrameLayout.LayoutParams) focus.getLayoutParams()).topMargin = -GlobalVar.scaleVal(10);
            new Handler().postDelayed(() ->
                    focus.animate().
                            setDuration(100)
                            .translationY(top)
                            .start(), 100);
        }
        focus.bringToFront();
    }

    public void positionMove(FocusPosition position) {
        // The first move from a zero topMargin, or a move flagged noAnimation, snaps into place
        // and calls show(true). Later moves find the margin at -scaleVal(10), which is nonzero
        // whenever scaleVal(10) is, so they animate.
        if (((FrameLayout.LayoutParams) focus.getLayoutParams()).topMargin != 0 && !position.noAnimation) {
            Log.i(TAG, "positionMove top: " + position.top + " Anim");
            ((FrameLayout.LayoutParams) focus.getLayoutParams()).topMargin = -GlobalVar.scaleVal(10);
            new Handler().postDelayed(() ->
                    focus.animate().
                            setDuration(100)
                            .translationY(position.top)
                            .start(), 100);
        } else {
            ((FrameLayout.LayoutParams) focus.getLayoutParams()).topMargin = -GlobalVar.scaleVal(10);
            Log.i(TAG, "positionMove top: " + position.top + " noAnim");
            new Handler().postDelayed(() -> {
                focus.setTranslationY(position.top);
            }, 10);
            show(true);
        }
        focus.bringToFront();
        focus.getLayoutParams().width = position.width + GlobalVar.scaleVal(8);
        focus.getLayoutParams().height = position.height + GlobalVar.scaleVal(8);
        ((FrameLayout.LayoutParams) focus.getLayoutParams()).leftMargin = position.left - GlobalVar.scaleVal(4);
        // The horizontal place comes from leftMargin alone, so any translationX left over from
        // positionGrid is cleared.
        focus.setTranslationX(0);
    }


    public void focusPosition(FocusPosition position) {
        {
            focus.getLayoutParams().width = position.width + GlobalVar.scaleVal(8);
            focus.getLayoutParams().height = position.height + GlobalVar.scaleVal(8);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) focus.getLayoutParams();
            params.topMargin =  position.top - GlobalVar.scaleVal(10);
            params.leftMargin =  position.left - GlobalVar.scaleVal(4);
            focus.setTranslationY(0);
            focus.setTranslationX(0);
            focus.bringToFront();


            // Without noAnimation the frame is moved, but its visibility stays as it was.
            if (position.noAnimation) {
               show(true);
            }
            Log.i(TAG, "focusPosition top:" + position.top  );
        }
    }
    public void positionGrid(FocusPosition position) {
        {

            focus.getLayoutParams().width = position.width + GlobalVar.scaleVal(8);
            focus.getLayoutParams().height = position.height + GlobalVar.scaleVal(8);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) focus.getLayoutParams();
            params.topMargin =  position.top - GlobalVar.scaleVal(10);
            // In the grid the horizontal position is held in translationX, and the margin stays at
            // 0.
            params.leftMargin = 0;
            focus.setTranslationY(0);

            Log.i(TAG, "positionGrid " + position.top);
            if (focus.getTranslationX() == 0)
                focus.setTranslationX(GlobalVar.scaleVal(88));

            // A left of 0 is replaced by scaleVal(88) in the caller's FocusPosition itself, so the
            // frame ends at translationX scaleVal(88) - scaleVal(4).
            if(position.left == 0)
            {
                position.left = GlobalVar.scaleVal(88);
                focus.setTranslationX(GlobalVar.scaleVal(88));
            }

            // With noAnimation the frame jumps straight there and is forced opaque and visible,
            // without changing focusIsShow. Otherwise translationX animates over 300 ms.
            if (position.noAnimation) {
                focus.setAlpha(1f);
                focus.setVisibility(View.VISIBLE);
                focus.setTranslationX(position.left - GlobalVar.scaleVal(4));
            } else
                focus.animate().
                        translationX(position.left - GlobalVar.scaleVal(4)).
                        setDuration(300).
                        start();

            focus.bringToFront();
        }

    }

}
