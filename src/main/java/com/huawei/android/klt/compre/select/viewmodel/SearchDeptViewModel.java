/*
 * Loads and searches a department-and-group tree from the person API and publishes the results
 * through LiveData for a selection screen. loadDepts fetches the whole tree under a root id and
 * moves groups ahead of other top-level entries. It then marks every non-department entry whose id
 * or userId is in a given set, gathers those entries in selectedList, and posts both the tree and
 * the selection. searchDepts fetches page 1 of a keyword search and leaves pageNum at 2.
 * loadNextPage then requests pageNum and advances it only on a non-empty page, so searchDepts must
 * run first for each key. The first load and the search report through stateLiveData, while
 * later-page failures are reported as code 4 on errorCodeLiveData.
 */
package com.huawei.android.klt.compre.select.viewmodel;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.android.klt.compre.select.data.bean.SchoolDeptBean;
import com.huawei.android.klt.compre.select.data.bean.SchoolDeptData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import person.api.PersonApi;
import app.network.RetrofitClient;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchDeptViewModel extends BaseViewModel {

    /**
     * 页面状态
     */
    public KltLiveData<SimpleStateView.State> stateLiveData = new KltLiveData<>();
    /**
     * 是否有更多
     */
    public KltLiveData<Boolean> hasMoreLiveData = new KltLiveData<>();
    /**
     * error Code
     */
    public KltLiveData<Integer> errorCodeLiveData = new KltLiveData<>();
    /**
     * 搜索第一页人物
     */
    public KltLiveData<List<SchoolDeptBean>> firstPageLiveData = new KltLiveData<>();
    /**
     * 搜索更多人物
     */
    public KltLiveData<List<SchoolDeptBean>> moreListLiveData = new KltLiveData<>();
    /**
     * 部门机构和群组
     */
    public KltLiveData<List<SchoolDeptBean>> deptListLiveData = new KltLiveData<>();
    /**
     * 已选择的部门
     */
    public KltLiveData<List<SchoolDeptBean>> selectedListLiveData = new KltLiveData<>();
    /**
     * 请求用到的页码
     */
    public int pageNum;
    /**
     * 默认一页数量
     */
    public int pageSize = 20;
    /**
     * 选中的数组
     */
    public List<SchoolDeptBean> selectedList = new ArrayList<>();

    /**
     * 预加载部门列表
     */
    public void loadDepts(String selectRootDeptId, HashSet<String> existingUserIds) {
        // LOADING is set before the request; every branch of the callback, including onFailure and
        // the catch, replaces it with ERROR, EMPTY or NORMAL.
        this.stateLiveData.setValue(SimpleStateView.State.LOADING);
        RetrofitClient.getInstance().create(PersonApi.class)
            .fetchDepartments(selectRootDeptId)
            .enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (!response.isSuccessful()) {
                        SearchDeptViewModel.this.stateLiveData.setValue(SimpleStateView.State.ERROR);
                        return;
                    }
                    try {
                        // A body that does not parse as a JSON object throws here, and the catch
                        // turns that into ERROR.
                        JSONObject object = new JSONObject(response.body());
                        if (!object.has("data")) {
                            SearchDeptViewModel.this.stateLiveData.setValue(SimpleStateView.State.EMPTY);
                            return;
                        }
                        // "data" is read as text and re-parsed as a JSONArray, so it must hold an
                        // array. Anything else throws and ends in ERROR.
                        String res = object.getString("data");
                        JSONArray arr = new JSONArray(res);
                        TypeToken<ArrayList<SchoolDeptBean>> arrayListType = new TypeToken<ArrayList<SchoolDeptBean>>() {
                        };
                        List<SchoolDeptBean> allData = new Gson().fromJson(arr.toString(), arrayListType.getType());

                        // Works on a copy so that sortGroupsFirst can reorder it in place.
                        List<SchoolDeptBean> data = new ArrayList<>(allData);
                        // Only the top level is reordered; child lists keep the order the server
                        // sent.
                        sortGroupsFirst(data);
                        if (data.isEmpty()) {
                            SearchDeptViewModel.this.stateLiveData.setValue(SimpleStateView.State.EMPTY);
                            return;
                        }

                        // Cleared before marking so that entries selected by an earlier load do
                        // not carry over into this one.
                        selectedList.clear();
                        markSelected(data, existingUserIds);
                        SearchDeptViewModel.this.stateLiveData.setValue(SimpleStateView.State.NORMAL);
                        deptListLiveData.postValue(data);
                        // This publishes the selectedList object itself, not a copy, so later
                        // changes to selectedList also change what observers hold.
                        selectedListLiveData.postValue(selectedList);

                    } catch (Exception exception) {
                        LogTool.errorWithTag(SearchDeptViewModel.class.getSimpleName(), exception.getMessage());
                        SearchDeptViewModel.this.stateLiveData.setValue(SimpleStateView.State.ERROR);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    SearchDeptViewModel.this.stateLiveData.setValue(SimpleStateView.State.ERROR);
                }
            });
    }

    /**
     * 标记已选中数据
     */
    public final void markSelected(List<SchoolDeptBean> list, HashSet<String> existingUserIds) {
        // Returns without marking anything if either the list or the id set is null or empty;
        // selectedList is left as it was.
        if (existingUserIds == null || existingUserIds.isEmpty() || list == null || list.isEmpty()) {
            return;
        }
        for (SchoolDeptBean bean : list) {
            // A department is never marked itself, only searched through its children. For
            // example, with existingUserIds {"u1"}, a member with userId "u1" nested two
            // departments deep is marked and added. A member that appears twice in the tree is
            // added twice.
            if (bean.isDepartment) {
                markSelected(bean.getChildList(), existingUserIds);
            } else if (existingUserIds.contains(bean.id) || existingUserIds.contains(bean.userId)) {
                bean.selected = true;
                this.selectedList.add(bean);
            }
        }
    }

    /**
     * 搜索部门机构、群组
     */
    public void searchDepts(String key, String selectRootDeptId) {
        this.stateLiveData.setValue(SimpleStateView.State.LOADING);
        // Each new search restarts paging at page 1; the callback moves pageNum to 2 once the page
        // arrives.
        this.pageNum = 1;
        RetrofitClient.getInstance().create(PersonApi.class)
            .findMembersOrDeps(selectRootDeptId, key, this.pageNum, pageSize)
            .enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Unlike loadDepts, an empty body is treated as an error here rather than
                    // handed to the JSON parser.
                    if (!response.isSuccessful() || TextUtils.isEmpty(response.body())) {
                        SearchDeptViewModel.this.stateLiveData.setValue(SimpleStateView.State.ERROR);
                        return;
                    }
                    try {
                        JSONObject object = new JSONObject(response.body());
                        if (!object.has("data")) {
                            SearchDeptViewModel.this.stateLiveData.setValue(SimpleStateView.State.EMPTY);
                            return;
                        }
                        String res = object.getString("data");

                        // Here "data" is an object that maps to SchoolDeptData, holding the page's
                        // records and the overall total. A null result means nothing usable was
                        // parsed.
                        SchoolDeptData deptData = new Gson().fromJson(res, SchoolDeptData.class);

                        if (deptData == null) {
                            SearchDeptViewModel.this.stateLiveData.setValue(SimpleStateView.State.EMPTY);
                            SearchDeptViewModel.this.hasMoreLiveData.setValue(false);
                            return;
                        }
                        // The first page is posted even when it is empty; in that case the state
                        // becomes EMPTY rather than NORMAL.
                        firstPageLiveData.postValue(deptData.getRecords());
                        SearchDeptViewModel.this.stateLiveData.setValue(deptData.getRecords().isEmpty()
                            ? SimpleStateView.State.EMPTY : SimpleStateView.State.NORMAL);
                        // On page 1 the comparison is simply records against total. For example,
                        // 20 records with total 45 means more results remain.
                        SearchDeptViewModel.this.hasMoreLiveData.setValue(
                            deptData.getRecords().size() < deptData.total);
                        // Page 1 is in, so loadNextPage asks for page 2 (as SearchPersonViewModel).
                        pageNum++;
                    } catch (Exception e) {
                        LogTool.errorWithTag(SearchDeptViewModel.class.getSimpleName(), e.getMessage());
                        SearchDeptViewModel.this.stateLiveData.setValue(SimpleStateView.State.ERROR);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    SearchDeptViewModel.this.stateLiveData.setValue(SimpleStateView.State.ERROR);
                }
            });
    }

    /**
     * Requests the page that pageNum points at, which is 2 right after searchDepts. The page state
     * is left unchanged, and response problems are reported as code 4 on errorCodeLiveData.
     */
    public void loadNextPage(String key, String selectRootDeptId) {
        RetrofitClient.getInstance().create(PersonApi.class)
            .findMembersOrDeps(selectRootDeptId, key, pageNum, pageSize)
            .enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (!response.isSuccessful()) {
                        errorCodeLiveData.postValue(4);
                        return;
                    }
                    try {
                        JSONObject object = new JSONObject(response.body());
                        if (!object.has("data")) {
                            errorCodeLiveData.postValue(4);
                            return;
                        }
                        String res = object.getString("data");
                        SchoolDeptData deptData = new Gson().fromJson(res, SchoolDeptData.class);

                        if (deptData == null) {
                            errorCodeLiveData.postValue(4);
                            return;
                        }

                        // An empty page counts as an error and pageNum is not advanced, so the
                        // next call asks for the same page again.
                        if (deptData.getRecords() == null || deptData.getRecords().isEmpty()) {
                            errorCodeLiveData.postValue(4);
                            return;
                        }

                        moreListLiveData.setValue(deptData.getRecords());
                        // Counts the items loaded so far as the full earlier pages plus this page.
                        // With pageSize 20 and total 45: page 2 with 20 records gives 20 + 20 = 40
                        // < 45, so more remain; page 3 with 5 records gives 40 + 5 = 45, so none
                        // remain.
                        hasMoreLiveData.setValue(
                            (pageNum - 1) * pageSize + deptData.getRecords().size() < deptData.total);
                        pageNum++;
                    } catch (Exception e) {
                        LogTool.errorWithTag(SearchDeptViewModel.class.getSimpleName(), e.getMessage());
                        errorCodeLiveData.postValue(4);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    stateLiveData.setValue(SimpleStateView.State.ERROR);
                }
            });
    }

    /**
     * Returns groups depth-first, each followed by the groups inside it. A non-group entry is
     * skipped together with its whole subtree, so groups below it are not collected. Every group
     * must have a non-null child list, since isEmpty is called on it.
     */
    public List<SchoolDeptBean> collectGroups(List<SchoolDeptBean> list) {
        List<SchoolDeptBean> groups = new ArrayList<>();
        if (list == null || list.isEmpty()) {
            return groups;
        }
        for (SchoolDeptBean bean : list) {
            if (!bean.isGroup()) {
                continue;
            }
            groups.add(bean);
            if (!bean.getChildList().isEmpty()) {
                List<SchoolDeptBean> childData = collectGroups(bean.getChildList());
                groups.addAll(childData);
            }
        }
        return groups;
    }

    /**
     * Splits the list into groups and non-groups and refills it in place with the groups first.
     * Order within each part is kept: [m1, g1, m2, g2] becomes [g1, g2, m1, m2]. A null or empty
     * list is left as it is.
     */
    public void sortGroupsFirst(List<SchoolDeptBean> data) {
        if (data != null && !data.isEmpty()) {
            List<SchoolDeptBean> groups = new ArrayList<>();
            List<SchoolDeptBean> members = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isGroup()) {
                    groups.add(data.get(i));
                } else {
                    members.add(data.get(i));
                }
            }
            data.clear();
            data.addAll(groups);
            data.addAll(members);
        }
    }
}
