/*
 * Builds Toast objects in three styles: text toasts laid out by a ToastConfig, centered
 * image-and-text toasts, and a full-width warning toast pinned to the top of the screen. Each
 * style inflates its layout with the application context, fills the text and image views, sets
 * gravity and a zero margin, logs the message under the "KltToast" tag, and returns the toast
 * without showing it. makeToastWithConfig hands WARNING prompts to makeWarningToast. That method
 * edits the toast's window parameters by reflection and, on Android O and later, animates the view
 * itself.
 */
package app.widget.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.widget.custom.KltRealtimeBlurView;
import com.huawei.android.klt.widget.custom.Prompt;

import app.common.SystemUtil;
import app.host.res.LayoutRes;
import app.host.res.StringResourceIds;
import app.host.res.StyleIds;
import app.host.res.ViewIds;
import app.util.DensityUtils;
import app.util.ViewUtils2;

import java.lang.reflect.Field;

/**
 * 适用于全屏显示以及中间显示的Toast
 *
 */
public class ToastUtils {
    /**
     * Looks up the platform "status_bar_height" dimension by name; if it is missing, getIdentifier
     * returns 0 and getDimensionPixelSize throws Resources.NotFoundException.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * make toast with a custom view
     *
     * @param context context
     * @param view custom view
     * @param config config
     * @return Toast with your view
     */
    public static Toast makeToastWithView(Context context, View view, ToastConfig config) {
        // config must be non-null here, since its values are read directly; the horizontal offset
        // is always 0.
        Toast toast = new Toast(context);
        toast.setDuration(ToastConfig.getDuration(config));
        toast.setGravity(ToastConfig.getGravity(config),
            0, ToastConfig.getYOffset(config));
        toast.setMargin(0, 0);
        toast.setView(view);
        return toast;
    }

    /**
     * make toast with custom view
     *
     * @param context context
     * @param config config
     * @return Toast with your view
     */
    public static Toast makeToastWithLayout(Context context, ToastConfig config) {
        // The view is inflated with the application context, while the passed context is used only
        // to create the Toast.
        View view = View.inflate(SystemUtil.getAppContext(), ToastConfig.getLayoutRes(config), null);
        return makeToastWithView(context, view, config);
    }

    /**
     * make Toast with default config
     *
     * <b><i>DEFAULT CONFIG:
     * Prompt : Prompt.NORMAL
     * Duration: Toast.LENGTH_SHORT</i></b>
     *
     * @param context context
     * @param msg msg
     * @return Toast with default config
     */
    public static Toast makeToast(Context context, CharSequence msg) {
        ToastConfig config = ToastConfig.create();
        // Toast.LENGTH_SHORT is 0, the same as ToastConfig's default duration, so this only makes
        // the choice explicit.
        config.setDuration(Toast.LENGTH_SHORT);
        return makeToastWithConfig(context, msg, Prompt.NORMAL, config);
    }


    /**
     * makeToast under the name the callers use.
     */
    public static Toast makeText(Context context, CharSequence msg) {
        return makeToast(context, msg);
    }

    /**
     * makeImageToast under the name the callers use.
     */
    public static Toast makeTextWithIcon(Context context, CharSequence msg, Bitmap bitmap) {
        return makeImageToast(context, msg, bitmap);
    }


    /**
     * make Toast with specified duration
     *
     * @param context context
     * @param msg msg
     * @param duration duration
     * @return Toast with specified duration
     */
    public static Toast makeToastWithDuration(Context context, CharSequence msg, int duration) {
        ToastConfig config = ToastConfig.create();
        config.setDuration(duration);
        return makeToastWithConfig(context, msg, Prompt.NORMAL, config);
    }

    /**
     * make Toast with prompt
     *
     * @param context context
     * @param msg msg
     * @param prompt prompt
     * @return Toast with prompt
     */
    public static Toast makeToastWithPrompt(Context context, CharSequence msg, Prompt prompt) {
        // Uses a fresh default config, so the toast sits at the bottom with the short duration.
        return makeToastWithConfig(context, msg, prompt, ToastConfig.create());
    }

    /**
     * make toast with prompt and more config
     *
     * @param context context
     * @param msg msg
     * @param prompt prompt
     * @param config config
     * @return Toast with prompt and more
     */
    public static Toast makeToastWithConfig(Context context, CharSequence msg, Prompt prompt,
        ToastConfig config) {

        // A WARNING prompt returns before config is looked at, so any config passed with it has no
        // effect.
        if (prompt.equals(Prompt.WARNING)) {
            return makeWarningToast(context, msg);
        }

        if (config == null) {
            config = ToastConfig.create();
        }

        View toastView = View.inflate(SystemUtil.getAppContext(), ToastConfig.getLayoutRes(config), null);
        // The default corner radius of 6 is positive, so default configs get a rounded outline; a
        // radius of 0 or below skips the rounding.
        if (ToastConfig.getCornerRadius(config) > 0) {
            ViewUtils2.applyRoundOutline(toastView, ToastConfig.getCornerRadius(config));
        }

        TextView toastTv = toastView.findViewById(ViewIds.host_toast_centre_tv);
        if (toastTv != null) {
            toastTv.setText(msg);
            // maxLines defaults to -1, so the layout's own line limit is kept unless config holds
            // a positive count.
            if (ToastConfig.getMaxLines(config) > 0) {
                toastTv.setMaxLines(ToastConfig.getMaxLines(config));
            }
        }
        KltRealtimeBlurView rtbv = toastView.findViewById(ViewIds.blurView);
        // The layout must contain a view with the id blurView, because it is used without a null
        // check; if the text view was not found, null is handed to setDecorView.
        rtbv.setDecorView(toastTv);

        LogTool.infoWithTag("KltToast", "makeText:" + msg);
        return makeToastWithView(context, toastView, config);
    }

    /**
     * 居中图文弹框
     *
     * @param context context
     * @param msg toast文案信息
     * @param bitmap toast图片
     * @return Toast with icon and text
     */
    public static Toast makeImageToast(Context context, CharSequence msg, Bitmap bitmap) {
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        View toastView;

        // A system language of "ar" selects a separate layout; both layouts must provide the text
        // and image view ids looked up below.
        if (TextUtils.equals(LanguageUtils.getSystemLanguage(), "ar")) {
            toastView = View.inflate(SystemUtil.getAppContext(),
                LayoutRes.host_toast_center_img_ar, null);
        } else {
            toastView = View.inflate(SystemUtil.getAppContext(),
                LayoutRes.host_toast_centre_img_text_view, null);
        }
        // The 8 dp radius is converted to pixels, while makeShareToast passes its radius of 10
        // without conversion.
        ViewUtils2.applyRoundOutline(toastView, DensityUtils.dp2px(8f));
        TextView toastTv = toastView.findViewById(ViewIds.host_toast_centre_tv);
        ImageView toastIv = toastView.findViewById(ViewIds.host_toast_centre_img);
        toastIv.setImageBitmap(bitmap);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setMargin(0, 0);
        toastTv.setText(msg);
        toast.setView(toastView);

        LogTool.infoWithTag("KltToast", "makeTextImgCentre:" + msg);
        return toast;
    }

    /**
     * 分享成功的toast
     */
    @SuppressLint("InflateParams")
    public static Toast makeShareToast(Context context, CharSequence msg, Bitmap bitmap, int credit) {
        Toast toast = new Toast(context);
        // Like makeImageToast, the share toast is always centered with LENGTH_SHORT.
        toast.setDuration(Toast.LENGTH_SHORT);
        View toastView = View.inflate(SystemUtil.getAppContext(),
            LayoutRes.host_toast_centre_share_integal_img_text_view, null);
        ViewUtils2.applyRoundOutline(toastView, 10f);
        TextView toastTv = toastView.findViewById(ViewIds.host_toast_centre_tv);
        TextView tvHint = toastView.findViewById(ViewIds.tvHint);
        ImageView toastIv = toastView.findViewById(ViewIds.host_toast_centre_img);
        // The credit hint is made visible only when credit is positive; otherwise it keeps the
        // visibility set in the layout. Example: credit 5 formats the share tip string with 5.
        if (credit > 0) {
            tvHint.setVisibility(View.VISIBLE);
            tvHint.setText(context.getResources().getString(StringResourceIds.host_share_success_integral_tip, credit));
        }
        toastIv.setImageBitmap(bitmap);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setMargin(0, 0);
        toastTv.setText(msg);
        toast.setView(toastView);
        LogTool.infoWithTag("KltToast", "makeTextImgCentre:" + msg);
        return toast;
    }

    /**
     * 提示的toast统一风格
     */
    @SuppressLint("InflateParams")
    public static Toast makeWarningToast(Context context, CharSequence msg) {
        Toast toast = new Toast(context);
        View toastView = View.inflate(SystemUtil.getAppContext(), LayoutRes.host_toast_view, null);
        ImageView toastIv = toastView.findViewById(ViewIds.toast_img);
        TextView toastTv = toastView.findViewById(ViewIds.toast_hint);
        TextView toastPlaceHolderTv = toastView.findViewById(ViewIds.place_holder);
        // The placeholder is given the status bar's height and the full width, reserving that
        // strip at the top of the toast view, which is placed with top, full-width gravity.
        RelativeLayout.LayoutParams fakeViewParams = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(context));
        toastPlaceHolderTv.setLayoutParams(fakeViewParams);
        toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, 0);
        toast.setMargin(0, 0);
        toastIv.setVisibility(View.VISIBLE);
        toastTv.setText(msg);
        toast.setView(toastView);

        try {
            Field mTN;
            // Reads the Toast's internal mTN object and its mParams window layout parameters by
            // reflection. Any exception, such as a missing field, is logged, and the toast is
            // returned without these changes.
            mTN = toast.getClass().getDeclaredField("mTN");
            mTN.setAccessible(true);
            Object tn = mTN.get(toast);
            final String name = "mParams";
            Field mParams = tn.getClass().getDeclaredField(name);
            mParams.setAccessible(true);
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) mParams.get(tn);

            // setWindowAnimations
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // Below Android O the window animation style slides the toast; from O on,
                // animateToast moves the view instead.
                params.windowAnimations = StyleIds.HostToastAnimation;
            }

            // window flags
            params.flags = 2008;
        } catch (Exception e) {
            LogTool.errorWithThrowable("KltToast", e);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            animateToast(toast);
        }

        LogTool.infoWithTag("KltToast", "makeTextWarning:" + msg);
        return toast;
    }

    /**
     * The toast must already have its view set, because getView is used without a null check.
     */
    public static void animateToast(final Toast toast) {
        final View view = toast.getView();
        // Posted to the view's queue, so the animation starts later and reads getHeight at that
        // time rather than now.
        view.post(new Runnable() {
            @Override
            public void run() {
                // Animates the root view: it slides in from one view height above over 400 ms,
                // holds at 0, then slides back up over 400 ms. Example: a short toast takes 400 +
                // 1000 + 400 = 1800 ms in all.
                ObjectAnimator animatorIn = ObjectAnimator.ofFloat(view.getRootView(), "translationY",
                    -view.getHeight(), 0);
                ObjectAnimator animatorShow = ObjectAnimator.ofFloat(view.getRootView(), "translationY", 0, 0);
                ObjectAnimator animatorOut = ObjectAnimator.ofFloat(view.getRootView(), "translationY", 0,
                    -view.getHeight());
                animatorIn.setDuration(400);
                animatorOut.setDuration(400);
                int duration = toast.getDuration();
                // Durations other than LENGTH_SHORT and LENGTH_LONG leave the hold animator at its
                // default duration.
                if (duration == Toast.LENGTH_SHORT) {
                    animatorShow.setDuration(1000);
                } else if (duration == Toast.LENGTH_LONG) {
                    animatorShow.setDuration(2500);
                }
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playSequentially(animatorIn, animatorShow, animatorOut);
                animatorSet.start();
            }
        });
    }

    /**
     * Toast config
     */
    public static class ToastConfig {
        public int layoutRes;
        public int gravity;
        public int yOffset;
        public float cornerRadius;
        public int duration;
        public int maxLines;

        /**
         * construct
         */
        public ToastConfig() {
            // Defaults: the centre layout at the bottom, 80 dp from the edge as converted by
            // dp2px, corner radius 6, duration 0 (equal to Toast.LENGTH_SHORT), and maxLines -1,
            // meaning no limit is applied.
            layoutRes = LayoutRes.host_toast_centre_view;
            gravity = Gravity.BOTTOM;
            yOffset = DensityUtils.dp2px(80f);
            cornerRadius = 6;
            duration = 0;
            maxLines = -1;
        }

        /**
         * get layout res
         *
         * @param config config
         * @return layout res
         */
        public static int getLayoutRes(ToastConfig config) {
            // The static getters read the fields directly and throw NullPointerException on a null
            // config; makeToastWithConfig replaces a null config before calling them.
            return config.layoutRes;
        }

        /**
         * get corner radius
         *
         * @param config config
         * @return corner radius
         */
        public static float getCornerRadius(ToastConfig config) {
            return config.cornerRadius;
        }

        /**
         * get max lines
         *
         * @param config config
         * @return max lines
         */
        public static int getMaxLines(ToastConfig config) {
            return config.maxLines;
        }

        /**
         * get duration
         *
         * @param config config
         * @return duration
         */
        public static int getDuration(ToastConfig config) {
            return config.duration;
        }

        /**
         * get gravity
         *
         * @param config config
         * @return gravity
         */
        public static int getGravity(ToastConfig config) {
            return config.gravity;
        }

        /**
         * get yOffset
         *
         * @param config config
         * @return yOffset
         */
        public static int getYOffset(ToastConfig config) {
            return config.yOffset;
        }

        /**
         * construct method
         *
         * @return config
         */
        public static ToastConfig create() {
            return new ToastConfig();
        }

        /**
         * set layout res
         *
         * @param layoutRes layoutRes
         * @return config
         */
        public ToastConfig setLayoutRes(int layoutRes) {
            // Setters return the same config so calls chain, as in
            // create().setDuration(Toast.LENGTH_LONG).setGravity(Gravity.CENTER).
            this.layoutRes = layoutRes;
            return this;
        }

        /**
         * set yOffset
         *
         * @param yOffset yOffset
         * @return config
         */
        public ToastConfig setYOffset(int yOffset) {
            this.yOffset = yOffset;
            return this;
        }

        /**
         * set duration
         *
         * @param duration duration
         * @return config
         */
        public ToastConfig setDuration(int duration) {
            // The value is passed unchanged to Toast.setDuration by makeToastWithView, so use
            // Toast.LENGTH_SHORT or LENGTH_LONG.
            this.duration = duration;
            return this;
        }

        /**
         * set gravity
         *
         * @param gravity gravity
         * @return config
         */
        public ToastConfig setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * set corner radius
         *
         * @param cornerRadius cornerRadius
         * @return config
         */
        @Deprecated
        public ToastConfig setCornerRadius(float cornerRadius) {
            // Though deprecated, the value is still read by makeToastWithConfig to round the
            // outline.
            this.cornerRadius = cornerRadius;
            return this;
        }
    }
}
