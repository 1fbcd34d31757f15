/*
 * Shows a scrollable card with a description, a level and a detail text, putting the shared
 * no-description string in place of either text when it is empty. After every text update, and
 * whenever the responsive layout helper reports a breakpoint change, the scroll view's height is
 * recalculated once the content has been laid out. The card registers itself as a breakpoint
 * listener in init and unregisters on detach, so the helper holds it only while the card is
 * attached.
 */
package com.huawei.android.klt.center.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.huawei.android.klt.widget.custom.MediumBoldTextView;

import app.res.LayoutIds;
import app.klt.lib.shared.center.StringRes;
import app.res.ViewIds;
import d.g.a.b.j1.j.layout.ResponsiveLayoutHelper;
import app.util.DensityUtils;
import app.util.DisplayUtils;

public class AbilityDescriptionCard extends LinearLayout implements ResponsiveLayoutHelper.BreakpointListener {
    public Context context;
    public NestedScrollView scrollView;
    public TextView descriptionView;
    public TextView descriptionDetailView;
    public MediumBoldTextView levelView;
    public LinearLayout contentLayout;

    public AbilityDescriptionCard(Context context) {
        super(context);
        init(context);
    }

    public AbilityDescriptionCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Inflates the layout into this view itself and looks up the child views that
     * adjustScrollViewHeight needs; if contentLayout or scrollView is not found, the height step
     * quietly does nothing.
     */
    public final void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(LayoutIds.center_layout_description, this);
        scrollView = findViewById(ViewIds.view_root);
        contentLayout = findViewById(ViewIds.layout_ability_content);
        descriptionView = findViewById(ViewIds.tv_description);
        levelView = findViewById(ViewIds.tv_level);
        descriptionDetailView = findViewById(ViewIds.tv_description_detail);

        ResponsiveLayoutHelper.addViewListener(this, this);
    }

    public void setDescriptionData(String description, String level, String descriptionDetail) {
        if (TextUtils.isEmpty(description)) {
            descriptionView.setText(context.getString(StringRes.center_no_desc));
        } else {
            descriptionView.setText(description);
        }
        // The level is set exactly as given, with no fallback text, unlike the two description
        // texts.
        levelView.setText(level);
        if (TextUtils.isEmpty(descriptionDetail)) {
            descriptionDetailView.setText(context.getString(StringRes.center_no_desc));
        } else {
            descriptionDetailView.setText(descriptionDetail);
        }
        adjustScrollViewHeight();
    }

    public final void adjustScrollViewHeight() {
        if (contentLayout == null) {
            return;
        }
        // Available height is a share of the screen (0.6 on small screens, 0.9 otherwise) minus 68
        // dp and 80 dp; e.g. a 2000 px screen at 3 px per dp gives 1800 - 204 - 240 = 1356 px.
        double scale = ResponsiveLayoutHelper.isSmallScreen() ? 0.6 : 0.9;
        int screenMaxHeight = (int) (DisplayUtils.getScreenHeight(context) * scale - DensityUtils.dpToPx(68F) - DensityUtils.dpToPx(80F));
        // Content height is known only after layout, so the cap is applied in a global layout
        // listener that removes itself after its first call; each call of this method adds a new
        // one.
        contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Cap the scroll area at the content height or the available screen height, whichever is smaller
                int contentHeight = contentLayout.getHeight();
                if (scrollView != null) {
                    LayoutParams layoutParams = (LayoutParams) scrollView.getLayoutParams();
                    layoutParams.height = Math.min(contentHeight, screenMaxHeight);
                    scrollView.setLayoutParams(layoutParams);
                }
                contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void onBreakpointChanged() {
        adjustScrollViewHeight();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ResponsiveLayoutHelper.removeListener(this);
    }
}
