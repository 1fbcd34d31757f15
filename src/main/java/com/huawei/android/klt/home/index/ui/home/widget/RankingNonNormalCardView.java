/*
 * Shows one ranking entry as a standalone card, with the title, counters and background set
 * through chained setters that return this. Counters reuse RankingCardView.bindStats, so the type
 * string hides or shows the same views as in the three-slot card.
 */
package com.huawei.android.klt.home.index.ui.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.huawei.android.klt.home.data.bean.RankingBean;

import app.util.ViewUtils2;
import app.resources.LayoutIds;
import app.ui.ids.ViewIds;
import app.ui.palette.PaletteColor;

public class RankingNonNormalCardView extends BaseCardViewNew {

    public RankingNonNormalCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankingNonNormalCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Rounds the whole card with a 12 dp radius.
        ViewUtils2.applyRoundOutline(this, dpToPx(12.0F));
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.home_rank_non_normal_card_item;
    }

    public RankingNonNormalCardView setTitle(String title) {
        ((TextView) findViewById(ViewIds.tv_card_title)).setText(title);
        return this;
    }

    public RankingNonNormalCardView bindStats(RankingBean.Data data, String type) {
        RankingCardView.bindStats((TextView) findViewById(ViewIds.tv_peoples), (TextView) findViewById(ViewIds.tv_comments), (TextView) findViewById(ViewIds.tv_downloads), data, type);
        return this;
    }

    /**
     * Stores the palette index in the inherited backgroundColor field, then paints the card
     * background with the color that index maps to.
     */
    public RankingNonNormalCardView setCardBgColor(int colorIndex) {
        backgroundColor = colorIndex;
        findViewById(ViewIds.iv_card_bg).setBackgroundColor(PaletteColor.colorForIndex(colorIndex));
        return this;
    }

}
