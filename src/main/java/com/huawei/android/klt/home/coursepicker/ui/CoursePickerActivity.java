/*
 * Keeps the shown rows in courses and the ticked ones in selected, both read by the adapter, and
 * selected alone by Done. The keyword picks the view model that pages the list: empty means the
 * type list, otherwise the search. Both view models' LiveData end in showPage, which replaces the
 * rows after reload and appends them after loadMore. onCreate uses the view models that initViews
 * sets, so initViews must have run by then.
 */
package com.huawei.android.klt.home.coursepicker.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.huawei.android.klt.R;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.data.bean.mivovex.MapResourceBean;
import com.huawei.android.klt.home.coursepicker.viewmodel.CoursePickerViewModel;
import com.huawei.android.klt.home.coursepicker.viewmodel.CourseSearchViewModel;
import com.huawei.android.klt.home.data.bean.CoursePickerData;
import com.huawei.android.klt.home.data.bean.CoursePickerData.CoursePickerBean;
import com.huawei.android.klt.home.databinding.CoursePickerActivityBinding;
import com.huawei.android.klt.home.databinding.CoursePickerItemViewBinding;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import course.picker.CoursePickerHelper;
import mivovex.convert.MapBeanConverter;

/**
 * Picks the resources of a study map's destination (the web page's gotoAddDestination, through
 * SchoolNavigator.pickCourse): the platform's resource list, paged, narrowed by type
 * (ResourceSiftDialog) or searched by name (CourseSearchViewModel), each row ticked on or off.
 * Done hands the ticked ones back as MapResourceBean JSON under "extra_selected_data". With
 * "extra_is_team_target" the list is the team's application resources and the sift dialog shows
 * the team's types; "extra_default_selected_data" may hold a JSON array of the resources picked
 * before, which start ticked. A link made on CreateLinkActivity joins the list, which reloads.
 */
public class CoursePickerActivity extends BaseMvvmActivity {
    /**
     * Request code for CreateLinkActivity; the list reloads only when it comes back with result
     * code 4002.
     */
    public static final int REQUEST_CREATE_LINK = 4001;

    public CoursePickerActivityBinding binding;
    public CoursePickerViewModel pickerViewModel;
    public CourseSearchViewModel searchViewModel;
    public boolean teamTarget;
    /**
     * Empty means list mode; a non-empty keyword sends reload and loadMore to the search view
     * model. Only the keyboard's search action changes it, so searching an empty box returns to
     * the list.
     */
    public String keyword = "";
    /**
     * True after loadMore and false after reload; showPage reads it to append the incoming page or
     * replace the rows.
     */
    public boolean loadingMore;
    public final List<CoursePickerBean> courses = new ArrayList<>();
    /**
     * Ticked resources in tick order; toggle and the adapter look a bean up here with remove and
     * contains, so a row counts as ticked when CoursePickerBean.equals matches it.
     */
    public final List<CoursePickerBean> selected = new ArrayList<>();
    public final CourseAdapter adapter = new CourseAdapter();
    public SmartRefreshLayout refreshLayout;
    public SimpleStateView stateView;
    public TextView checkedView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new CoursePickerActivityBinding();
        binding.root = (ConstraintLayout) getLayoutInflater().inflate(R.layout.course_picker_activity, null);
        setContentView(binding.getRoot());
        teamTarget = getIntent().getBooleanExtra("extra_is_team_target", false);
        // Read before showChecked below so the label already lists the resources ticked before.
        readDefaultSelection(getIntent().getStringExtra("extra_default_selected_data"));
        // The sift dialog starts on type 2 in team mode and on type 1 otherwise.
        pickerViewModel.setCategoryId(teamTarget ? 2 : 1);
        // The search view model takes the same type, so a search stays within the type the list
        // shows.
        searchViewModel.setCategoryId(pickerViewModel.categoryId);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refresh_layout);
        // No pull to refresh: the first page comes only from reload, later pages from the
        // load-more footer.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(layout -> loadMore());
        stateView = findViewById(R.id.state_view);
        stateView.setRetryListener(this::reload);
        checkedView = findViewById(R.id.tv_checked);
        EditText searchView = findViewById(R.id.et_search);
        // Every editor action is consumed by returning true, but only Search takes the trimmed
        // text as keyword and reloads from page one.
        searchView.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = view.getText().toString().trim();
                reload();
            }
            return true;
        });
        findViewById(R.id.tv_sift).setOnClickListener(v -> showSiftDialog());
        findViewById(R.id.tv_create_link).setOnClickListener(
            v -> startActivityForResult(new Intent(this, CreateLinkActivity.class), REQUEST_CREATE_LINK));
        findViewById(R.id.tv_confirm).setOnClickListener(v -> confirm());
        showChecked();
        reload();
    }

    @Override
    public void initViews() {
        pickerViewModel = getViewModel(CoursePickerViewModel.class);
        searchViewModel = getViewModel(CourseSearchViewModel.class);
        // Both streams feed one showPage, which uses keyword, not the source, to pick the page
        // size.
        pickerViewModel.pickerData.observe(this, this::showPage);
        searchViewModel.searchResult.observe(this, this::showPage);
    }

    /**
     * The first page again: the list of the current type, or the search results while a keyword
     * is typed.
     */
    public final void reload() {
        // Cleared before the request so the answer replaces the rows instead of adding to them.
        loadingMore = false;
        stateView.showLoading();
        if (TextUtils.isEmpty(keyword)) {
            // Back to page 1 for a fresh start; loadMore leaves the page index to the view model.
            pickerViewModel.pageIndex = 1;
            pickerViewModel.refreshCourses(teamTarget);
        } else {
            searchViewModel.pageIndex = 1;
            searchViewModel.refreshSearch(teamTarget, keyword);
        }
    }

    public final void loadMore() {
        loadingMore = true;
        if (TextUtils.isEmpty(keyword)) {
            pickerViewModel.loadMoreCourses(teamTarget);
        } else {
            searchViewModel.loadMoreSearch(teamTarget, keyword);
        }
    }

    /**
     * A page of either view model; null is a failed load (the view model has shown its prompt),
     * which keeps the rows already shown.
     */
    public final void showPage(CoursePickerData data) {
        // Ends the footer's loading on every answer, failed ones too, so it never keeps spinning.
        refreshLayout.finishLoadMore();
        if (data == null) {
            if (courses.isEmpty()) {
                stateView.showError();
            } else {
                stateView.showContent();
            }
            return;
        }
        // Rows come from data, or from resourceData when data's list is empty; with both empty the
        // page adds nothing.
        List<CoursePickerBean> page = data.getData().isEmpty() ? data.getResourceData() : data.getData();
        if (!loadingMore) {
            courses.clear();
        }
        courses.addAll(page);
        adapter.notifyDataSetChanged();
        // A page shorter than the page size of the mode in use ends paging: with a size of 10, 7
        // rows set no more data, while a full 10 keeps the footer until a later short or empty
        // page.
        int pageSize = TextUtils.isEmpty(keyword) ? pickerViewModel.pageSize : searchViewModel.pageSize;
        refreshLayout.setNoMoreData(page.size() < pageSize);
        // The empty state looks at all rows, not this page, so an empty later page still shows the
        // rows.
        if (courses.isEmpty()) {
            stateView.showEmpty();
        } else {
            stateView.showContent();
        }
    }

    public final void showSiftDialog() {
        ResourceSiftDialog dialog = new ResourceSiftDialog();
        dialog.setTeamMode(teamTarget);
        // The chosen type goes to both view models so list and search agree, then the first page
        // reloads with the current keyword.
        dialog.setSiftListener(type -> {
            pickerViewModel.setCategoryId(type);
            searchViewModel.setCategoryId(type);
            reload();
        });
        dialog.show(getSupportFragmentManager(), "ResourceSiftDialog");
    }

    public final void toggle(CoursePickerBean bean) {
        // remove returns false when the bean was not ticked, so one call toggles: a ticked bean is
        // removed, an unticked one is appended at the end.
        if (!selected.remove(bean)) {
            selected.add(bean);
        }
        adapter.notifyDataSetChanged();
        showChecked();
    }

    public final void showChecked() {
        if (selected.isEmpty()) {
            checkedView.setText("");
            return;
        }
        List<String> names = new ArrayList<>();
        for (CoursePickerBean bean : selected) {
            // A null title becomes empty so the joined label never reads null; titles A and null
            // join to "A, ".
            names.add(bean.title == null ? "" : bean.title);
        }
        checkedView.setText(CoursePickerHelper.buildCheckedLabel(this, TextUtils.join(", ", names), "#FF25A4C0"));
    }

    public final void confirm() {
        Intent data = new Intent();
        // Only selected goes back, in tick order, converted to MapResourceBean and written with
        // Gson.
        data.putExtra("extra_selected_data",
            new Gson().toJson(MapBeanConverter.coursePickerListToMapResources(selected)));
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * A JSON array of resources (as Done hands them back) starts ticked; anything else ticks
     * nothing.
     */
    public final void readDefaultSelection(String json) {
        try {
            // Null becomes an empty text, which Gson parses to a JSON null, so the array check
            // below ticks nothing.
            JsonElement element = new JsonParser().parse(json == null ? "" : json);
            if (!element.isJsonArray()) {
                return;
            }
            for (JsonElement item : element.getAsJsonArray()) {
                // Only id, title, type and cover image are copied; a row's other fields stay unset
                // on these beans.
                MapResourceBean resource = new Gson().fromJson(item, MapResourceBean.class);
                CoursePickerBean bean = new CoursePickerBean();
                bean.id = resource.resourceId;
                bean.title = resource.resourceTitle;
                bean.type = resource.resourceType;
                bean.cardImageUrl = resource.imageUrl;
                selected.add(bean);
            }
        } catch (RuntimeException e) {
            // A bad item clears everything added so far, so the selection is the whole array or
            // nothing.
            selected.clear();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CREATE_LINK && resultCode == 4002) {
            reload();
        }
    }

    public class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CoursePickerItemViewBinding item = new CoursePickerItemViewBinding();
            item.root = (ConstraintLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.course_picker_item_view, parent, false);
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass around the
            // inflated row.
            return new RecyclerView.ViewHolder(item.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CoursePickerBean bean = courses.get(position);
            View view = holder.itemView;
            ((TextView) view.findViewById(R.id.tv_title)).setText(bean.title);
            ((TextView) view.findViewById(R.id.tv_desc)).setText(bean.description);
            ((CheckBox) view.findViewById(R.id.cb_select)).setChecked(selected.contains(bean));
            CoursePickerHelper.loadImage(view.getContext(), (ImageView) view.findViewById(R.id.iv_cover),
                bean.cardImageUrl);
            // The listener is set again on each bind, so a recycled row toggles the bean it now
            // shows.
            view.setOnClickListener(v -> toggle(bean));
        }

        @Override
        public int getItemCount() {
            return courses.size();
        }
    }
}
