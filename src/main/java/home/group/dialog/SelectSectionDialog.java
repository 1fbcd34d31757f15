/*
 * Presents a bottom sheet for choosing a template category from a tree fetched in one request by
 * categoryId. The response is turned into DataTree nodes alongside a placeholder root with null
 * data. The node whose id matches initialCategory, if any, becomes the selection, and its sibling
 * list is shown first. All navigation goes through refreshList, which sets the adapter's current
 * root and visible children and then rebuilds the back button, breadcrumbs, title and confirm
 * state. Confirm reports the selected node, its data, its slash-joined id path and the dataId
 * taken from the response.
 */
package home.group.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.android.klt.data.tree.DataTree;
import com.huawei.android.klt.home.data.bean.TemplateCategoryBean;
import com.huawei.android.klt.home.databinding.HomeSelectSectionDialogBinding;
import com.huawei.android.klt.home.index.adapter.home.HomeSectionCrumbAdapter;
import com.huawei.android.klt.home.index.adapter.home.HomeSelectSectionAdapter;
import com.huawei.android.klt.home.index.widget.HorizontalDecoration;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.util.DisplayUtils;
import app.util.DensityUtils;
import app.util.NumUtils;
import d.g.a.b.j1.dialog.BaseDialog;
import app.network.RetrofitClient;
import app.resources.StringResources;
import home.api2.HomePortalService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

/**
 * 选择分类弹窗
 *
 */
public class SelectSectionDialog extends BaseDialog implements HomeSelectSectionAdapter.SectionListener {

    public HomeSelectSectionDialogBinding binding;
    public HomeSectionCrumbAdapter crumbAdapter;
    public HomeSelectSectionAdapter sectionAdapter;
    public OnSectionSelectedListener listener;
    /**
     * Tree id passed to getTemplateCategoryTree, reused when the state view's retry listener
     * reloads.
     */
    public String categoryId;
    public TemplateCategoryBean.Category initialCategory;
    /**
     * Filled from the response's data id only when facets are present, and passed unchanged to
     * onConfirm; it stays null until then.
     */
    public String dataId;

    public SelectSectionDialog(@NotNull Context context, String categoryId, TemplateCategoryBean.Category initialCategory) {
        super(context);
        this.categoryId = categoryId;
        this.initialCategory = initialCategory;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // initDialog has to run before loadCategories, because loadCategories writes to
        // binding.stateView at once and its callback uses sectionAdapter.
        initDialog(context);
        loadCategories();
    }

    private void onUpClick(View it) {
        // With no current root nothing happens. A root with a parent shows the parent's children
        // under that parent. A root without one, such as a top-level facet node, returns to the
        // full top-level list with a null root, which hides the back button.
        if (sectionAdapter.getRootTree() == null) return;
        if (sectionAdapter.getRootTree().getParent() != null) {
            refreshList(sectionAdapter.getRootTree().getParent(), sectionAdapter.getRootTree().getParent().getChildTrees());
        } else {
            refreshList(null, sectionAdapter.getSections());
        }
    }

    private void onCancelClick(View it) {
        dismiss();
    }

    @Override
    public void onSubTreeClick(DataTree<TemplateCategoryBean.Category> subTree) {
        // Only nodes with children open as a new level; tapping a leaf changes nothing here.
        if (!subTree.getChildTrees().isEmpty()) {
            refreshList(subTree, subTree.getChildTrees());
        }
    }

    @Override
    public void onSelectedChanged(boolean selected) {
        binding.slConfirm.setClickable(selected);
    }

    public final void bindViews(HomeSelectSectionDialogBinding mBinding) {
        // Adapters are created only on the first bind, while the click and retry listeners below
        // are reattached on every call.
        if (crumbAdapter == null) {
            mBinding.rvCrumb.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            mBinding.rvCrumb.addItemDecoration(new HorizontalDecoration(0).setStartOffset(DensityUtils.dp2px(12.0F)).setEndOffset(DensityUtils.dp2px(12.0F)));
            crumbAdapter = new HomeSectionCrumbAdapter();
            mBinding.rvCrumb.setAdapter(crumbAdapter);
        }

        if (sectionAdapter == null) {
            mBinding.lvContent.setLayoutManager(new LinearLayoutManager(getContext()));
            sectionAdapter = new HomeSelectSectionAdapter();
            sectionAdapter.setListener(this);
            mBinding.lvContent.setAdapter(sectionAdapter);

            // This first refreshList runs before any data arrives and shows whatever the adapter
            // holds then; the load result calls it again.
            refreshList(null, sectionAdapter.getSections());
        }

        mBinding.imgBackPop.setOnClickListener(it -> onUpClick(it));

        mBinding.imgClosePop.setOnClickListener(it -> onCancelClick(it));

        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                if (listener != null) {
                    DataTree<TemplateCategoryBean.Category> selected = sectionAdapter.getSelected();
                    // Nothing is selected yet, for example while the category tree is loading.
                    if (selected == null) return;
                    TemplateCategoryBean.Category category = selected.getData();
                    StringBuilder builder = new StringBuilder();
                    // 从选中节点向上拼接各级 id，得到 "a/b/c/" 形式的路径
                    DataTree<TemplateCategoryBean.Category> node = selected;
                    // Example: for selected node c whose parent is b, whose parent is top-level a,
                    // the loop inserts "c/", then "b/", then "a/" at the front, giving "a/b/c/".
                    // It stops at a null parent or at a node without data, so the placeholder root
                    // adds no segment.
                    while (node != null && node.getData() != null) {
                        builder.insert(0, String.format("%s/", node.getData().id));
                        node = node.getParent();
                    }
                    listener.onConfirm(selected, category, builder.toString(), dataId);
                }
                // Reached when no listener is set or after the listener was notified; with a
                // listener but no selection, the early return keeps the dialog open.
                dismiss();
            }
        });

        mBinding.stateView.setRetryListener(() -> loadCategories());
    }

    public final void loadCategories() {
        binding.stateView.showLoading();
        RetrofitClient.getInstance().create(HomePortalService.class).getTemplateCategoryTree(categoryId).enqueue(new Callback<TemplateCategoryBean>() {


            // Working state for each request. collectCategories and collectChildren overwrite
            // these whenever a node id equals initialCategory's id, so the last match in traversal
            // order wins. Without a match they stay at the placeholder root and the top-level
            // list.
            public DataTree<TemplateCategoryBean.Category> selectedTree;
            public List<DataTree<TemplateCategoryBean.Category>> sections;

            @Override
            public void onFailure(Call<TemplateCategoryBean> call, Throwable t) {
                binding.stateView.showErrorMessage(getContext().getString(StringResources.home_service_error));
            }

            @Override
            public void onResponse(@NotNull Call<TemplateCategoryBean> call, @NotNull Response<TemplateCategoryBean> response) {
                if (response.isSuccessful()) {
                    binding.stateView.showNormal();
                    TemplateCategoryBean category = response.body();

                    SimpleStateView.State state = null;
                    if (category != null) {
                        // A non-null state from the response code shows that state and skips
                        // building the tree; the mapping from code to state belongs to
                        // SimpleStateView.
                        state = SimpleStateView.stateForCode(NumUtils.parseIntSafely(category.code));
                    }
                    if (state != null) {
                        binding.stateView.setState(state);
                        return;
                    }

                    // The placeholder root has neither parent nor data. It is the first entry of
                    // the top-level list, which is why updateTitle subtracts one at top level and
                    // why the id path stops there.
                    DataTree<TemplateCategoryBean.Category> root = new DataTree<>(null, null);
                    selectedTree = root;
                    List<DataTree<TemplateCategoryBean.Category>> list = new ArrayList<>();
                    list.add(root);
                    sections = list;
                    if (category != null && category.data != null && category.data.facets != null) {
                        dataId = category.data.id;
                        collectCategories(list, category);
                    }

                    // 更新 sectionAdapter
                    sectionAdapter.setSections(list);
                    sectionAdapter.setSelected(selectedTree);

                    // For the placeholder or a top-level match the parent is null, so the
                    // top-level list is shown with no root. For a deeper match, the selected
                    // node's parent becomes the root and its siblings are listed.
                    refreshList(selectedTree.getParent(), sections);
                    binding.refreshLayout.finishLoadMore();
                    // The whole tree arrives in one response, so load-more is finished and then
                    // turned off.
                    binding.refreshLayout.setNoMoreData(true);
                } else {
                    binding.stateView.showErrorMessage(getContext().getString(StringResources.home_service_error));
                }
            }

            public final void collectCategories(List<DataTree<TemplateCategoryBean.Category>> topLevel, TemplateCategoryBean category) {
                for (TemplateCategoryBean.TermCategory termCategory : category.data.facets) {
                    DataTree<TemplateCategoryBean.Category> topLevelTree = new DataTree<>(null, termCategory);
                    // Top-level nodes are built with a null parent, so crumbs and id paths end at
                    // them, and going up from one returns to the top-level list.
                    if (initialCategory != null && TextUtils.equals(termCategory.id, initialCategory.id)) {
                        selectedTree = topLevelTree;
                        sections = topLevel;
                    }
                    topLevel.add(topLevelTree);
                    if (termCategory.terms != null) {
                        // 对于二级 category 来说，其 parent 只可能是 termCategory
                        for (TemplateCategoryBean.ChildCategory subCategory : termCategory.terms) {
                            DataTree<TemplateCategoryBean.Category> subTree = new DataTree<>(topLevelTree, subCategory);
                            if (initialCategory != null && TextUtils.equals(subCategory.id, initialCategory.id)) {
                                selectedTree = subTree;
                                // For a second-level match, the siblings shown are the top-level
                                // node's children, read through getChildTrees of the parent it was
                                // constructed with.
                                sections = subTree.getParent().getChildTrees();
                            }

                            collectChildren(subTree, subCategory.children);
                        }
                    }
                }
            }

            public final void collectChildren(DataTree<TemplateCategoryBean.Category> parentTree, List<TemplateCategoryBean.ChildCategory> children) {
                // Recurses depth-first; a null child list ends that branch. Each node keeps its
                // real parent, so ids chain back to the top level.
                if (children == null) return;
                for (TemplateCategoryBean.ChildCategory child : children) {
                    DataTree<TemplateCategoryBean.Category> childTree = new DataTree<>(parentTree, child);
                    if (initialCategory != null && TextUtils.equals(child.id, initialCategory.id)) {
                        selectedTree = childTree;
                        sections = childTree.getParent().getChildTrees();
                    }
                    collectChildren(childTree, child.children);
                }
            }
        });
    }

    public final void setFullScreenWindow() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Example: a screen 2000 px tall gives a 1300 px sheet, anchored to the bottom at full
            // width.
            layoutParams.height = (int) (DisplayUtils.getScreenHeight(getContext()) * 0.65);
            window.setAttributes(layoutParams);
        }
    }

    public void setListener(OnSectionSelectedListener listener) {
        this.listener = listener;
    }

    public final void initDialog(Context context) {
        binding = HomeSelectSectionDialogBinding.inflate(LayoutInflater.from(context));
        bindViews(binding);

        setContentView(binding.getRoot());
        setFullScreenWindow();
    }

    public final void updateTitle() {
        if (sectionAdapter.getRootTree() != null) {
            binding.tvSubSection.setText(getContext().getString(StringResources.home_sub_section, sectionAdapter.getItemCount()));
        } else {
            // At top level the list includes the placeholder root, so it is left out of the count.
            // For example, five facets plus the placeholder give 6 items and show 5. Inside a
            // subtree every item is a real child.
            binding.tvSubSection.setText(getContext().getString(StringResources.home_all_section, sectionAdapter.getItemCount() - 1));
        }
    }

    public final void updateCrumbs() {
        List<DataTree<TemplateCategoryBean.Category>> crumbs = new ArrayList<>();
        DataTree<TemplateCategoryBean.Category> parent = sectionAdapter.getRootTree();
        // Walks from the current root up to its top-level ancestor, inserting each node at the
        // front. A root c under b under a yields crumbs a, b, c; a null root gives an empty list,
        // which hides the crumb row.
        while (parent != null) {
            crumbs.add(0, parent);
            parent = parent.getParent();
        }
        crumbAdapter.submitList(crumbs);
        if (crumbs.isEmpty()) {
            binding.rvCrumb.setVisibility(View.GONE);
        } else {
            binding.rvCrumb.setVisibility(View.VISIBLE);
            binding.rvCrumb.smoothScrollToPosition(crumbAdapter.getItemCount() - 1);
        }
    }

    public final void refreshList(DataTree<TemplateCategoryBean.Category> root, List<DataTree<TemplateCategoryBean.Category>> subTrees) {
        sectionAdapter.setRootTree(root);
        sectionAdapter.submitList(subTrees);
        // 更新面包屑
        binding.imgBackPop.setVisibility(sectionAdapter.getRootTree() != null ? View.VISIBLE : View.GONE);
        updateCrumbs();
        // 更新小分类标题
        updateTitle();

        // Confirm is clickable only while the adapter holds a selection, and this is recomputed on
        // every navigation.
        onSelectedChanged(sectionAdapter.getSelected() != null);
    }

    public interface OnSectionSelectedListener {

        void onConfirm(DataTree<TemplateCategoryBean.Category> selectedTree, TemplateCategoryBean.Category category, String level, String id);
    }


}
