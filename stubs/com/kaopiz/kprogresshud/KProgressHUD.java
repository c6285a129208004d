// Stand-in for the unserved library com.kaopiz:kprogresshud: a progress dialog, a spinning arc over
// a label on a dark rounded panel, with the screen behind it dimmed.
package com.kaopiz.kprogresshud;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Wraps a non-cancelable dialog holding a spinning 270-degree arc above a label; show starts the
 * endless rotation and dismiss cancels it.
 */
public class KProgressHUD {

    public enum Style {
        SPIN_INDETERMINATE
    }

    private final Dialog dialog;
    private final TextView label;
    private final ObjectAnimator spin;

    private KProgressHUD(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);

        final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(3 * density);
        arcPaint.setColor(Color.WHITE);
        View spinner = new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                float inset = arcPaint.getStrokeWidth();
                canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, 0, 270, false, arcPaint);
            }
        };
        spin = ObjectAnimator.ofFloat(spinner, "rotation", 0, 360);
        spin.setRepeatCount(ValueAnimator.INFINITE);
        spin.setInterpolator(new LinearInterpolator());
        spin.setDuration(1000);

        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setPadding(0, pad / 2, 0, 0);

        GradientDrawable panel = new GradientDrawable();
        panel.setColor(0xCC000000);
        panel.setCornerRadius(10 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad, pad, pad, pad);
        layout.setBackground(panel);
        int size = (int) (40 * density);
        layout.addView(spinner, new LinearLayout.LayoutParams(size, size));
        layout.addView(label, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    /** SPIN_INDETERMINATE is the only style. */
    public KProgressHUD setStyle(Style style) {
        // The argument is ignored, so the indicator always spins; the real library's style
        // switches the indicator it shows.
        return this;
    }

    public KProgressHUD setLabel(String text) {
        label.setText(text);
        return this;
    }

    /** How dark the screen behind the HUD gets, 0 (not at all) to 1 (black). */
    public KProgressHUD setDimAmount(float amount) {
        dialog.getWindow().setDimAmount(amount);
        return this;
    }

    /** Spinner speed as a multiple of one turn a second. */
    public KProgressHUD setAnimationSpeed(int speed) {
        spin.setDuration(1000 / speed);
        return this;
    }

    public KProgressHUD show() {
        dialog.show();
        spin.start();
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        spin.cancel();
        dialog.dismiss();
    }
}
