package app.videopicker.anim;

import android.view.animation.Animation;

import com.huawei.android.klt.core.log.LogTool;

/**
 * Abstract Animation.AnimationListener that writes a debug log line when an animation starts and
 * when it repeats. onAnimationEnd is left for subclasses to implement.
 */
public abstract class LoggingAnimationListener implements Animation.AnimationListener {

    @Override
    public void onAnimationRepeat(Animation animation) {
        LogTool.debug("onAnimationRepeat-->");
    }

    @Override
    public void onAnimationStart(Animation animation) {
        LogTool.debug("onAnimationStart-->");
    }

}
