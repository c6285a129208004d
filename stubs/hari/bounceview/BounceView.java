// Stand-in for the unserved library bounceview (hari.bounceview): press feedback. While a view is
// pressed it animates to the pop-out scale, and back to its size on release or cancel. The touch
// listener returns false, so the view's own click handling still runs.
package hari.bounceview;

import android.view.MotionEvent;
import android.view.View;

public class BounceView {

    private static final int DURATION_MS = 100;

    private float scaleX = 1.1f;
    private float scaleY = 1.1f;

    private BounceView(View view) {
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    v.animate().scaleX(scaleX).scaleY(scaleY).setDuration(DURATION_MS).start();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.animate().scaleX(1f).scaleY(1f).setDuration(DURATION_MS).start();
                    break;
            }
            return false;
        });
    }

    public static BounceView addAnimTo(View view) {
        return new BounceView(view);
    }

    public BounceView setScaleForPopOutAnim(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        return this;
    }
}
