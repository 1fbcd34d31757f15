/*
 * Full-width dropdown that lists filter options in a RecyclerView backed by
 * HomeConditionFilterDownAdapter. Picking an item forwards it to the registered listener, if there
 * is one, and then dismisses the popup. updateItems replaces the list and the highlighted item,
 * then caps the list height so that long lists scroll. Top and bottom shadow views show only while
 * the list can still scroll in that direction. A separate view can be marked selected through
 * setSelectedView and unmarked through clearSelection.
 */
package home.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.home.databinding.HomePostFilterPopViewBinding;
import com.huawei.android.klt.home.index.adapter.home.HomeConditionFilterDownAdapter;

import app.util.DensityUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 筛选框弹窗
 */
public class FilterPopup extends PopupWindow {

    public HomeConditionFilterDownAdapter.OnFilterClickListener itemClickListener;
    public final HomePostFilterPopViewBinding binding;
    public final HomeConditionFilterDownAdapter adapter;
    /**
     * External view that stays selected while it is referenced here; set by setSelectedView and
     * unselected by clearSelection.
     */
    public View selectedView;

    public FilterPopup(Context context) {
        binding = HomePostFilterPopViewBinding.inflate(LayoutInflater.from(context));
        binding.rvFilter.setLayoutManager(new LinearLayoutManager(context));
        binding.rvFilter.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // -1 tests whether the list can scroll up and 1 whether it can scroll down; each
                // shadow is shown only when content is hidden on its side.
                boolean canScrollUp = recyclerView.canScrollVertically(-1);
                boolean canScrollDown = recyclerView.canScrollVertically(1);

                binding.viewShadowTop.setVisibility(canScrollUp ? View.VISIBLE : View.GONE);
                binding.viewShadowBottom.setVisibility(canScrollDown ? View.VISIBLE : View.GONE);
                LogTool.debugWithTag("HomePostFilterPop", "列表可以往下滑：" + canScrollUp);
                LogTool.debugWithTag("HomePostFilterPop", "列表可以往上滑：" + canScrollDown);
            }
        });
        adapter = new HomeConditionFilterDownAdapter((view, item) -> onItemSelected(view, item));
        binding.rvFilter.setAdapter(adapter);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A transparent background drawable is set so that only the binding's own layout is
        // visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void onItemSelected(View view, HomeConditionFilterDownAdapter.FilterItem item) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, item);
        }
        // Dismisses even when no listener has been set.
        dismiss();
    }


    /**
     * Only clears the selected state; the reference is kept, so a repeated call unselects the same
     * view again.
     */
    public void clearSelection() {
        if (selectedView != null) {
            selectedView.setSelected(false);
        }
    }

    public void updateItems(List<HomeConditionFilterDownAdapter.FilterItem> filterItems,
                            HomeConditionFilterDownAdapter.FilterItem selectItem) {
        adapter.setList(filterItems);
        adapter.setSelectedItem(selectItem);
        // A full refresh is used because both the list and the selected item may have changed.
        adapter.notifyDataSetChanged();
        ViewGroup.LayoutParams params = binding.rvFilter.getLayoutParams();
        // The count is read after setList, so it reflects the new list. For example, 6 items give
        // a fixed height of 230dp converted to pixels, while 5 or fewer wrap their content.
        params.height = adapter.getItemCount() > 5 ? DensityUtils.dpToPx(230f) : ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.rvFilter.setLayoutParams(params);
    }

    public void setItemClickListener(HomeConditionFilterDownAdapter.OnFilterClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * A new view replaces the old one without unselecting it, so clearSelection should be called
     * first; passing null only drops the reference.
     */
    public void setSelectedView(View view) {
        this.selectedView = view;
        if (view != null) {
            view.setSelected(true);
        }
    }


}
