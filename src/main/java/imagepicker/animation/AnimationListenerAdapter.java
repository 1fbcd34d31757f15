/*
 * Gives the start and repeat callbacks of an animation listener a default that only writes a debug
 * log, so subclasses need to implement just onAnimationEnd.
 */
package imagepicker.animation;

import android.view.animation.Animation;

import com.huawei.android.klt.core.log.LogTool;

public abstract class AnimationListenerAdapter implements Animation.AnimationListener {
    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
        LogTool.debug("onAnimationRepeat=====");
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        LogTool.debug("onAnimationStart=====");
    }
}
