package com.huawei.android.klt.widget.titilebar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.android.klt.R;

/**
 * A title bar: an optional strip over the status bar (child 0) and the bar itself (child 1), with
 * a back button on the left, the title (or a custom view from a layout) in the center and an
 * optional button on the right. Taps are reported to the listener with the action that was hit.
 */
public class CommonTitleBar extends RelativeLayout implements View.OnClickListener {
    public static final int ACTION_LEFT_TEXT = 1;
    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_TEXT = 3;
    public static final int ACTION_RIGHT_BUTTON = 4;
    public static final int ACTION_CENTER_TEXT = 9;

    /**
     * Told of taps on the bar's parts; implementations override onClicked or, under its other
     * name, onTitleBarClick.
     */
    public interface OnTitleBarListener {
        default void onClicked(View v, int action, String extra) {
            onTitleBarClick(v, action, extra);
        }

        default void onTitleBarClick(View v, int action, String extra) {
        }
    }

    /**
     * The listener under the other name its callers give it.
     */
    public interface OnTitleBarClickListener extends OnTitleBarListener {
    }

    public View statusBarView;
    public RelativeLayout mainLayout;
    public ImageButton leftImageButton;
    public ImageButton rightImageButton;
    public TextView centerTextView;
    public View centerCustomView;
    public OnTitleBarListener listener;

    public boolean fillStatusBar;
    public int statusBarColor;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        fillStatusBar = array.getBoolean(R.styleable.CommonTitleBar_fillStatusBar, false);
        statusBarColor = array.getColor(R.styleable.CommonTitleBar_statusBarColor, Color.WHITE);
        int titleBarColor = array.getColor(R.styleable.CommonTitleBar_titleBarColor, Color.WHITE);
        int titleBarHeight = array.getDimensionPixelSize(R.styleable.CommonTitleBar_titleBarHeight, dp(48));
        int leftImage = array.getResourceId(R.styleable.CommonTitleBar_leftImageResource, 0);
        int rightImage = array.getResourceId(R.styleable.CommonTitleBar_rightImageResource, 0);
        String centerText = array.getString(R.styleable.CommonTitleBar_centerText);
        int centerTextColor = array.getColor(R.styleable.CommonTitleBar_centerTextColor, Color.BLACK);
        int centerLayout = array.getResourceId(R.styleable.CommonTitleBar_centerCustomView, 0);
        array.recycle();

        statusBarView = new View(context);
        statusBarView.setId(View.generateViewId());
        statusBarView.setBackgroundColor(statusBarColor);
        statusBarView.setVisibility(fillStatusBar ? View.VISIBLE : View.GONE);
        addView(statusBarView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight(context)));

        mainLayout = new RelativeLayout(context);
        mainLayout.setBackgroundColor(titleBarColor);
        LayoutParams mainParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, titleBarHeight);
        mainParams.addRule(RelativeLayout.BELOW, statusBarView.getId());
        addView(mainLayout, mainParams);

        leftImageButton = new ImageButton(context);
        leftImageButton.setId(View.generateViewId());
        leftImageButton.setBackgroundColor(Color.TRANSPARENT);
        leftImageButton.setImageResource(leftImage != 0 ? leftImage : android.R.drawable.ic_menu_revert);
        leftImageButton.setOnClickListener(this);
        LayoutParams leftParams = new LayoutParams(titleBarHeight, ViewGroup.LayoutParams.MATCH_PARENT);
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        mainLayout.addView(leftImageButton, leftParams);

        rightImageButton = new ImageButton(context);
        rightImageButton.setId(View.generateViewId());
        rightImageButton.setBackgroundColor(Color.TRANSPARENT);
        rightImageButton.setOnClickListener(this);
        if (rightImage != 0) {
            rightImageButton.setImageResource(rightImage);
        } else {
            rightImageButton.setVisibility(View.GONE);
        }
        LayoutParams rightParams = new LayoutParams(titleBarHeight, ViewGroup.LayoutParams.MATCH_PARENT);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        mainLayout.addView(rightImageButton, rightParams);

        LayoutParams centerParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        centerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        if (centerLayout != 0) {
            centerCustomView = LayoutInflater.from(context).inflate(centerLayout, mainLayout, false);
            mainLayout.addView(centerCustomView, centerParams);
        } else {
            centerTextView = new TextView(context);
            centerTextView.setGravity(Gravity.CENTER);
            centerTextView.setSingleLine(true);
            centerTextView.setEllipsize(TextUtils.TruncateAt.END);
            centerTextView.setTextColor(centerTextColor);
            centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            centerTextView.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels - 4 * titleBarHeight);
            if (centerText != null) {
                centerTextView.setText(centerText);
            }
            centerTextView.setOnClickListener(this);
            mainLayout.addView(centerTextView, centerParams);
        }
    }

    public final int dp(float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics()) + 0.5F);
    }

    public static int statusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        if (v == leftImageButton) {
            listener.onClicked(v, ACTION_LEFT_BUTTON, null);
        } else if (v == rightImageButton) {
            listener.onClicked(v, ACTION_RIGHT_BUTTON, null);
        } else if (v == centerTextView) {
            listener.onClicked(v, ACTION_CENTER_TEXT, null);
        }
    }

    public ImageButton getLeftImageButton() {
        return leftImageButton;
    }

    public ImageButton getRightImageButton() {
        return rightImageButton;
    }

    /**
     * The title; null when the center holds a custom view.
     */
    public TextView getCenterTextView() {
        return centerTextView;
    }

    /**
     * The custom center view inflated from the centerCustomView layout; null when the center is
     * the title.
     */
    public View getCenterCustomView() {
        return centerCustomView;
    }

    public View getStatusBarView() {
        return statusBarView;
    }

    public void setStatusBarColor(int color) {
        statusBarView.setBackgroundColor(color);
    }
}
