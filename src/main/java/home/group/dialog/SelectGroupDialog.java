/*
 * Lets the user pick a group by drilling down a department hierarchy fetched page by page from
 * HomePortalService. Construction inflates and binds the views, sizes the window and requests the
 * current school's top-level groups. When the list adapter reports onGroupMore, a breadcrumb is
 * pushed and that group's subgroups are loaded; a breadcrumb click trims the trail and shows
 * cached or freshly loaded entries. tempBean carries the current department id and page, shared by
 * the loaders, the refresh and load-more handlers and the crumb handler, and tempBeansById caches
 * first pages by department id.
 */
package home.group.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.login.bean.GroupBean;
import com.huawei.android.klt.home.data.bean.HomeGroupCrumbBean;
import com.huawei.android.klt.home.data.bean.HomeGroupListData;
import com.huawei.android.klt.home.data.bean.HomeGroupTempBean;
import com.huawei.android.klt.home.index.adapter.home.HomeGroupCrumbAdapter;
import com.huawei.android.klt.home.index.adapter.home.HomeSelectGroupAdapter;
import com.huawei.android.klt.widget.custom.KltShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util.DisplayUtils;
import d.g.a.b.j1.dialog.BaseDialog;
import app.network.RetrofitClient;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.ui.ids.ViewIds;
import home.api2.HomePortalService;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 选择小组/部门弹窗
 *
 */
public class SelectGroupDialog extends BaseDialog implements View.OnClickListener, HomeSelectGroupAdapter.GroupSelectListener, HomeGroupCrumbAdapter.OnCrumbClickListener {
    public ConstraintLayout rootLayout;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView crumbList;
    public RecyclerView contentList;
    public FrameLayout nextLevelContainer;
    public TextView subGroupText;
    public KltShadowLayout confirmLayout;

    /**
     * Breadcrumb trail mirrored into crumbAdapter: addCrumb appends to both, and onCrumbClick
     * trims this list and then copies it into the adapter's items.
     */
    public List<HomeGroupCrumbBean> crumbs = new ArrayList<>();
    public HomeGroupCrumbAdapter crumbAdapter;
    public HomeSelectGroupAdapter selectAdapter;

    public OnGroupSelectedListener listener;
    /**
     * Shared cursor for subgroup loading: id is the department shown now and page is its current
     * page. Refresh, load more and crumb or group clicks reset or advance page before calling
     * loadGroups, which reads both.
     */
    public HomeGroupTempBean tempBean;
    /**
     * Cache of first pages keyed by department id. showGroupData writes it only when page is 1,
     * and onCrumbClick reads it to skip a request.
     */
    public Map<String, HomeGroupTempBean> tempBeansById = new HashMap<>();
    /**
     * page and pageSize drive the top-level request. pageSize also sets the no-more-data threshold
     * for subgroup pages, while subgroup requests send tempBean.pageSize.
     */
    public int page = 1, pageSize = 20;

    public SelectGroupDialog(@NonNull Context context) {
        this(context, true);
    }

    public SelectGroupDialog(@NonNull Context context, boolean cancel) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        setCancelable(cancel);
        setCanceledOnTouchOutside(cancel);
        initDialog(context);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onRefreshLoad(RefreshLayout it) {
        // Pull to refresh restarts the current department at page 1, which makes showGroupData
        // replace the list rather than append to it.
        tempBean.page = 1;
        loadGroups(tempBean.id);
    }

    /**
     * The page is incremented before the request and is rolled back if the request fails over
     * the network.
     */
    private void onLoadMore(RefreshLayout it) {
        tempBean.page++;
        loadGroups(tempBean.id);
    }

    private void onConfirmClick(View v) {
        if (listener != null) {
            // Without a listener the dialog stays open; with one, the adapter's selected group is
            // handed over before dismissing.
            listener.onSelected(selectAdapter.getSelectedGroup());
            dismiss();
        }
    }

    /**
     * 添加面包屑
     */
    public void addCrumb(HomeGroupCrumbBean crumb) {
        // Keeps the local trail and the adapter in step; onCrumbClick relies on the two matching
        // position for position.
        crumbs.add(crumb);
        crumbAdapter.addItem(crumb);
    }

    /**
     * 加载指定部门
     */
    public void loadGroups(String departmentId) {
        // A null or empty id is ignored, leaving tempBean and the refresh indicators as they are.
        if (TextUtils.isEmpty(departmentId)) return;
        tempBean.id = departmentId;

        // The id is sent as both department and group argument, together with tempBean's page and
        // size.
        RetrofitClient.getInstance().create(HomePortalService.class)
                .getSubGroups(departmentId, departmentId, tempBean.page, tempBean.pageSize)
                .enqueue(new Callback<HomeGroupListData>() {
                    @Override
                    public void onResponse(Call<HomeGroupListData> call, Response<HomeGroupListData> response) {
                        // The refresh and load-more indicators are finished on every response;
                        // a network failure finishes them in onFailure.
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        if (response.isSuccessful()) {
                            HomeGroupListData data = response.body();
                            // An empty page leaves the list and the sub-department header
                            // unchanged, and this includes a load-more page.
                            if (data == null || data.getGroupList().isEmpty()) {
                                return;
                            }
                            nextLevelContainer.setVisibility(View.VISIBLE);
                            subGroupText.setText(getContext().getString(StringResources.home_sub_department, data.total));
                            data.id = departmentId;
                            showGroupData(data);
                            // Example: with pageSize 20, a page of 13 groups turns load-more off,
                            // while a full page of 20 keeps it on.
                            refreshLayout.setNoMoreData(data.getGroupList().size() < pageSize);
                        }
                    }

                    @Override
                    public void onFailure(Call<HomeGroupListData> call, Throwable t) {
                        // Page 1 is never decremented, so a failed refresh keeps the counter at 1.
                        if (tempBean.page > 1) {
                            tempBean.page--;
                        }
                        refreshLayout.finishLoadMore(false);
                        refreshLayout.finishRefresh(false);

                    }
                });
    }

    /**
     * 加载顶层小组/部门
     */
    public void loadTopGroups(String departmentId) {
        // Uses the dialog's page and pageSize fields rather than tempBean, and leaves the refresh
        // indicators and the sub-department header alone.
        RetrofitClient.getInstance().create(HomePortalService.class)
                .getDepartmentGroups(departmentId, page, pageSize)
                .enqueue(new Callback<HomeGroupListData>() {
                    @Override
                    public void onResponse(Call<HomeGroupListData> call, Response<HomeGroupListData> response) {
                        // tempBean.id is set to the requested id on response and on failure, so
                        // later refreshes target this department even when nothing was shown.
                        tempBean.id = departmentId;
                        HomeGroupListData data = response.body();
                        if (data == null || data.getGroupList().isEmpty()) {
                            return;
                        }
                        data.id = departmentId;
                        showGroupData(data);
                    }

                    @Override
                    public void onFailure(Call<HomeGroupListData> call, Throwable t) {
                        tempBean.id = departmentId;

                    }
                });
    }

    public final void adjustHeight() {
        // 设置根布局高度为屏幕高度的 85%
        ViewGroup.LayoutParams params = rootLayout.getLayoutParams();
        // Example: a screen 2000 px tall gives a 1700 px root layout inside the full-screen
        // window.
        params.height = (int) (DisplayUtils.getScreenHeight(getContext()) * 0.85);
        rootLayout.setLayoutParams(params);
    }

    public final void setFullScreenWindow() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
    }

    public final void bindViews(View view) {
        Context context = getContext();
        rootLayout = view.findViewById(ViewIds.cl_dialog_root);
        refreshLayout = view.findViewById(ViewIds.refresh_layout);
        confirmLayout = view.findViewById(ViewIds.sl_confirm);
        nextLevelContainer = view.findViewById(ViewIds.fl_next_level_group);
        crumbList = view.findViewById(ViewIds.rv_crumb);
        contentList = view.findViewById(ViewIds.lv_content);
        subGroupText = view.findViewById(ViewIds.tv_sub_group);

        view.findViewById(ViewIds.img_close_pop).setOnClickListener(v -> onCloseClick(v));

        // Adapters are built only on the first bind; crumbAdapter receives the crumbs list, and
        // addCrumb and onCrumbClick keep the two in step.
        if (crumbAdapter == null) {
            crumbList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

            crumbAdapter = new HomeGroupCrumbAdapter();
            crumbAdapter.submitList(crumbs);
            crumbAdapter.setListener(this);
            crumbList.setAdapter(crumbAdapter);
        }

        if (selectAdapter == null) {
            contentList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

            selectAdapter = new HomeSelectGroupAdapter();
            selectAdapter.submitList(new ArrayList<>());
            contentList.setAdapter(selectAdapter);

        }
        // The select listener and the refresh, load-more and confirm handlers below are set on
        // every call.
        selectAdapter.setListener(this);

        refreshLayout.setOnRefreshListener(it -> onRefreshLoad(it));
        refreshLayout.setOnLoadMoreListener(it -> onLoadMore(it));
        confirmLayout.setOnClickListener(v -> onConfirmClick(v));
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Only the close icon id is handled here; bindViews also sets its own click lambda on that
        // icon.
        if (viewId == ViewIds.img_close_pop) {
            dismiss();
        }
    }


    /**
     * 展示小组数据
     */
    public void showGroupData(HomeGroupListData groupListData) {
        HomeGroupTempBean temp = new HomeGroupTempBean();
        temp.id = groupListData.id;
        temp.records = groupListData.records;
        temp.total = groupListData.total;

        // On page 1 the list is cleared and the response is cached for its department; later pages
        // only append. Example: page 1 with 20 groups shows 20, and page 2 with 7 shows 27, while
        // the cache keeps only the page 1 records.
        if (tempBean.page == 1) {
            selectAdapter.getGroups().clear();
            tempBeansById.put(temp.id, temp);
        }
        selectAdapter.getGroups().addAll(groupListData.records);
        crumbAdapter.notifyDataSetChanged();
        selectAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGroupMore(GroupBean group) {
        addCrumb(new HomeGroupCrumbBean(group.name, group.id));

        // Subgroup loading restarts at page 1, so the new department's first page replaces the
        // list and is cached.
        tempBean.page = 1;
        loadGroups(group.id);
    }

    @Override
    public void onCrumbClick(int position, HomeGroupCrumbBean bean) {
        String groupId = bean.departmentId;

        // Keeps the crumbs at indices 0 through position and removes the rest. Example: crumbs A,
        // B, C, D and a click at position 1 leave A, B.
        Iterator<HomeGroupCrumbBean> iterator = crumbs.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            HomeGroupCrumbBean next = iterator.next();
            if (index > position) {
                iterator.remove();
            }
            index++;
        }
        crumbAdapter.getItems().clear();
        crumbAdapter.getItems().addAll(crumbs);

        tempBean.id = groupId;
        tempBean.page = 1;

        // 如果有缓存列表不为空则不需要重新加载
        HomeGroupTempBean hit = tempBeansById.get(groupId);
        // A cached first page is shown without a request and load-more is re-enabled; otherwise
        // the department is fetched from page 1.
        if (hit != null && hit.records != null && !hit.records.isEmpty()) {
            refreshLayout.setNoMoreData(false);
            selectAdapter.getGroups().clear();
            selectAdapter.getGroups().addAll(hit.records);
            crumbAdapter.notifyDataSetChanged();
            selectAdapter.notifyDataSetChanged();
        } else {
            loadGroups(bean.departmentId);
        }
    }

    @Override
    public void onCheckedChanged(boolean checked) {
        // Confirm is clickable only while the adapter reports a checked group.
        confirmLayout.setClickable(checked);
    }

    public final void initDialog(Context context) {
        tempBean = new HomeGroupTempBean();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(LayoutIds.home_select_group_dialog, null);
        // Views are bound before setContentView. The window and root height are adjusted after it,
        // before the top-level groups for the current school are requested.
        bindViews(rootView);
        setContentView(rootView);

        setFullScreenWindow();
        adjustHeight();
        loadTopGroups(SchoolManager.getInstance().getSchoolId());
    }

    public SelectGroupDialog setListener(OnGroupSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnGroupSelectedListener {

        void onSelected(GroupBean selectedGroup);
    }

}
