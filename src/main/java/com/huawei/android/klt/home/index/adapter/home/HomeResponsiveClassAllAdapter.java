/*
 * Lays out the class block of the responsive home page from one PageDetailsBean. On small screens
 * the first entry becomes a big vertical card and up to four more go into a horizontal list. On
 * other screens the big card is hidden and up to ten entries go into the list. The list uses a new
 * HomeResponsiveClassAdapter on each bind, built with this adapter's availableWidth, so the width
 * has to be set here before binding.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.home.constants.HomeResourceType;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.databinding.HomeListItemResponsiveClassAllBinding;

import app.analytics.EventTracker2;
import d.g.a.b.j1.j.layout.LayoutDimens;
import d.g.a.b.j1.j.layout.ResponsiveLayoutHelper;
import app.common.lib.base.home.R;
import app.resources.TrackingPoints;
import app.home.responsive.card.BigVerticalCardBinder;
import app.home.responsive.card.CardSize;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeResponsiveClassAllAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean> {
    /**
     * Pixel width passed on to the nested card adapter. If it is not above zero, the whole block
     * stays unbound.
     */
    public float availableWidth;

    @Override
    public int getLayoutRes() {
        return R.layout.home_list_item_responsive_class_all;
    }

    @Override
    public void bindItem(Context context, @NonNull @NotNull ViewHolder holder, HomePageBean.DataBean.PageDetailsBean data, int position, int dataPosition) {
        if (availableWidth <= 0) {
            return;
        }
        List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> contentsBeanList = data.getContents();
        // An empty contents list leaves the holder untouched, so nothing in it is shown or hidden
        // for that bind.
        if (contentsBeanList.isEmpty()) {
            return;
        }
        HomeResourceType type = HomeResourceType.CLASS;
        HomeListItemResponsiveClassAllBinding binding = HomeListItemResponsiveClassAllBinding.bind(holder.rootView);
        // 小尺寸大卡
        if (ResponsiveLayoutHelper.isSmallScreen()) {
            binding.bigVerticalCardListItem.getRoot().setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.bigVerticalCardListItem.getRoot().getLayoutParams();
            // The big card takes the grid padding on both sides and one margin below, to keep it
            // apart from the list.
            layoutParams.leftMargin = layoutParams.rightMargin = LayoutDimens.getPaddingPx();
            layoutParams.bottomMargin = LayoutDimens.getMarginPx();
            binding.bigVerticalCardListItem.getRoot().setLayoutParams(layoutParams);

            HomePageBean.DataBean.PageDetailsBean.ContentsBean contentsBean = contentsBeanList.get(0);
            BigVerticalCardBinder.bind(binding.bigVerticalCardListItem,
                    CardSize.fromWidth(1),
                    type,
                    HomeResourceType.getTagStatus(context, type, contentsBean),
                    HomeResourceType.getCover(type, contentsBean),
                    "",
                    contentsBean.name,
                    true,
                    HomeResourceType.getMiddleText(context, type, contentsBean),
                    HomeResourceType.getCount(context, type, contentsBean),
                    false,
                    false);
            binding.bigVerticalCardListItem.getRoot().setOnClickListener((v) -> {
                // The big card always reports position 0 and passes "trainee" to jumpMore.
                // Tracking happens only when jumpMore returns true.
                if (HomeResourceType.jumpMore(context, v, type, contentsBean, 0, "trainee")) {
                    EventTracker2.getInstance().trackClick(TrackingPoints.onlineClassCardClick.first, v);
                }
            });
            // 大卡只展示第一个，其它的展示小卡片
            contentsBeanList = contentsBeanList.subList(1, contentsBeanList.size());
        } else {
            binding.bigVerticalCardListItem.getRoot().setVisibility(View.GONE);
        }

        // 小尺寸展示4个小卡片，其它尺寸展示10个
        int maxCount = ResponsiveLayoutHelper.isSmallScreen() ? 4 : 10;
        // With 7 entries on a small screen, entry 0 goes to the big card and entries 1 to 4 to the
        // list, and the last two are dropped. On a wide screen, 12 entries become 10 cards.
        contentsBeanList = contentsBeanList.subList(0, Math.min(maxCount, contentsBeanList.size()));
        binding.moreClassList.setNestedScrollingEnabled(false);
        // The right padding is one padding minus one margin, because every small card already adds
        // a margin on its right side. clipToPadding off lets cards scroll through the padding.
        binding.moreClassList.setPadding(LayoutDimens.getPaddingPx(),
                0,
                LayoutDimens.getPaddingPx() - LayoutDimens.getMarginPx(),
                0);
        binding.moreClassList.setClipToPadding(false);
        if (contentsBeanList.isEmpty()) {
            binding.moreClassList.setVisibility(View.GONE);
        } else {
            binding.moreClassList.setVisibility(View.VISIBLE);
            binding.moreClassList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            // A fresh nested adapter is built each bind and gets the same availableWidth, so its
            // cards use this block's width.
            HomeResponsiveClassAdapter adapter = new HomeResponsiveClassAdapter();
            adapter.setAvailableWidth(availableWidth);
            adapter.submitList(contentsBeanList);
            binding.moreClassList.setAdapter(adapter);
        }
    }

    public void setAvailableWidth(float availableWidth) {
        this.availableWidth = availableWidth;
    }
}
