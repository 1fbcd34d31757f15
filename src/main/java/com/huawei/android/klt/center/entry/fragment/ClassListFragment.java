/*
 * Shows one tab of the user's class list, chosen by the page index passed to newInstance, and lets
 * the user cancel a class. The view model pushes load state, the first page, further pages, a
 * has-more flag, a total count and a cancel result through observers set up in initViewModel; the
 * fragment renders them into a state view, a refresh layout and a ClassListAdapter, and forwards
 * the total count to a tab-count view model shared with the parent fragment. Tapping a class
 * stores it in mClassListBean and opens a bottom list; choosing any item opens a confirm dialog
 * whose positive button calls joinClass for that stored class, and a successful result reloads the
 * list.
 */
package com.huawei.android.klt.center.entry.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.EventTracker2;
import lib.learning.app.modules.center.Colors;
import lib.learning.app.modules.center.StringArrays;
import lib.learning.app.modules.center.Strings;
import app.center.open.OpenHelper;
import app.center.menu.TextMenuAdapter;
import com.huawei.android.klt.core.utility.LanguageUtils;
import app.host.dialog.ConfirmDialog;
import com.huawei.android.klt.widget.dialog.sheet.BottomListDialog;
import app.widget.util.ToastUtils;

import com.huawei.android.klt.center.bean.ClassListBean;
import com.huawei.android.klt.center.databinding.CenterStudyListFragmentBinding;
import com.huawei.android.klt.center.entry.adapter.ClassListAdapter;
import com.huawei.android.klt.center.entry.viewmodel.CenterTabCountViewModel;
import com.huawei.android.klt.center.entry.viewmodel.ClassListViewModel;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.core.mvvm.KltViewModelFactory;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import java.util.Arrays;
import java.util.List;

/**
 * 班级页面
 *
 */
public class ClassListFragment extends BaseMvvmFragment {

    /**
     * Replaced on every onCreateView, so observers always write into the current view's binding.
     */
    public CenterStudyListFragmentBinding mBinding;

    public ClassListViewModel mClassListViewModel;

    public ClassListAdapter mClassListAdapter;
    /**
     * 班级取消对话框
     */
    public BottomListDialog mClassCancelDialog;
    /**
     * 确认取消对话框
     */
    public ConfirmDialog mConfirmDialog;
    /**
     * 当前操作的班级Bean
     */
    public ClassListBean mClassListBean;
    public CenterTabCountViewModel centerTabCountViewModel;
    /**
     * Selects which tab's data is requested and which analytics event id is reported; read from
     * arguments in onCreateView.
     */
    public int pageIndex = 0;

    /**
     * The page index travels in the argument bundle so it survives fragment re-creation;
     * onCreateView reads the arguments without a null check, so the fragment expects to be built
     * through this factory.
     */
    public static ClassListFragment newInstance(int pageIndex) {
        ClassListFragment classListFragment = new ClassListFragment();
        Bundle args = new Bundle();
        args.putInt("page_index", pageIndex);
        classListFragment.setArguments(args);
        return classListFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = CenterStudyListFragmentBinding.inflate(inflater);
        pageIndex = getArguments().getInt("page_index");
        // A fully transparent container colour lets the parent's background show through the state
        // view.
        mBinding.stateView.setContainerColor("#00000000");
        mBinding.stateView.setRetryListener(() -> loadData(true));
        // A new view needs its own adapter and listeners, which updateList sets up on the next delivery.
        mClassListAdapter = null;
        loadData(true);
        return mBinding.getRoot();
    }

    @Override
    public void initViewModel() {
        // Reuses an existing view model so repeated calls do not replace the instance the
        // observers were attached to.
        if (mClassListViewModel == null) {
            mClassListViewModel = getViewModel(ClassListViewModel.class);
        }
        // Scoping to the parent fragment makes all tabs and the parent share one
        // CenterTabCountViewModel so each tab's total can reach the tab strip; without a parent it
        // falls back to a private instance.
        if (getParentFragment() != null) {
            centerTabCountViewModel = new ViewModelProvider(getParentFragment(),
                    new KltViewModelFactory()).get(CenterTabCountViewModel.class);
        } else {
            centerTabCountViewModel = new ViewModelProvider(this,
                    new KltViewModelFactory()).get(CenterTabCountViewModel.class);
        }
        mClassListViewModel.loadState.observe(this, this::renderState);
        mClassListViewModel.classes.observe(this, this::updateList);
        // The load-more footer is stopped before the null check so a failed page still ends the
        // loading spinner.
        mClassListViewModel.moreClasses.observe(this, classListBeans -> {
            mBinding.refreshLayout.finishLoadMore();
            if (classListBeans == null) return;
            mClassListAdapter.appendList(classListBeans);
            mClassListAdapter.notifyDataSetChanged();
        });
        // When no more pages exist the footer switches to its no-more-data state and follows the
        // last item.
        mClassListViewModel.hasMore.observe(this, hasMore -> {
            mBinding.refreshLayout.finishLoadMore();
            mBinding.refreshLayout.setNoMoreData(!hasMore);
            mBinding.refreshLayout.setEnableFooterFollowWhenNoMoreData(!hasMore);
        });

        mClassListViewModel.totalCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer totalCount) {
                if (centerTabCountViewModel == null) {
                    return;
                }
                // Reports this tab's total under its page index so the shared view model can label
                // the right tab.
                centerTabCountViewModel.setTabCount(new CenterTabCountViewModel.TabCountInfo(0, pageIndex, totalCount));
            }
        });

        // A failed cancel only shows a message; a successful one refreshes from the first page so
        // the cancelled class drops out.
        mClassListViewModel.joinResult.observe(this, joinResult -> {
            if (!joinResult) {
                ToastUtils.makeText(getContext(), LanguageUtils.isChinese() ? "取消失败" : "Not cancelled").show();
                return;
            }

            ToastUtils.makeText(getContext(), LanguageUtils.isChinese() ? "取消成功" : "Cancelled").show();
            loadData(true); // 重新刷新
        });
    }

    public void loadData(boolean isRefresh) {
        // Calls before the view model exists are dropped silently.
        if (mClassListViewModel == null) return;
        mClassListViewModel.refresh(isRefresh, pageIndex);
    }

    public void requestMore() {
        if (mClassListViewModel == null) return;
        mClassListViewModel.loadMore(pageIndex);
    }

    /**
     * 更新列表
     *
     * @param classListBeans 班级数据列表
     */
    public final void updateList(List<ClassListBean> classListBeans) {
        // The first delivery after a new view builds the adapter and wires the refresh layout;
        // later deliveries only swap the data. Pull-to-refresh is disabled here even though a
        // refresh listener is attached, so new data arrives through loadData calls and load-more.
        if (mClassListAdapter == null) {
            mBinding.refreshLayout.setEnableRefresh(false);
            mBinding.refreshLayout.setEnableLoadMore(true);
            mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> loadData(false));
            mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> requestMore());
            mClassListAdapter = new ClassListAdapter(getContext(), classListBeans);
            mClassListAdapter.setListener(new ClassListAdapter.OnClassClickListener() {
                @Override
                public void onClassClick(View view, ClassListBean classListBean) {
                    showCancelDialog(classListBean);
                }
            });
            mBinding.studyList.setAdapter(mClassListAdapter);
        } else {
            mClassListAdapter.setData(classListBeans);
            mClassListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 渲染状态
     *
     * @param state 当前状态
     */
    public final void renderState(SimpleStateView.State state) {
        // Any state not matched below, like NORMAL, shows the content.
        if (state == SimpleStateView.State.NORMAL) {
            mBinding.stateView.showContent();
        } else if (state == SimpleStateView.State.EMPTY) {
            mBinding.stateView.showEmpty(getActivity().getString(Strings.center_state_empty));
            // The empty state's action opens the home page and reports the click for this tab.
            mBinding.stateView.setEmptyListener(v -> {
                OpenHelper.openHome(getContext());
                reportClick(v);
            });
        } else if (state == SimpleStateView.State.LOADING) {
            mBinding.stateView.showLoading();
        } else if (state == SimpleStateView.State.ERROR
                || state == SimpleStateView.State.SERVER_ERROR) {
            mBinding.stateView.showError();
        } else {
            mBinding.stateView.showContent();
        }
    }

    public final void reportClick(View v) {
        // Each of tabs 0, 1 and 2 reports its own event id; any other index shares the last id.
        if (pageIndex == 0) {
            EventTracker2.getInstance().report("051234", v);
        } else if (pageIndex == 1) {
            EventTracker2.getInstance().report("05123401", v);
        } else if (pageIndex == 2) {
            EventTracker2.getInstance().report("05123402", v);
        } else {
            EventTracker2.getInstance().report("05123403", v);
        }
    }

    /**
     * 显示取消对话框
     */
    public final void showCancelDialog(ClassListBean classListBean) {
        // Stored on every call, because the dialogs are built once and their listeners read the
        // class from this field rather than capturing it.
        mClassListBean = classListBean;
        if (mClassCancelDialog == null) {
            String[] mClassCancelList = getResources().getStringArray(StringArrays.center_class_cancel_dialog);
            mClassCancelDialog = new BottomListDialog(getActivity());
            mClassCancelDialog.setListAdapter(new TextMenuAdapter(getActivity(), Arrays.asList(mClassCancelList)));
            mClassCancelDialog.setCancelText(getString(Strings.host_btn_cancel));
            mClassCancelDialog.setOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClassCancelDialog == null) return;
                    mClassCancelDialog.dismiss();
                }
            });
            // The chosen row index is ignored: any item in the list leads to the confirm dialog.
            mClassCancelDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (mClassCancelDialog != null) {
                        mClassCancelDialog.dismiss();
                    }
                    showConfirmDialog();
                }
            });
        }
        mClassCancelDialog.show();
    }

    /**
     * 显示确认对话框
     */
    public final void showConfirmDialog() {
        // Built once and reused, so its title, content and buttons are fixed at the first show.
        if (mConfirmDialog == null) {
            mConfirmDialog = new ConfirmDialog(getActivity());
            mConfirmDialog.setTitle(getString(Strings.center_class_cancel_dialog_title));
            mConfirmDialog.setContent(getString(Strings.center_class_cancel_dialog_content));
            mConfirmDialog.setContentColor(getResources().getColor(Colors.host_gray_99));

            mConfirmDialog.setStyle(1);
            mConfirmDialog.setNegativeButton(getString(Strings.center_cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            mConfirmDialog.setPositiveButton(buildConfirmText(getString(Strings.center_confirm)), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface di, int i) {
                    di.dismiss();
                    if (mClassListViewModel == null) return;
                    // Uses the class stored by the most recent showCancelDialog; the outcome
                    // arrives through the joinResult observer.
                    mClassListViewModel.joinClass(mClassListBean.id, mClassListBean.inviteCode);
                }
            });
        }
        mConfirmDialog.show();
    }


    /**
     * 构建确认字符串
     */
    public final SpannableString buildConfirmText(String text) {
        // Both spans cover the whole text, making the confirm label bold and blue.
        SpannableString s = new SpannableString(text);
        s.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#0D94FF")), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }
}
