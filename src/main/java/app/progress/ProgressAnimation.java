/*
 * Animation that drives a ProgressBar from 0 up to maxProgress as the interpolated time runs from
 * 0 to 1.
 */
package app.progress;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

public class ProgressAnimation extends Animation {
    public final ProgressBar progressBar;
    public final float maxProgress;

    public ProgressAnimation(ProgressBar progressBar, float maxProgress) {
        this.progressBar = progressBar;
        this.maxProgress = maxProgress;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        float currentProgress;
        // For example maxProgress 80 at interpolatedTime 0.5 gives 40; the int cast truncates any
        // fraction.
        currentProgress = maxProgress * interpolatedTime;
        progressBar.setProgress((int) currentProgress);
    }
}
