/*
 * Shows one community's discussions under a chosen catalog: a catalog picker dialog, a paged "hot"
 * carousel in a ViewPager with dot indicators, and a full list in a RecyclerView. initListeners
 * reads the community id from the arguments and asks ComDiscussFrgViewModel for the catalog tree.
 * The catalog observer then builds a TabDialog, and picking a catalog stores catalogId and reloads
 * the discussions. Results are split between discussList, which feeds the carousel in groups of
 * six, and the adapter's list, which observers either replace or append to. Delete and lock-state
 * EventBus events are applied to both lists so the carousel and the list stay consistent.
 */
package com.huawei.android.klt.knowledge.business.community;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.knowledge.base.KBaseFragment;
import com.huawei.android.klt.knowledge.business.catalog.CataLogFrg;
import com.huawei.android.klt.knowledge.business.catalog.TabDialog;
import com.huawei.android.klt.knowledge.business.community.adapter.ComDiscussFrgNewItemAdapter;
import com.huawei.android.klt.knowledge.business.community.viewmodel.ComDiscussFrgViewModel;
import com.huawei.android.klt.knowledge.commondata.entity.CataLogEntity;
import com.huawei.android.klt.knowledge.commondata.entity.DiscussEntity;
import com.huawei.android.klt.knowledge.databinding.KnowledgeFrgComDiscussBinding;
import com.huawei.android.klt.knowledge.databinding.KnowledgeViewKnowledgeDiscussTableBinding;

import app.util.DensityUtils;
import app.analytics.EventTracker2;
import app.res.strings2.DrawableIds;
import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.StringResources;
import knowledge.helper.KnowledgeLogger;
import knowledge.helper.ViewStateHelper;
import d.g.a.b.j1.eventbus.EventBusHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Stack;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 圈子讨论分类
 */
public class ComDiscussFrg extends KBaseFragment {
    public final String tag = getClass().getSimpleName();
    public String communityId;
    public TabDialog tabDialog;
    /**
     * Empty until a catalog is picked. retryLoad uses this to choose between reloading the catalog
     * tree and reloading only the discussions.
     */
    public String catalogId = "";
    public ComDiscussFrgNewItemAdapter adapter;
    /**
     * Source list for the carousel pages. It is kept so that delete and lock events can edit it
     * and rebuild the pages.
     */
    public List<DiscussEntity> discussList;
    public KnowledgeViewKnowledgeDiscussTableBinding discussTableBinding;
    public KnowledgeFrgComDiscussBinding binding;
    public ComDiscussFrgViewModel viewModel;
    /**
     * Handed to each TabDialog built in setupCatalogDialog; it is cleared before every new dialog
     * and set to null in onDestroy.
     */
    public Stack<CataLogFrg> catalogStack = new Stack<>();

    /**
     * The id is stored under "community_id_key", which initListeners reads back.
     */
    public static ComDiscussFrg newInstance(String id) {
        Bundle b = new Bundle();
        b.putString("community_id_key", id);
        ComDiscussFrg frg = new ComDiscussFrg();
        frg.setArguments(b);
        return frg;
    }

    @Override
    public void initViews() {
        viewModel = getViewModel(ComDiscussFrgViewModel.class);
        // Catalog results go to setupCatalogDialog via onCatalogClick. The list observers differ:
        // discussListLiveData rebuilds the carousel, moreDiscussLiveData replaces the adapter
        // list, and discussLiveData appends to it.
        viewModel.catalogLiveData.observe(this, this::onCatalogClick);
        viewModel.discussListLiveData.observe(this, this::setDiscussList);
        viewModel.moreDiscussLiveData.observe(this, this::replaceDiscussList);
        viewModel.discussLiveData.observe(this, this::appendDiscussList);
        viewModel.stateLiveData.observe(this, this::onStateChanged);
    }

    @Override
    public void initListeners() {
        // Without arguments there is no community id, so no adapter is created and nothing is
        // loaded.
        if (getArguments() == null) {
            return;
        }
        communityId = getArguments().getString("community_id_key");
        FragmentActivity activity = getActivity();
        // The host activity is cast to ComPreviewActivity to read its shouldRefresh for the
        // adapter. Any other host would make the cast throw ClassCastException.
        Objects.requireNonNull(activity);
        adapter = new ComDiscussFrgNewItemAdapter(communityId, ((ComPreviewActivity) activity).shouldRefresh);
        binding.recyclerView.setAdapter(adapter);
        binding.simpleStateView.showLoading();
        // catalogId is still empty at this point, so this first request loads the catalog tree.
        viewModel.loadCommunityCatalog(getContext(), communityId, catalogId);
    }

    @Override
    public void initData() {
        // 选择目录
        discussTableBinding.clChooseCataLog.setOnClickListener(this::showCatalogDialog);
        // 滑动切换小圆点
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ignore
            }

            @Override
            public void onPageSelected(int position) {
                // The selected dot is 8dp wide and the others are 4dp. For example, selecting page
                // 1 of three widens the second child and narrows the first and third.
                for (int i = 0; i < binding.indexLayout.getChildCount(); i++) {
                    View bannerView = binding.indexLayout.getChildAt(i);
                    ViewGroup.LayoutParams para = bannerView.getLayoutParams();
                    para.width = DensityUtils.dp2px(getActivity(), i == position ? 8.0f : 4.0f);
                    bannerView.requestLayout();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // ignore
            }
        });
        // Pull-to-refresh calls loadDiscussAndShowState and load-more calls loadMoreDiscuss; both
        // use the current catalogId.
        binding.smartRefreshLayout.setOnRefreshListener(this::onLoadMore);
        binding.smartRefreshLayout.setOnLoadMoreListener(this::onRefreshDiscuss);
        binding.simpleStateView.setRetryListener(this::retryLoad);
    }

    @Override
    public void createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        binding = KnowledgeFrgComDiscussBinding.inflate(inflater, container, false);
        // The discussion table views sit inside the same root, so they are bound from it rather
        // than inflated separately.
        discussTableBinding = KnowledgeViewKnowledgeDiscussTableBinding.bind(binding.getRoot());
        setRootView(binding.getRoot());
        // Caps the catalog title at half the screen width minus 32dp. For example, a 1080px screen
        // at 3x density gives 540 - 96 = 444px.
        discussTableBinding.tvTab.setMaxWidth(DensityUtils.getScreenWidth(getActivity()) / 2
            - DensityUtils.dp2px(getActivity(), 32.0f));
        EventBusHelper.register(this);
        EventTracker2.getInstance().trackPage("08020206", getClass().getSimpleName());
    }

    private void onCatalogClick(final CataLogEntity catalogList) {
        // 设定默认的目录
        setupCatalogDialog(catalogList);
    }

    private void setDiscussList(ArrayList<DiscussEntity> data) {
        discussList = data;
        setupPages(data);
    }

    /**
     * Replaces the whole adapter list, then scrolls the outer NestedScrollView back to the top so
     * the new content starts in view.
     */
    private void replaceDiscussList(ArrayList<DiscussEntity> data) {
        adapter.getData().clear();
        adapter.getData().addAll(data);
        adapter.notifyDataSetChanged();
        binding.nestedScrollView.scrollTo(0, 0);
    }

    /**
     * Adds the new discussions after the ones already shown.
     */
    private void appendDiscussList(ArrayList<DiscussEntity> data) {
        adapter.getData().addAll(data);
        adapter.notifyDataSetChanged();
    }

    private void onStateChanged(Integer state) {
        ViewStateHelper.applyStateToViews(binding.simpleStateView, binding.smartRefreshLayout, state);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadDiscussAndShowState(communityId, catalogId);
    }

    private void onRefreshDiscuss(RefreshLayout refreshLayout) {
        viewModel.loadMoreDiscuss(communityId, catalogId);
    }

    /**
     * Shows loading first, then retries whichever step has not succeeded, based on whether a
     * catalog has been chosen.
     */
    private void retryLoad() {
        binding.simpleStateView.showLoading();
        // 目录为空
        if (TextUtils.isEmpty(catalogId)) {
            viewModel.loadCommunityCatalog(getContext(), communityId, catalogId);
        } else {
            // 目录不为空
            viewModel.loadDiscussSilently(communityId, catalogId);
        }
    }

    private void showCatalogDialog(View view) {
        // The arrow points up while the dialog is open; the dismiss listener set in
        // setupCatalogDialog turns it back down.
        discussTableBinding.ivTab.setImageResource(DrawableIds.common_arrow_up_line);
        // tabDialog stays null until the catalog tree has loaded, so a tap before then only flips
        // the arrow and sends the tracking event.
        if (tabDialog != null) {
            tabDialog.show(getChildFragmentManager(), "");
        }
        EventTracker2.getInstance().trackClickByName("0801041126", tag);
    }

    private void onCatalogSelected(CataLogEntity catalog) {
        selectCatalog(catalog);
        EventTracker2.getInstance().trackClick("0802020602", binding.tabContainer);
    }

    /**
     * Shows the catalog's name and remembers its id for later refreshes and retries. It then
     * reloads that catalog's discussions behind the loading view.
     */
    public final void selectCatalog(CataLogEntity catalog) {
        discussTableBinding.tvTab.setText(catalog.catalogName);
        catalogId = catalog.id;
        binding.simpleStateView.showLoading();
        viewModel.loadDiscussSilently(communityId, catalogId);
    }

    /**
     * The event data is the id of the deleted discussion. The first matching entry is removed from
     * the adapter list and from discussList. Any exception, such as a non-String data value
     * failing the cast, is caught and logged.
     */
    public final void removeDiscuss(EventBusData eventBusData) {
        try {
            String data1 = (String) eventBusData.data;
            if (TextUtils.isEmpty(data1)) {
                return;
            }
            // 遍历修改新版讨论内容数据
            if (adapter != null) {
                // An Iterator is used so the matching entry can be removed while the list is being
                // walked.
                Iterator<DiscussEntity> iterator = adapter.getData().iterator();
                while (iterator.hasNext()) {
                    DiscussEntity channelEntity = iterator.next();
                    if (data1.equals(channelEntity.id)) {
                        iterator.remove();
                        adapter.notifyDataSetChanged();
                        // Removing the last remaining discussion switches the page to the empty
                        // state.
                        if (adapter.getItemCount() == 0) {
                            binding.simpleStateView.showEmpty();
                        }
                        break;
                    }
                }
            }

            // 遍历修改旧讨论内容数据
            if (discussList != null) {
                Iterator<DiscussEntity> iterator = discussList.iterator();
                while (iterator.hasNext()) {
                    DiscussEntity next = iterator.next();
                    if (data1.equals(next.id)) {
                        iterator.remove();
                        // The carousel is regrouped from the shortened list. For example, removing
                        // one of seven items shifts the seventh back onto page 0 and drops page 1.
                        setupPages(discussList);
                        break;
                    }
                }
            }
        } catch (final Exception e) {
            KnowledgeLogger.info(tag, e.getMessage());
        }
    }

    /**
     * 修改了锁定状态的讨论
     *
     * @param eventBusData COMMUNITY_DISCUSS_LOCK_STATE意味着修改了锁定状态的讨论
     */

    public final void updateDiscussLock(EventBusData eventBusData) {
        // The extra bundle carries the community id, the discussion id and the new lock state. The
        // first matching entry in each list gets isComment set to that lock state, and the
        // carousel is rebuilt.
        try {
            if (eventBusData.extra == null) {
                return;
            }
            // 获取事件本身携带的参数communityId和discussId
            String communityId1 = eventBusData.extra.getString("community_id_key");
            String discussId = eventBusData.extra.getString("discussy_id_key");
            String lockState = eventBusData.extra.getString("COMMUNITY_discuss_lock_KEY");
            // 如果当前页面的id和事件携带的id对应的话，才可以刷新所有的讨论
            if (!communityId.equals(communityId1)) {
                return;
            }

            if (TextUtils.isEmpty(discussId)) {
                return;
            }
            // 遍历修改新版讨论内容数据
            if (adapter != null) {
                Iterator<DiscussEntity> iterator = adapter.getData().iterator();
                while (iterator.hasNext()) {
                    DiscussEntity channelEntity = iterator.next();
                    if (discussId.equals(channelEntity.id)) {
                        channelEntity.isComment = lockState;
                        adapter.notifyDataSetChanged();
                        if (adapter.getItemCount() == 0) {
                            binding.simpleStateView.showEmpty();
                        }
                        break;
                    }
                }
            }

            // 遍历修改旧讨论内容数据
            if (discussList != null) {
                Iterator<DiscussEntity> iterator = discussList.iterator();
                while (iterator.hasNext()) {
                    DiscussEntity next = iterator.next();
                    if (discussId.equals(next.id)) {
                        next.isComment = lockState;
                        // The pages are rebuilt so the carousel fragments, which receive their
                        // lists through arguments, are created again from the updated entries.
                        setupPages(discussList);
                        break;
                    }
                }
            }
        } catch (final Exception e) {
            KnowledgeLogger.info(tag, e.getMessage());
        }
    }

    /**
     * Runs on the main thread and dispatches on the action string; actions other than these two
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData eventBusData) {
        if ("knowledge_del_dis_success".equals(eventBusData.action)) {
            // 删除某讨论
            removeDiscuss(eventBusData);
        } else if ("COMMUNITY_DISCUSS_LOCK_STATE".equals(eventBusData.action)) {
            // 修改了某一讨论的锁定状态
            updateDiscussLock(eventBusData);
        }
    }

    /**
     * Resets the title to the "choose catalogue" text and hides the tab bar when the root catalog
     * has no children. A fresh TabDialog is built on every catalog load with the cleared
     * catalogStack, the root's moduleId and the key "community_discuss". A selection goes to
     * onCatalogSelected; dismissal turns the arrow back down and logs a click.
     */
    public final void setupCatalogDialog(final CataLogEntity catalogList) {
        discussTableBinding.tvTab.setText(getString(StringResources.knowledge_choose_catalogue));
        binding.tabContainer.setVisibility(catalogList.childLibCatalogList.isEmpty() ? View.GONE : View.VISIBLE);
        if (catalogStack != null) {
            catalogStack.clear();
        }
        tabDialog = new TabDialog(catalogList, catalogStack, catalogList.moduleId, "community_discuss");
        tabDialog.setListener(this::onCatalogSelected);
        tabDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                discussTableBinding.ivTab.setImageResource(DrawableIds.common_arrow_down_line);
                EventTracker2.getInstance().trackClick("0802020603", binding.tabContainer);
            }
        });
    }

    /**
     * 设置指示器和讨论列表
     */
    public final void setupPages(List<DiscussEntity> data) {
        // With no data, the hot label and card are hidden, and the previous pager adapter and dots
        // are left untouched.
        if (data == null || data.isEmpty()) {
            binding.hotText.setVisibility(View.GONE);
            binding.hotCard.setVisibility(View.GONE);
            return;
        }
        binding.hotText.setVisibility(View.VISIBLE);
        binding.hotCard.setVisibility(View.VISIBLE);
        int size = data.size();
        int pageSize = 6;
        List<List<DiscussEntity>> listGroup = new ArrayList<>();
        // Pages hold six items each. For example, 14 items give ceil(14 / 6) = 3 pages covering
        // indexes 0-5, 6-11 and 12-13.
        int pages = (int) Math.ceil((double) size / pageSize);
        for (int i = 0; i < pages; i++) {
            int fromIndex = i * pageSize;
            int toIndex = Math.min(size, fromIndex + pageSize);
            // Each page is copied into its own ArrayList, which the ArrayList cast below and the
            // Serializable argument rely on.
            List<DiscussEntity> list = new ArrayList<>(data.subList(fromIndex, toIndex));
            listGroup.add(list);
        }
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Dots show only when there is more than one page. They are rebuilt from scratch with one
        // inflated view per page.
        binding.indexLayout.setVisibility(listGroup.size() > 1 ? View.VISIBLE : View.GONE);
        binding.indexLayout.removeAllViews();
        for (int i = 0; i < listGroup.size(); i++) {
            Fragment fragment = ComDiscussHeadFrg.newInstance(communityId, i, (ArrayList<DiscussEntity>) listGroup.get(i));
            fragments.add(fragment);
            getLayoutInflater().inflate(KnowledgeLayouts.knowledge_view_index, binding.indexLayout, true);
        }
        // Every rebuild replaces the pager adapter with a new one holding fresh page fragments.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        // 手动设置第一个小圆点宽度
        View bannerView = binding.indexLayout.getChildAt(0);
        ViewGroup.LayoutParams para = bannerView.getLayoutParams();
        para.width = DensityUtils.dp2px(getActivity(), 8.0f);
        bannerView.setLayoutParams(para);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tabDialog != null) {
            tabDialog.setListener(null);
            tabDialog.setOnDismissListener(null);
        }
        if (catalogStack != null) {
            catalogStack.clear();
            catalogStack = null;
        }
        binding.smartRefreshLayout.setOnLoadMoreListener(null);
        binding.smartRefreshLayout.setOnRefreshListener(null);
        tabDialog = null;
        EventBusHelper.unregister(this);
    }

    /**
     * Pager adapter over a fixed list of page fragments. saveState returns null, so the pager
     * keeps no saved fragment state for restoring pages.
     */
    public static class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public List<Fragment> fragments;

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            return null;
        }
    }
}
