/*
 * Offers two view helpers: a rotationX animation that settles at zero, and a rounded outline with
 * elevation so the view casts a shadow.
 */
package app.util;

import android.animation.ObjectAnimator;
import android.view.View;

public class ViewUtils {

    /**
     * X轴翻转动画
     */
    public static void animateRotationX(View view, float start, int duration) {
        if (view == null || duration <= 0) {
            return;
        }
        // Animates from start to 0 degrees over duration milliseconds.
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(view, "rotationX", start, 0F);
        mAnimator.setDuration(duration);
        mAnimator.start();
    }

    /**
     * A rounded outline of the given radius that casts a shadow at the given elevation (pixels).
     */
    public static void applyRoundShadow(View view, float radius, float elevation) {
        if (view == null) {
            return;
        }
        view.setOutlineProvider(new android.view.ViewOutlineProvider() {
            @Override
            public void getOutline(View v, android.graphics.Outline outline) {
                // The outline is rebuilt from the view's current size each time it is queried, so
                // it follows layout changes.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setElevation(elevation);
    }
}
