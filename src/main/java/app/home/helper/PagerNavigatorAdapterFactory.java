/*
 * Builds a MagicIndicator CommonNavigatorAdapter that turns a list of title strings into tabs with
 * a ShapePagerIndicator, enlarging and bolding the selected title. A click on a tab updates the
 * navigator's selection, refreshes it and moves the ViewPager2 to the same index, so the indicator
 * and the pages stay in step. A title containing "##" is shown as a title plus a count.
 */
package app.home.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.huawei.android.klt.home.index.ui.home.widget.ShapePagerIndicator;
import com.huawei.android.klt.home.index.ui.home.widget.ShapePagerTitleLayout;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class PagerNavigatorAdapterFactory {

    /**
     * 获取导航栏适配器
     *
     * @param titles 标题文字
     * @param navigator commonNavigator
     * @param pager 切换页面
     * @return CommonNavigatorAdapter
     */
    public static CommonNavigatorAdapter createNavigatorAdapter(
        final List<String> titles, final CommonNavigator navigator, final ViewPager2 pager) {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives a count of zero, so the adapter produces no tabs.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return new ShapePagerIndicator(context);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ShapePagerTitleLayout title =
                    new ShapePagerTitleLayout(context) {
                        @Override
                        public void onDeselected(int index, int totalCount) {
                            super.onDeselected(index, totalCount);
                            // A deselected title goes back to size 16 with a count size of 12,
                            // undoing the bold and the size 20 set in onSelected.
                            setFakeBoldText(false);
                            setTextCountSize(12);
                            setTextTitleSize(16);
                        }

                        @Override
                        public void onSelected(int index, int totalCount) {
                            super.onSelected(index, totalCount);
                            setFakeBoldText(true);
                            setTextTitleSize(20);
                            setTextCountSize(12);
                        }
                    };
                // A null or empty entry becomes "", so the contains check below never sees null.
                final String text =
                    (titles != null
                            && titles.get(index) != null
                            && !TextUtils.isEmpty(titles.get(index)))
                        ? titles.get(index)
                        : "";
                if (text.contains("##")) {
                    // The first piece is the title and the last is the count. For example,
                    // "Tasks##12" shows "Tasks" with count 12, "A##B##3" drops the middle "B", and
                    // "Tasks##" splits to one piece, so "Tasks" fills both.
                    String[] split = text.split("##");
                    title.setTitleAndCount(split[0], split[split.length - 1]);
                } else {
                    title.setText(text);
                }
                title.setSelectedColor(Color.parseColor("#FF0D94FF"));
                title.setNormalColor(Color.parseColor("#FF999999"));
                title.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Besides moving the pager, the click selects and refreshes the
                            // navigator itself.
                            navigator.onPageSelected(index);
                            navigator.notifyDataSetChanged();
                            pager.setCurrentItem(index);
                        }
                    });
                return title;
            }
        };
    }
}
