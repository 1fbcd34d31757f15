/*
 * Keeps task room tip state: a process-wide enabled flag in a static field and a persisted shown
 * flag in the "is_task_room_tips" preferences. showEnterAnimation plays the top enter animation on
 * the tips view, making it visible at the start and hiding it at the end. Unless the animation
 * came from a tab touch, the end also asks MainViewModel to load the task count with the current
 * enabled flag.
 */
package app.home.helper;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.huawei.android.klt.home.index.viewmodel.MainViewModel;

import app.common.SystemUtil;
import app.resources.AnimResources;
import app.util.PreferenceUtils;

/**
 * State of the task room tips and their enter animation.
 */
public class TaskRoomTips {

    /**
     * Static, so the value lasts for the process and is true again after a restart. It is read
     * when the enter animation ends, not when it starts.
     */
    public static boolean tipsEnabled = true;

    public static boolean isTipsEnabled() {
        return tipsEnabled;
    }

    public static void cancelVisibleAnimation(View view) {
        if (view == null) {
            return;
        }
        // Only a visible view has its animation cleared; a hidden view keeps any animation it has.
        if (view.getVisibility() == View.VISIBLE) {
            view.clearAnimation();
        }
    }

    public static boolean isTaskRoomTipsShown() {
        return PreferenceUtils.readBoolean("is_task_room_tips", "is_task_room_tips", false);
    }

    public static void setTaskRoomTipsShown(boolean isShown) {
        PreferenceUtils.saveBooleanSync("is_task_room_tips", "is_task_room_tips", isShown);
    }

    public static void setTipsEnabled(boolean enabled) {
        tipsEnabled = enabled;
    }

    public static void showEnterAnimation(
        Context context,
        View tipsView,
        boolean isTouchTab,
        MainViewModel viewModel) {
        boolean z = false;
        // A null or destroyed activity context skips the animation entirely, as does a missing
        // view or view model below.
        if ((context == null || SystemUtil.isActivityDestroyed(context)) ? true : z) {
            return;
        }
        if (tipsView != null && viewModel != null) {
            Animation enterAnimation = AnimationUtils.loadAnimation(context, AnimResources.anim_enter_top);
            enterAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    tipsView.setVisibility(View.GONE);
                    if (!isTouchTab) {
                        viewModel.loadTaskCount(isTipsEnabled());
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    tipsView.setVisibility(View.VISIBLE);
                }
            });
            tipsView.startAnimation(enterAnimation);
        }
    }
}
