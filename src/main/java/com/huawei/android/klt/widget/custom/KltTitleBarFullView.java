/*
 * Full-width web page title bar inflated from a bound layout with back, close, menu, more,
 * customization, right text and AI controls. Clicks on the built-in buttons are filtered for rapid
 * repeats and forwarded to one OnFullTitleListener, which may be set at any time and is read at
 * click time. The remaining setters write straight into the bound child views, so they must be
 * called only after construction has created the binding. The AI button takes its own listener and
 * uses a separate fast-click check.
 */
package com.huawei.android.klt.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.widget.databinding.HostKltWebviewActivityTitleFullBinding;

import app.host.res.LayoutRes;
import app.util.ColorUtils;
import app.util.ClickUtils;
import app.host.core.base.feature.click.FastClickChecker;

public class KltTitleBarFullView extends ConstraintLayout {
    /**
     * Created in initViews from the constructor and never reassigned.
     */
    public HostKltWebviewActivityTitleFullBinding binding;
    /**
     * Read on every click, so replacing or clearing it affects later clicks at once.
     */
    public OnFullTitleListener fullTitleListener = null;

    /**
     * Receives filtered clicks from the title bar buttons; each callback gets the clicked view.
     */
    public interface OnFullTitleListener {
        void onMenuClick(View view);

        void onRightCustomizeClick(View view);

        void onBackClick(View view);

        void onCloseClick(View view);

        void onShareClick(View view);

        void onCustomizationClick(View view);
    }

    public KltTitleBarFullView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public KltTitleBarFullView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initViews(context);
    }

    private void handleBackClick(View view) {
        // The fast-click check is only consulted when a listener exists, and a filtered click is
        // dropped.
        if (this.fullTitleListener != null && !ClickUtils.isFastClick()) {
            this.fullTitleListener.onBackClick(view);
        }
    }

    private void handleCloseClick(View view) {
        if (this.fullTitleListener != null && !ClickUtils.isFastClick()) {
            this.fullTitleListener.onCloseClick(view);
        }
    }

    private void handleCustomizationClick(View view) {
        OnFullTitleListener onFullTitleListener;
        // Unlike the other handlers it holds the listener in a local before calling it.
        if (this.fullTitleListener != null && (onFullTitleListener = this.fullTitleListener) != null && !ClickUtils.isFastClick()) {
            onFullTitleListener.onCustomizationClick(view);
        }
    }

    private void handleMenuClick(View view) {
        if (this.fullTitleListener != null && !ClickUtils.isFastClick()) {
            this.fullTitleListener.onMenuClick(view);
        }
    }

    private void handleRightCustomizeClick(View view) {
        if (this.fullTitleListener != null && !ClickUtils.isFastClick()) {
            this.fullTitleListener.onRightCustomizeClick(view);
        }
    }

    private void handleShareClick(View view) {
        if (this.fullTitleListener != null && !ClickUtils.isFastClick()) {
            this.fullTitleListener.onShareClick(view);
        }
    }

    public final void initViews(Context context) {
        // Inflating with this view as root attaches the layout's children here, and the binding is
        // built from the returned root.
        this.binding = HostKltWebviewActivityTitleFullBinding.bind(ViewGroup.inflate(context, LayoutRes.host_klt_webview_activity_title_full, this));
        this.binding.backButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                KltTitleBarFullView.this.handleBackClick(view);
            }
        });
        this.binding.closeButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                KltTitleBarFullView.this.handleCloseClick(view);
            }
        });
        // The menu button is routed to onShareClick.
        this.binding.menuButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                KltTitleBarFullView.this.handleShareClick(view);
            }
        });
        // The more button is routed to onMenuClick.
        this.binding.moreButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                KltTitleBarFullView.this.handleMenuClick(view);
            }
        });
        this.binding.rightCustomizeText.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                KltTitleBarFullView.this.handleRightCustomizeClick(view);
            }
        });
        this.binding.customizationButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                KltTitleBarFullView.this.handleCustomizationClick(view);
            }
        });
    }

    /**
     * Returns the bound button so callers can change its image or visibility.
     */
    public ImageView getCustomizationBtn() {
        return this.binding.customizationButton;
    }

    public LocalShadowLayout getFullMenuLayout() {
        return this.binding.menuLayout;
    }

    public LocalShadowLayout getMoreLayout() {
        return this.binding.moreLayout;
    }

    /**
     * A shown divider is tinted with the parsed color; hiding it ignores the color.
     */
    public void setDividerColor(boolean show, String color) {
        if (show) {
            this.binding.maskView.setVisibility(View.VISIBLE);
            this.binding.maskView.setBackgroundColor(ColorUtils.parseColor(color));
            return;
        }
        this.binding.maskView.setVisibility(View.GONE);
    }

    /**
     * Each call replaces the AI layout's click listener with a wrapper around the given one.
     */
    public void setAiBtnOnClickListener(View.OnClickListener onClickListener) {
        this.binding.aiLayout.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // Uses FastClickChecker rather than the ClickUtils check used by the other
                // buttons.
                if (FastClickChecker.isFastClick()) {
                    return;
                }
                // A null listener still installs the wrapper, so clicks are consumed and do
                // nothing.
                if (onClickListener == null) {
                    return;
                }
                onClickListener.onClick(view);
            }
        });
    }

    public void setAiStatus(int visibility) {
        // Expects a View visibility constant.
        this.binding.aiLayout.setVisibility(visibility);
    }

    public void setBackImageResource(int resId) {
        this.binding.backButton.setImageResource(resId);
    }

    public void setBackLayoutBackground(int background) {
        this.binding.backLayout.setLayoutBackground(background);
    }

    public void setBackShadowHidden(boolean hidden) {
        this.binding.backLayout.setShadowHidden(hidden);
    }

    public void setBackStatus(int visibility) {
        this.binding.backLayout.setVisibility(visibility);
    }

    public void setCloseLayoutBackground(int background) {
        this.binding.closeLayout.setLayoutBackground(background);
    }

    public void setCloseStatus(int visibility) {
        this.binding.closeLayout.setVisibility(visibility);
    }

    public void setFrontColor(int color) {
        this.binding.titleText.setTextColor(color);
    }

    public void setMenuLayoutBackground(int background) {
        this.binding.menuLayout.setLayoutBackground(background);
    }

    public void setMenuStatus(int visibility) {
        this.binding.menuLayout.setVisibility(visibility);
    }

    public void setMoreLayoutBackground(int background) {
        this.binding.moreLayout.setLayoutBackground(background);
    }

    public void setMoreStatus(int visibility) {
        this.binding.moreLayout.setVisibility(visibility);
    }

    public void setOnFullTitleListener(OnFullTitleListener onFullTitleListener) {
        this.fullTitleListener = onFullTitleListener;
    }

    public void setRightCustomizeStatus(int visibility) {
        this.binding.rightCustomizeText.setVisibility(visibility);
    }

    public void setRightCustomizeText(String text) {
        this.binding.rightCustomizeText.setText(text);
    }

    public void setRightCustomizeTextColor(int color) {
        this.binding.rightCustomizeText.setTextColor(color);
    }

    public void setRightCustomizeTextSize(float size) {
        this.binding.rightCustomizeText.setTextSize(size);
    }

    /**
     * Only the back button layout gets this shadow color.
     */
    public void setShadowColor(int color) {
        this.binding.backLayout.setShadowColor(color);
    }

    public void setTitleContent(String title) {
        // A null title clears the text instead of passing null to the view.
        this.binding.titleText.setText(title == null ? "" : title);
    }
}
