/*
 * Builds a three-title tab strip inside a Robolectric activity, lays it out at a fixed size,
 * selects the last page, and then checks the title colors and the indicator's rectangle. The
 * adapter creates the titles and the single indicator. The indicator is stored in a one-element
 * array so the test can read its rect after the navigator has built it. Layout has to run both
 * before and after the selection, so that the titles have positions and the indicator can be
 * compared with them.
 */
package com.huawei.android.klt.widget.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tab strip the home, knowledge and center pages build: the selected page's title takes the selected color and the pill moves under it. */
@RunWith(RobolectricTestRunner.class)
public class PagerTabStripTest {
    private static final String[] TITLES = {"Course", "Live", "Exam"};

    @Test
    public void selectingAPageMarksItsTitleAndMovesThePill() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An anonymous class can only capture effectively final locals, so getIndicator fills this
        // one-slot array instead of assigning a local.
        final ShapePagerIndicator[] indicator = new ShapePagerIndicator[1];
        CommonNavigator navigator = new CommonNavigator(activity);
        // In adjust mode the navigator spreads the titles across the whole width, so three titles
        // in 900 pixels get about 300 each and the third column sits well right of the first.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ShapePagerTitleView title = new ShapePagerTitleView(context);
                title.setText(TITLES[index]);
                title.setNormalColor(Color.GRAY);
                title.setSelectedColor(Color.BLACK);
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                indicator[0] = new ShapePagerIndicator(context);
                // This padding of 10 is the margin the bound checks at the end allow on each side
                // of the third title.
                indicator[0].setHorizontalPadding(10);
                return indicator[0];
            }
        });
        MagicIndicator magicIndicator = new MagicIndicator(activity);
        magicIndicator.setNavigator(navigator);
        activity.setContentView(magicIndicator);
        // The first layout gives the titles their positions before any page is selected.
        layout(magicIndicator);

        magicIndicator.onPageSelected(2);
        // The strip is laid out again so the indicator rect reflects the new selection.
        layout(magicIndicator);

        ShapePagerTitleView first = (ShapePagerTitleView) navigator.getPagerTitleView(0);
        ShapePagerTitleView third = (ShapePagerTitleView) navigator.getPagerTitleView(2);
        assertEquals(Color.GRAY, first.getCurrentTextColor());
        assertEquals(Color.BLACK, third.getCurrentTextColor());
        // The pill wraps the third title's text: it starts inside the third column, not the first.
        assertTrue(indicator[0].rect.left > third.getLeft() - 10 - 1);
        // The right edge may pass the title by at most the padding; the left check also allows one
        // extra pixel of slack.
        assertTrue(indicator[0].rect.right <= third.getRight() + 10);
    }

    private static void layout(View view) {
        // EXACTLY specs fix the strip at 900 by 120, so the columns do not depend on the emulated
        // screen size.
        view.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 900, 120);
    }
}
