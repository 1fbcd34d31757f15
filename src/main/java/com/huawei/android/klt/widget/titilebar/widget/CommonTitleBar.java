/*
 * Builds a title bar in code from XML attributes. It has a status bar spacer, a main row and an
 * optional bottom divider, stacked with BELOW rules. The main row holds one left view, one right
 * view and one center view, each a text, an image button or an inflated custom layout, chosen by
 * that side's type attribute. The constructor reads the attributes once in initViews, which fills
 * mainView before the side and center helpers add to it. Text and image-button clicks all reach
 * this class's onClick, which sends the matching action to the one listener.
 */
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
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.android.klt.widget.R;

/**
 * 通用标题栏：状态栏占位、左侧（文字/返回按钮/自定义）、中间（标题/自定义）、右侧（文字/图片按钮/自定义）和底部分割线。
 * 点击事件通过 {@link OnTitleBarListener} 以 action 回调。
 */
public class CommonTitleBar extends RelativeLayout implements View.OnClickListener {
    /**
     * Action codes passed to the listener. Custom views never produce one, because no click
     * listener is set on them.
     */
    public static final int ACTION_LEFT_TEXT = 1;
    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_TEXT = 3;
    public static final int ACTION_RIGHT_BUTTON = 4;
    public static final int ACTION_CENTER_TEXT = 9;

    /**
     * These values match the leftType, rightType and centerType attributes read by the init
     * methods. Left and right use the same numbers 1 to 3. Center has no value 2, so 2 there
     * builds no center view.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_LEFT_TEXT = 1;
    public static final int TYPE_LEFT_IMAGE_BUTTON = 2;
    public static final int TYPE_LEFT_CUSTOM_VIEW = 3;
    public static final int TYPE_RIGHT_TEXT = 1;
    public static final int TYPE_RIGHT_IMAGE_BUTTON = 2;
    public static final int TYPE_RIGHT_CUSTOM_VIEW = 3;
    public static final int TYPE_CENTER_TEXT = 1;
    public static final int TYPE_CENTER_CUSTOM_VIEW = 3;

    /**
     * Both values are in dp and pass through dp() before use. The center title pads each side by
     * their sum, which is 60 dp.
     */
    public static final int DEFAULT_HEIGHT_DP = 48;
    public static final int SIDE_PADDING_DP = 12;

    /**
     * Public fields are filled during construction. A view that the chosen type did not create
     * stays null, as does bottomLine when the divider is off.
     */
    public View statusBarView;
    public View bottomLine;
    public RelativeLayout mainView;

    public TextView leftTextView;
    public ImageButton leftImageButton;
    public View leftCustomView;
    public TextView rightTextView;
    public ImageButton rightImageButton;
    public View rightCustomView;
    public TextView centerTextView;
    public View centerCustomView;

    /**
     * At most one listener is held. onClick does nothing while it is null.
     */
    public OnTitleBarListener listener;

    /**
     * 标题栏点击回调，action 见 ACTION_* 常量，extra 为被点击文字。
     */
    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }

    /**
     * 与 {@link OnTitleBarListener} 相同，部分调用方使用此名称。
     */
    public interface OnTitleBarClickListener extends OnTitleBarListener {
    }

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attributes are read once here and then passed to every init helper.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        try {
            initViews(context, array);
        } finally {
            array.recycle();
        }
    }

    private void initViews(Context context, TypedArray array) {
        int barColor = array.getColor(R.styleable.CommonTitleBar_titleBarColor, Color.WHITE);
        int barHeight = array.getDimensionPixelSize(R.styleable.CommonTitleBar_titleBarHeight, dp(DEFAULT_HEIGHT_DP));
        boolean fillStatusBar = array.getBoolean(R.styleable.CommonTitleBar_fillStatusBar, false);
        // With no statusBarColor attribute, the spacer takes the bar color and blends into it.
        int statusBarColor = array.getColor(R.styleable.CommonTitleBar_statusBarColor, barColor);
        setBackgroundColor(barColor);

        // 子控件 0 为状态栏占位（不填充时隐藏），子控件 1 为标题栏主体
        statusBarView = new View(context);
        statusBarView.setId(View.generateViewId());
        statusBarView.setBackgroundColor(statusBarColor);
        // The spacer always exists and only its visibility changes, so showStatusBar can toggle it
        // later without adding views.
        statusBarView.setVisibility(fillStatusBar ? View.VISIBLE : View.GONE);
        addView(statusBarView, new LayoutParams(LayoutParams.MATCH_PARENT, getStatusBarHeight(context)));

        mainView = new RelativeLayout(context);
        mainView.setId(View.generateViewId());
        LayoutParams mainParams = new LayoutParams(LayoutParams.MATCH_PARENT, barHeight);
        // mainView is placed below the spacer. Since a GONE view takes no space, the row moves to
        // the top when the spacer is hidden.
        mainParams.addRule(RelativeLayout.BELOW, statusBarView.getId());
        addView(mainView, mainParams);

        initLeft(context, array);
        initRight(context, array);
        initCenter(context, array);

        if (array.getBoolean(R.styleable.CommonTitleBar_showBottomLine, false)) {
            bottomLine = new View(context);
            bottomLine.setBackgroundColor(array.getColor(R.styleable.CommonTitleBar_bottomLineColor, Color.parseColor("#dddddd")));
            // The divider is half a dp but never under one pixel. For example, density 3 gives 3 /
            // 2 = 1 px, and density 1 gives 1 / 2 = 0, which is raised to 1.
            LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(1) / 2));
            lineParams.addRule(RelativeLayout.BELOW, mainView.getId());
            addView(bottomLine, lineParams);
        }
    }

    private void initLeft(Context context, TypedArray array) {
        // With no leftType attribute, the left side is an image button, which by default shows the
        // back image.
        int type = array.getInt(R.styleable.CommonTitleBar_leftType, TYPE_LEFT_IMAGE_BUTTON);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_START);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        if (type == TYPE_LEFT_TEXT) {
            leftTextView = newSideText(context, array.getString(R.styleable.CommonTitleBar_leftText),
                    array.getColor(R.styleable.CommonTitleBar_leftTextColor, Color.parseColor("#333333")),
                    array.getDimension(R.styleable.CommonTitleBar_leftTextSize, sp(16)));
            leftTextView.setOnClickListener(this);
            mainView.addView(leftTextView, params);
        } else if (type == TYPE_LEFT_IMAGE_BUTTON) {
            // A missing leftImageResource falls back to the back drawable. Only that default gets
            // a content description, so a custom image has none unless the caller sets one.
            int leftImage = array.getResourceId(R.styleable.CommonTitleBar_leftImageResource, R.drawable.common_back_black);
            leftImageButton = newSideButton(context, leftImage);
            // The default image is the back arrow, and says so.
            if (leftImage == R.drawable.common_back_black) {
                leftImageButton.setContentDescription(context.getString(R.string.host_back));
            }
            mainView.addView(leftImageButton, params);
        } else if (type == TYPE_LEFT_CUSTOM_VIEW) {
            // A missing leftCustomView gives resource 0, so inflateCustom returns null and nothing
            // is added on the left.
            leftCustomView = inflateCustom(context, array.getResourceId(R.styleable.CommonTitleBar_leftCustomView, 0));
            if (leftCustomView != null) {
                mainView.addView(leftCustomView, params);
            }
        }
    }

    private void initRight(Context context, TypedArray array) {
        // The right side is empty unless rightType is set.
        int type = array.getInt(R.styleable.CommonTitleBar_rightType, TYPE_NONE);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_END);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        if (type == TYPE_RIGHT_TEXT) {
            rightTextView = newSideText(context, array.getString(R.styleable.CommonTitleBar_rightText),
                    array.getColor(R.styleable.CommonTitleBar_rightTextColor, Color.parseColor("#333333")),
                    array.getDimension(R.styleable.CommonTitleBar_rightTextSize, sp(16)));
            rightTextView.setOnClickListener(this);
            mainView.addView(rightTextView, params);
        } else if (type == TYPE_RIGHT_IMAGE_BUTTON) {
            // A missing rightImageResource gives 0, and newSideButton then leaves the button with
            // no image.
            rightImageButton = newSideButton(context, array.getResourceId(R.styleable.CommonTitleBar_rightImageResource, 0));
            mainView.addView(rightImageButton, params);
        } else if (type == TYPE_RIGHT_CUSTOM_VIEW) {
            rightCustomView = inflateCustom(context, array.getResourceId(R.styleable.CommonTitleBar_rightCustomView, 0));
            if (rightCustomView != null) {
                mainView.addView(rightCustomView, params);
            }
        }
    }

    private void initCenter(Context context, TypedArray array) {
        int type = array.getInt(R.styleable.CommonTitleBar_centerType, TYPE_CENTER_TEXT);
        if (type == TYPE_CENTER_TEXT) {
            centerTextView = new TextView(context);
            centerTextView.setText(array.getString(R.styleable.CommonTitleBar_centerText));
            centerTextView.setTextColor(array.getColor(R.styleable.CommonTitleBar_centerTextColor, Color.parseColor("#333333")));
            // The size is in pixels because getDimension already applied the unit. The default is
            // 18 sp turned into pixels.
            centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, array.getDimension(R.styleable.CommonTitleBar_centerTextSize, sp(18)));
            centerTextView.setGravity(Gravity.CENTER);
            centerTextView.setSingleLine(true);
            centerTextView.setEllipsize(TextUtils.TruncateAt.END);
            // 左右各留出标题栏高度的空间，避免与两侧按钮重叠
            int side = dp(DEFAULT_HEIGHT_DP + SIDE_PADDING_DP);
            centerTextView.setPadding(side, 0, side, 0);
            centerTextView.setOnClickListener(this);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            // Added at index 0, so it sits under the side views, which are added earlier. They
            // draw on top and get touches first, even though this view covers the whole row.
            mainView.addView(centerTextView, 0, params);
        } else if (type == TYPE_CENTER_CUSTOM_VIEW) {
            centerCustomView = inflateCustom(context, array.getResourceId(R.styleable.CommonTitleBar_centerCustomView, 0));
            if (centerCustomView != null) {
                // A custom center view gets END_OF and START_OF rules, so left and right must be
                // built before initCenter runs.
                mainView.addView(centerCustomView, centerCustomParams());
            }
        }
    }

    private TextView newSideText(Context context, String text, int color, float sizePx) {
        TextView textView = new TextView(context);
        textView.setId(View.generateViewId());
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
        textView.setGravity(Gravity.CENTER);
        // Side texts and buttons share the same horizontal padding of 12 dp.
        textView.setPadding(dp(SIDE_PADDING_DP), 0, dp(SIDE_PADDING_DP), 0);
        return textView;
    }

    private ImageButton newSideButton(Context context, int imageRes) {
        ImageButton button = new ImageButton(context);
        button.setId(View.generateViewId());
        // The background is transparent so only the image shows, with the bar color behind it.
        button.setBackgroundColor(Color.TRANSPARENT);
        // Resource 0 means no image was given, and setting it is skipped.
        if (imageRes != 0) {
            button.setImageResource(imageRes);
        }
        button.setPadding(dp(SIDE_PADDING_DP), 0, dp(SIDE_PADDING_DP), 0);
        button.setOnClickListener(this);
        return button;
    }

    private View inflateCustom(Context context, int layoutRes) {
        if (layoutRes == 0) {
            return null;
        }
        // The parent lets the inflater read layout attributes without attaching the view. Every
        // caller then passes its own params to addView, so the custom layout's root sizes and
        // rules don't apply.
        View view = LayoutInflater.from(context).inflate(layoutRes, mainView, false);
        // centerCustomParams places views relative to side view ids, so every custom view needs
        // one.
        if (view.getId() == View.NO_ID) {
            view.setId(View.generateViewId());
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        // Views are matched by identity. The text extra is the clicked view's current text, and
        // image buttons pass null.
        if (v == leftTextView) {
            listener.onClicked(v, ACTION_LEFT_TEXT, leftTextView.getText().toString());
        } else if (v == leftImageButton) {
            listener.onClicked(v, ACTION_LEFT_BUTTON, null);
        } else if (v == rightTextView) {
            listener.onClicked(v, ACTION_RIGHT_TEXT, rightTextView.getText().toString());
        } else if (v == rightImageButton) {
            listener.onClicked(v, ACTION_RIGHT_BUTTON, null);
        } else if (v == centerTextView) {
            listener.onClicked(v, ACTION_CENTER_TEXT, centerTextView.getText().toString());
        }
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public void setStatusBarColor(int color) {
        statusBarView.setBackgroundColor(color);
    }

    public void showStatusBar(boolean show) {
        statusBarView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Replaces any earlier custom center view. It also hides the title text instead of removing
     * it, and passing null leaves no center view showing.
     */
    public void setCenterCustomView(View view) {
        if (centerCustomView != null) {
            mainView.removeView(centerCustomView);
        }
        if (centerTextView != null) {
            centerTextView.setVisibility(View.GONE);
        }
        centerCustomView = view;
        if (view != null) {
            mainView.addView(view, centerCustomParams());
        }
    }

    /** A custom center view fills the room between the side views, so it lies over neither. */
    private LayoutParams centerCustomParams() {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        // Init creates at most one view per side, so this picks whichever exists in the order
        // text, button, custom. With none on a side, the view stretches to that edge.
        View left = leftTextView != null ? leftTextView : leftImageButton != null ? leftImageButton : leftCustomView;
        View right = rightTextView != null ? rightTextView : rightImageButton != null ? rightImageButton : rightCustomView;
        if (left != null) {
            params.addRule(RelativeLayout.END_OF, left.getId());
        }
        if (right != null) {
            params.addRule(RelativeLayout.START_OF, right.getId());
        }
        return params;
    }

    public View getStatusBarView() {
        return statusBarView;
    }

    public View getBottomLine() {
        return bottomLine;
    }

    public RelativeLayout getMainView() {
        return mainView;
    }

    public TextView getLeftTextView() {
        return leftTextView;
    }

    public ImageButton getLeftImageButton() {
        return leftImageButton;
    }

    public View getLeftCustomView() {
        return leftCustomView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public ImageButton getRightImageButton() {
        return rightImageButton;
    }

    public View getRightCustomView() {
        return rightCustomView;
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    public View getCenterCustomView() {
        return centerCustomView;
    }

    /**
     * Reads the platform's own status_bar_height dimension. If the resource isn't found, it
     * returns 0 and the spacer has no height.
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    private int dp(int value) {
        // The cast truncates, so 1 dp at density 1.5 becomes 1 px, not 2.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
