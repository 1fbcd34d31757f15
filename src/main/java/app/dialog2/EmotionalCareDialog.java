/*
 * A popup that cannot be cancelled, showing a greeting, a sub-greeting and a background image over
 * a transparent window. The constructor inflates the layout, sizes the window and wires the close
 * icon. showWithBean fills the texts and starts an image load, and the dialog is shown only if
 * that load succeeds. On showing, it stores a timestamp used as the tracking id for the later
 * dismiss event, slides the close icon in, and saves the current date with the small hours counted
 * as the previous day; onStop cancels the slide.
 */
package app.dialog2;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.widget.custom.BoldTextView;
import com.huawei.android.klt.widget.dialog.data.bean.EmotionalCareBean;

import app.analytics.EventTracker2;
import app.common.SystemUtil;
import d.g.a.b.j1.dialog.BaseDialog;
import app.font.FontUtils;
import app.host.resourceids.AnimIds;
import app.host.resourceids.DrawableIds;
import app.host.resourceids.LayoutIds2;
import app.host.resourceids.ResColor;
import app.host.resourceids.ViewIds;
import app.image.ImageCallback;
import app.image.ImageLoaderHub;
import app.image.ImageRequest;
import app.util.BitmapUtils;
import app.util.DateTimeUtils;
import app.util.DensityUtils;
import app.util.PreferenceUtils;
import app.util.ViewUtils2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class EmotionalCareDialog extends BaseDialog implements DialogInterface {

    public ImageView mCloseIv;
    public TranslateAnimation mMoveAnimation;
    public View mRootView;
    public ImageView mBgIv;
    public BoldTextView mBgTitleTv;
    public BoldTextView mBgContentTv;
    public String mTrackingId;

    public EmotionalCareDialog(@NonNull Context context) {
        super(context, 0);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // Back presses and outside taps are disabled, leaving the close icon to call dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
    }

    public void setListeners() {
        mCloseIv.setOnClickListener(this::onCloseClicked);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    public void dismiss() {
        // Reports the dismiss with the id set when the dialog was shown; if dismiss runs before a
        // successful load, that id is still null.
        EventTracker2.getInstance().trackDismiss("1803", "KltEmotionalCareDialog", mTrackingId);
        super.dismiss();
    }

    /**
     * 初始化view
     */
    public final void initView() {
        // Inflated without a parent and attached by setContentView below, before setSize adjusts
        // the window.
        mRootView = LayoutInflater.from(getContext()).inflate(LayoutIds2.host_emotional_care_dialog, null);
        mCloseIv = mRootView.findViewById(ViewIds.iv_close);
        mBgIv = mRootView.findViewById(ViewIds.iv_bg);
        mBgTitleTv = mRootView.findViewById(ViewIds.tv_greeting);
        mBgContentTv = mRootView.findViewById(ViewIds.tv_greeting_sub);
        mCloseIv.setImageBitmap(BitmapUtils.drawableToBitmap(ViewUtils2.getTintedDrawable(DrawableIds.common_clear_line, ResColor.host_white)));
        Typeface typeface = FontUtils.getTypeface(getContext());
        // The custom font and the stroke widths apply only when FontUtils returns a typeface;
        // otherwise the texts keep their default styling.
        if (typeface != null) {
            mBgTitleTv.setStrokeWidth(3);
            mBgTitleTv.setTypeface(typeface);
            mBgContentTv.setStrokeWidth(1);
            mBgContentTv.setTypeface(typeface);
        }
        setContentView(mRootView);
        setSize(268, 430);
        setListeners();
    }

    /**
     * 展示dialog
     *
     * @param entity 数据
     */
    public void showWithBean(EmotionalCareBean entity) {
        mBgTitleTv.setText(entity.greeting);
        mBgContentTv.setText(entity.greetingSub);
        // The dialog is not shown here: show waits on the load callback, so a failed image load
        // leaves it hidden.
        ImageLoaderHub.getInstance()
                .fromPath(entity.imageUrl)
                .withContext(getContext())
                .setCallback(new ImageCallback() {
                    @Override
                    public boolean onLoadFinished(boolean isSuccess, Exception e) {
                        if (isSuccess) {
                            // Show comes first so the close icon is on screen when playAnimation
                            // moves it; the timestamp becomes the tracking id paired with the
                            // dismiss event.
                            EmotionalCareDialog.this.show();
                            mTrackingId = DateTimeUtils.formatUtcIso(new Date());
                            EventTracker2.getInstance().trackShow("1803", "KltEmotionalCareDialog");
                            playAnimation();
                            saveDate();
                        } else {
                            LogTool.errorWithTag("KltEmotionalCareDialog", e.getMessage());
                        }
                        return false;
                    }

                    @Override
                    public boolean onBitmapReady(Bitmap bitmap, ImageRequest request) {
                        // The loaded bitmap is put into the background view here, apart from the
                        // show decision in onLoadFinished.
                        mBgIv.setImageBitmap(bitmap);
                        return false;
                    }
                }).load();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The slide is cancelled and cleared from the close icon so it does not keep running after
        // the dialog stops.
        if (mMoveAnimation != null) {
            mMoveAnimation.cancel();
        }
        mCloseIv.clearAnimation();
    }


    /**
     * 执行动画
     */
    public final void playAnimation() {
        // Any earlier animation is cleared first; the animation object is built once and reused on
        // later calls.
        mCloseIv.clearAnimation();
        if (mMoveAnimation == null) {
            // Moves the close icon vertically only, from 66 dp above its place to 5 dp below it.
            mMoveAnimation = new TranslateAnimation(
                    Animation.ABSOLUTE, 0,
                    Animation.ABSOLUTE, 0,
                    Animation.ABSOLUTE, -DensityUtils.dip2px(SystemUtil.getAppContext(), 66.0F),
                    Animation.ABSOLUTE, DensityUtils.dip2px(SystemUtil.getAppContext(), 5.0F));
            // Waits 700 ms after start, then plays for 600 ms.
            mMoveAnimation.setStartOffset(700L);
            mMoveAnimation.setDuration(600L);
        }
        mCloseIv.startAnimation(mMoveAnimation);
    }

    /**
     * 保存时间
     */
    public final void saveDate() {
        SimpleDateFormat saveFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat hourFormat = new SimpleDateFormat("HH");
        Date date = new Date();
        String hour = hourFormat.format(date);
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        // Hours 00 through 04 count as the previous day: a show at 03:00 saves yesterday's date,
        // one at 05:00 saves today's.
        if (Integer.parseInt(hour) <= 4) {
            calendar.add(Calendar.DATE, -1);
        }
        // Stored synchronously under key_points_switch in the preferences_klt file, in yyyy-MM-dd
        // form.
        PreferenceUtils.saveStringSync("preferences_klt", "key_points_switch", saveFormat.format(calendar.getTime()));
    }

    public final void setSize(int width, int height) {
        Window dialogWindow = this.getWindow();
        if (dialogWindow == null) {
            return;
        }
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width and height are taken as dp and converted with the application context's density.
        lp.width = DensityUtils.dip2px(SystemUtil.getAppContext(), width);
        lp.height = DensityUtils.dip2px(SystemUtil.getAppContext(), height);
        dialogWindow.setWindowAnimations(AnimIds.HostTopInDialogWindowAinim);
        dialogWindow.setAttributes(lp);
    }
}
