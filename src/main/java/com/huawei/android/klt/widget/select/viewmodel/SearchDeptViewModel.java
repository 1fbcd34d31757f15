/*
 * Drives a department picker: searchDepts fetches the first page of departments matching a keyword
 * and loadMoreDepts pages on from there. loadDepartments fetches a whole department tree, puts
 * group entries first and marks entries whose ids were already chosen. Each outcome reaches the
 * view through the public live data fields: state for the page-level status, searchResults or
 * moreResults for paged lists, departments and selectedResults for the tree, hasMore for paging
 * and errorCode for failed follow-up pages. The page counter is shared, so searchDepts must run
 * before loadMoreDepts, and selectedList is rebuilt on each successful loadDepartments.
 */
package com.huawei.android.klt.widget.select.viewmodel;

import android.text.TextUtils;

import app.base.platform.common.core.network.ApiClient;
import app.base.platform.common.widget.select.api.SelectApi;

import b.g.c.b.a_2;

import com.google.gson.Gson;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.select.data.bean.SchoolDeptBean;
import com.huawei.android.klt.widget.select.data.bean.SchoolDeptData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchDeptViewModel extends BaseViewModel {

    private static final String TAG = "SearchDeptViewModel";
    public KltLiveData<SimpleStateView.State> state = new KltLiveData<>();
    public KltLiveData<Boolean> hasMore = new KltLiveData<>();
    public KltLiveData<Integer> errorCode = new KltLiveData<>();

    public KltLiveData<List<SchoolDeptBean>> searchResults = new KltLiveData<>();
    public KltLiveData<List<SchoolDeptBean>> moreResults = new KltLiveData<>();
    public KltLiveData<List<SchoolDeptBean>> departments = new KltLiveData<>();
    public KltLiveData<List<SchoolDeptBean>> selectedResults = new KltLiveData<>();
    /**
     * Next page to request; it is 0 until searchDepts sets it to 1, and each successful page adds
     * one.
     */
    public int page;
    public int pageSize = 20;
    /**
     * Entries found selected by markSelected, in the order the tree walk met them; loadDepartments
     * posts this list through selectedResults.
     */
    public List<SchoolDeptBean> selectedList = new ArrayList<>();

    /**
     * Requests the page after the last loaded one for the same keyword and school space. Problems
     * with the response are reported as errorCode 4 and leave state untouched, while a transport
     * failure still sets state to ERROR.
     */
    public void loadMoreDepts(String nameHeight, String schoolSpaceId) {
        ApiClient.getInstance().create(SelectApi.class).searchDepartments(schoolSpaceId, nameHeight, page, pageSize).a(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                state.setValue(SimpleStateView.State.ERROR);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) {
                    errorCode.postValue(4);
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if (!jsonObject.has("data")) {
                        errorCode.postValue(4);
                        return;
                    }

                    String data = jsonObject.getString("data");
                    Gson gson = new Gson();
                    SchoolDeptData same = gson.fromJson(data, SchoolDeptData.class);

                    if (same == null) {
                        errorCode.postValue(4);
                        return;
                    }

                    // An empty page is handled like a failed one, so neither hasMore nor page
                    // changes.
                    if (same.getRecords() == null || same.getRecords().isEmpty()) {
                        errorCode.postValue(4);
                        return;
                    }

                    // Worked example for the check below: with pageSize 20 and total 45, page 2
                    // returning 20 records gives 20 + 20 = 40 < 45, so hasMore is true and page
                    // becomes 3; page 3 returning 5 records gives 45, not below 45, so hasMore
                    // turns false.
                    moreResults.setValue(same.getRecords());
                    // Compares the count loaded so far, earlier full pages plus this batch, with
                    // the total.
                    hasMore.setValue((page - 1) * pageSize + same.getRecords().size() < same.total);
                    page++;
                } catch (Exception e) {
                    LogTool.errorWithTag(TAG, e.getMessage());
                    errorCode.postValue(4);
                }
            }
        });
    }

    /**
     * Collects group entries depth first, each followed by the groups nested under it. A non-group
     * entry is dropped together with its whole subtree, even if groups lie beneath it. Null or
     * empty input yields a new empty list.
     */
    public List<SchoolDeptBean> filterGroups(List<SchoolDeptBean> itemList) {
        List<SchoolDeptBean> deptBeans = new ArrayList();
        if (itemList == null || itemList.isEmpty()) {
            return deptBeans;
        }
        for (SchoolDeptBean itemListBean : itemList) {
            if (!itemListBean.isGroup()) {
                continue;
            }
            deptBeans.add(itemListBean);
            if (!itemListBean.getChildList().isEmpty()) {
                deptBeans.addAll(filterGroups(itemListBean.getChildList()));
            }
        }
        return deptBeans;
    }

    /**
     * Loads the department tree at url, shows LOADING until the callback settles the state, and
     * restores earlier choices from selectedIds.
     */
    public void loadDepartments(String url, HashSet<String> selectedIds) {
        state.setValue(SimpleStateView.State.LOADING);
        ApiClient.getInstance().create(SelectApi.class).getDepartments(url).a(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                state.setValue(SimpleStateView.State.ERROR);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) {
                    state.setValue(SimpleStateView.State.ERROR);
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if (!jsonObject.has("data")) {
                        state.setValue(SimpleStateView.State.EMPTY);
                        return;
                    }

                    String data = jsonObject.getString("data");
                    JSONArray dataJson = new JSONArray(data);

                    Type beanType = new a_2<ArrayList<SchoolDeptBean>>() {
                    }.e();
                    List<SchoolDeptBean> students = new Gson().fromJson(dataJson.toString(), beanType);
                    // sortGroupsFirst clears and refills this list in place, so the result is held
                    // in its own ArrayList.
                    List<SchoolDeptBean> itemList = new ArrayList(students);
                    sortGroupsFirst(itemList);
                    if (itemList.isEmpty()) {
                        state.setValue(SimpleStateView.State.EMPTY);
                        return;
                    }
                    // markSelected only appends, so clearing first keeps entries from a previous
                    // load from piling up or repeating.
                    selectedList.clear();
                    markSelected(itemList, selectedIds);
                    state.setValue(SimpleStateView.State.NORMAL);
                    departments.postValue(itemList);
                    selectedResults.postValue(selectedList);
                } catch (Exception e) {
                    LogTool.errorWithTag(TAG, e.getMessage());
                    state.setValue(SimpleStateView.State.ERROR);
                }
            }
        });
    }

    // Walks departments recursively and marks the members whose id or user id was already selected.
    public final void markSelected(List<SchoolDeptBean> childList, HashSet<String> selectedIds) {
        // With no ids to match, nothing is marked and selectedList stays as the caller left it.
        if (selectedIds == null) {
            return;
        }
        if (selectedIds.isEmpty()) {
            return;
        }
        if (childList == null || childList.isEmpty()) {
            return;
        }
        for (SchoolDeptBean child : childList) {
            // Department entries are never marked themselves; only their descendants are checked.
            // An entry matching by both id and userId is still added only once.
            if (child.isDepartment) {
                markSelected(child.getChildList(), selectedIds);
            } else if (selectedIds.contains(child.id) || selectedIds.contains(child.userId)) {
                child.selected = true;
                selectedList.add(child);
            }
        }
    }

    /**
     * Starts a fresh keyword search from page 1; after a successful response page is 2, ready for
     * loadMoreDepts.
     */
    public void searchDepts(String keyword, String schoolSpaceId) {
        state.setValue(SimpleStateView.State.LOADING);
        page = 1;
        ApiClient.getInstance().create(SelectApi.class).searchDepartments(schoolSpaceId, keyword, page, pageSize).a(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                state.setValue(SimpleStateView.State.ERROR);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // An empty body goes straight to ERROR, the same state a parse failure in the try
                // block would reach.
                if (!response.isSuccessful() || TextUtils.isEmpty(response.body())) {
                    state.setValue(SimpleStateView.State.ERROR);
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if (!jsonObject.has("data")) {
                        state.setValue(SimpleStateView.State.EMPTY);
                        return;
                    }

                    String data = jsonObject.getString("data");

                    SchoolDeptData same = new Gson().fromJson(data, SchoolDeptData.class);

                    if (same == null) {
                        state.setValue(SimpleStateView.State.EMPTY);
                        hasMore.setValue(false);
                        return;
                    }
                    searchResults.postValue(same.getRecords());
                    // Only the first page is counted here: 20 records of a total of 45 gives 20 <
                    // 45, so more pages exist. A null records list throws and ends in ERROR
                    // through the catch.
                    hasMore.setValue(same.getRecords().size() < same.total);
                    page++;
                } catch (Exception e) {
                    LogTool.errorWithTag(TAG, e.getMessage());
                    state.setValue(SimpleStateView.State.ERROR);
                }
            }
        });
    }

    // Moves group entries ahead of the other entries, keeping their relative order.
    public void sortGroupsFirst(List<SchoolDeptBean> itemList) {
        if (itemList == null || itemList.isEmpty()) {
            return;
        }
        List<SchoolDeptBean> groups = new ArrayList();
        List<SchoolDeptBean> notGroups = new ArrayList();
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i).isGroup()) {
                groups.add(itemList.get(i));
            } else {
                notGroups.add(itemList.get(i));
            }
        }
        // The caller's list is emptied and refilled, so the new order appears in the same list
        // object; for example [A, g1, B, g2] becomes [g1, g2, A, B].
        itemList.clear();
        itemList.addAll(groups);
        itemList.addAll(notGroups);
    }
}
