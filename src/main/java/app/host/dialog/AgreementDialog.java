/*
 * Shows a non-cancelable, centered agreement dialog whose submit area is painted enabled or
 * disabled from canSubmit. canSubmit is cleared by reset and set when the ten-second countdown
 * ends or when enableSubmit is called. Until the content has been scrolled to its end, scroll
 * events keep the submit area disabled. The constructor calls init, which inflates the content,
 * looks up the views, installs the scroll callback and applies size rules that are reapplied on
 * every responsive layout change. Agreement text arrives through loadAgreement, whose result is
 * posted to the main thread and shown as HTML.
 */
package app.host.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;
import com.huawei.android.klt.widget.custom.ShapeTextView;
import com.huawei.android.klt.widget.scrollview.SmartScrollView;

import app.async.AsyncTasks;
import app.common.SystemUtil;
import app.host.dialog.agreement.AgreementLoader;
import app.host.res.ColorRes2;
import app.host.res.LayoutRes;
import app.host.res.StringResourceIds;
import app.host.res.ViewIds;
import d.g.a.b.j1.j.layout.LayoutDimens;
import d.g.a.b.j1.j.layout.ResponsiveLayoutHelper;
import app.util.DensityUtils;

/** 带倒计时的隐私条款弹窗 */
public class AgreementDialog extends PosCenterBottomDialog implements DialogInterface {
    public LinearLayout dialogLayout;
    public ViewGroup titleLayout;
    public LinearLayout contentLayout;
    public LinearLayout bottomLayout;
    public ShapeConstraintLayout submitLayout;

    public ShapeTextView negativeButton;
    public ShapeTextView positiveButton;
    public TextView titleText;
    public TextView contentText;

    public SmartScrollView scrollView;
    /**
     * Optional extra bottom listener; the scroll callback installed in findViews forwards every
     * event to it before updating its own state.
     */
    public SmartScrollView.OnBottomListener scrollListener;

    // 是否锁定确认按钮文字
    public boolean titleLocked = false;
    // 是否可以提交
    public boolean canSubmit = true;
    // --是否曾经已触底
    public boolean hasScrolledToEnd = false;
    /**
     * Ten-second countdown with one tick per second; it is started only through startCountdown,
     * which reset calls.
     */
    public CountDownTimer countDownTimer =
            new CountDownTimer(10 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Whole seconds left, truncated: 9500 ms gives 9, and a final tick under one
                    // second gives 0, which the check skips so the label never shows 0S.
                    int timeCount = (int) (millisUntilFinished / 1000L);
                    if (timeCount > 0) {
                        updateCountdownText(timeCount);
                    }
                }

                @Override
                public void onFinish() {
                    // When time runs out the submit area turns enabled and the label drops its
                    // seconds suffix, but only while the dialog is still showing.
                    resetSubmitText();
                }
            };

    public AgreementDialog(@NonNull Context context) {
        super(context);
        // Back key and outside taps cannot close it; only the button listeners can.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            // The window draws no background of its own behind the inflated layout.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // init needs the window set up first, because every setter here relies on the views it
        // looks up.
        init();
    }

    private void refreshLayout() {
        applyLayoutParams(dialogLayout);
    }

    @Override
    public View createContentView() {
        LayoutInflater inflater =
                (LayoutInflater) SystemUtil.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(LayoutRes.host_convention_agreement_dialog, null);
        return view;
    }

    private void onContentLoaded(String content, Object result) throws Exception {
        setContent(content);
    }

    private void loadContent(String content) {
        // The update goes through runOnMain so the TextView is set on the main thread; the task's
        // result argument is ignored and the captured content is used.
        AsyncTasks.getInstance().runOnMain(result -> onContentLoaded(content, result));
    }

    public TextView getContentText() {
        return contentText;
    }

    public final void init() {
        super.inflateContent();
        findViews();

        // Applies the size rules once now; the registered listener reapplies them whenever the
        // responsive helper reports a change.
        applyLayoutParams(dialogLayout);
        ResponsiveLayoutHelper.addViewListener(dialogLayout, () -> refreshLayout());
    }

    public final void findViews() {
        dialogLayout = findViewById(ViewIds.dialog_layout);
        titleLayout = findViewById(ViewIds.dialog_title_layout);
        submitLayout = findViewById(ViewIds.sl_submit);
        contentLayout = findViewById(ViewIds.dialog_content_layout);
        bottomLayout = findViewById(ViewIds.dialog_bottom_layout);
        negativeButton = findViewById(ViewIds.dialog_negative_button);
        positiveButton = findViewById(ViewIds.dialog_positive_button);
        titleText = findViewById(ViewIds.dialog_title);
        contentText = findViewById(ViewIds.dialog_content);
        scrollView = findViewById(ViewIds.scrollView);

        // --初始禁用提交按钮
        updateSubmitColor(false);
        scrollView.setScanScrollChangedListener(
                new SmartScrollView.OnBottomListener() {
                    @Override
                    public void onBottomReached(boolean reachedBottom) {
                        // --设置原有逻辑
                        if (scrollListener != null) {
                            scrollListener.onBottomReached(reachedBottom);
                        }

                        // --当前是否触底
                        if (reachedBottom) {
                            // Sticky flag: once the bottom has been reached it stays true, and
                            // reset does not clear it.
                            hasScrolledToEnd = true;
                        }
                        // --显示只取决于当前是否可提交
                        if (hasScrolledToEnd) {
                            // After the end has been reached once, the color follows only
                            // canSubmit, so scrolling back up does not disable it again.
                            updateSubmitColor(canSubmit);
                        } else {
                            // --没滚到底部之前为不可提交，同时通过启用禁用来标辨当前是否可提交
                            updateSubmitColor(!(!reachedBottom || !canSubmit));
                        }
                    }
                });
    }

    /**
     * Set the content against dialog
     *
     * @param content the text for the content
     * @return AgreementDialog
     */
    public AgreementDialog setContent(String content) {
        // Plain content takes the same HTML path with focus off, so any markup in it is still
        // interpreted.
        return setHtmlContent(content, false);
    }

    /**
     * Set the content against dialog
     *
     * @param content the text for the content
     * @return AgreementDialog
     */
    public AgreementDialog setHtmlContent(String content, boolean canFocusable) {
        if (canFocusable) {
            contentText.setFocusable(true);
        } else {
            contentText.setFocusable(false);
        }
        // Html.fromHtml turns tags into spans and collapses whitespace the way HTML does.
        contentText.setText(Html.fromHtml(content));
        return this;
    }

    public AgreementDialog setNegativeButton(CharSequence text, OnClickListener clickListener) {
        if (negativeButton.getVisibility() == View.GONE || negativeButton.getVisibility() == View.INVISIBLE) {
            negativeButton.setVisibility(View.VISIBLE);
        }
        negativeButton.setText(text);
        negativeButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            // Reports which = 0 to the listener and does not dismiss the dialog
                            // itself.
                            clickListener.onClick(AgreementDialog.this, 0);
                        }
                    }
                });
        return this;
    }

    public AgreementDialog loadAgreement(String agreementName) {
        // Passes loadContent as the loader's callback; the dialog's text changes only when that
        // callback runs.
        AgreementLoader.load(agreementName, this::loadContent);
        return this;
    }

    public AgreementDialog setPositiveButton(CharSequence text, OnClickListener clickListener) {
        if (positiveButton.getVisibility() == View.GONE || positiveButton.getVisibility() == View.INVISIBLE) {
            positiveButton.setVisibility(View.VISIBLE);
        }
        positiveButton.setText(text);
        // The listener sits on the surrounding submitLayout, not on the button text, and reports
        // which = 1. It fires whatever canSubmit is, since that state only changes the fill color.
        submitLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.onClick(AgreementDialog.this, 1);
                        }
                    }
                });
        return this;
    }

    /** 提交按钮可选状态 */
    public void updateSubmitColor(boolean selected) {
        if (selected) {
            submitLayout.setFillColor(SystemUtil.getAppContext().getColor(ColorRes2.host_main_color));
        } else {
            // Disabled fill comes from a fixed color literal rather than a color resource.
            submitLayout.setFillColor(Color.parseColor("#650D94FF"));
        }
    }

    public AgreementDialog setTitleText(CharSequence text) {
        titleText.setText(text);
        return this;
    }

    public final void updateCountdownText(int timeCount) {
        if (isShowing()) {
            String title =
                    getContext().getString(StringResourceIds.host_dialog_tips_agree) + "(" + timeCount + "S)";
            if (!titleLocked) {
                positiveButton.setText(title);
            }
        }
    }

    public final void resetSubmitText() {
        if (isShowing()) {
            // --倒记倒结束，滚动条置为可提交状态
            canSubmit = true;
            updateSubmitColor(true);
            if (!titleLocked) {
                positiveButton.setText(StringResourceIds.host_dialog_tips_agree);
            }
        }
    }

    public void enableSubmit() {
        canSubmit = true;
        updateSubmitColor(true);
    }

    public void setTitleLocked(boolean titleLocked) {
        this.titleLocked = titleLocked;
    }

    public void reset() {
        // Restarts the cycle: scroll to the top, block submit, unlock the label and restart the
        // timer. hasScrolledToEnd keeps its value, so a dialog that already reached its end shows
        // canSubmit again on the next scroll event.
        scrollView.scrollTo(0, 0);
        canSubmit = false;
        setTitleLocked(false);
        startCountdown();
        updateSubmitColor(false);
    }

    public void startCountdown() {
        // Cancels first so a running timer restarts from ten seconds instead of keeping its
        // pending ticks.
        countDownTimer.cancel();
        countDownTimer.start();
    }

    public final void applyLayoutParams(View v) {
        // The cast requires the view's parent to supply margin-capable layout params.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        // Small screens get side margins from LayoutDimens and a height of 384 dp; other screens
        // get no side margins and 334 dp.
        if (ResponsiveLayoutHelper.isSmallScreen()) {
            lp.setMarginStart(LayoutDimens.getPaddingPx());
            lp.setMarginEnd(LayoutDimens.getPaddingPx());
            lp.height = DensityUtils.dpToPx(384f);
        } else {
            lp.setMarginStart(0);
            lp.setMarginEnd(0);
            lp.height = DensityUtils.dpToPx(334f);
        }
        v.setLayoutParams(lp);
    }

    @Override
    public int getGravity() {
        // Placement hooks of the base dialog: centered gravity and not full height.
        return Gravity.CENTER;
    }

    @Override
    public boolean isFullHeight() {
        return false;
    }
}
