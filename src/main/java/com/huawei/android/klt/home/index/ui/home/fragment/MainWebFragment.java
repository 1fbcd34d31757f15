/*
 * Hosts a CustomWebFragment in a child container below a title bar. The page is driven by
 * arguments holding a URL and Chinese and English names. onViewCreated sets up the title bar,
 * reuses a restored child if one exists, then reads the arguments to set the title and show the
 * web content. onRefreshRequested only sets needReload. The next time the page becomes visible,
 * reloadIfNeeded replaces the child with a fresh one. Title bar back actions and handleBackPress
 * are forwarded to the child.
 */
package com.huawei.android.klt.home.index.ui.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.android.klt.core.base.BaseFragment;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;

import d.g.a.b.j1.j.nav.NavigationHost;
import d.g.a.b.j1.j.nav.PageController;
import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

/**
 * 主导航页-web页面
 *
 *
 */
public class MainWebFragment extends BaseFragment implements PageController, CustomWebFragment.WebStateListener {

    public String relateUrl;

    public String cnName;

    public String enName;

    public boolean needReload = false;

    public CustomWebFragment webFragment;

    public KltTitleBar titleBar;

    /**
     * 创建web页面加载fragment
     *
     * @return Fragment
     */
    public final CustomWebFragment createWebFragment() {
        // This fragment registers itself to receive the child's web state callbacks. The "url" key
        // is put only when relateUrl is non-empty.
        CustomWebFragment fragment = new CustomWebFragment();
        fragment.setWebStateListener(this);
        Bundle webBundle = new Bundle();
        if (!TextUtils.isEmpty(relateUrl)) {
            webBundle.putString("url", relateUrl);
        }
        fragment.setArguments(webBundle);
        return fragment;
    }

    public final void readArguments() {
        // With no arguments, nothing is shown. updateTitle reads titleBar, so this must run after
        // initTitleBar. relateUrl must be read before showWebFragment builds the child.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        cnName = bundle.getString("cnName");
        enName = bundle.getString("enName");
        updateTitle();
        relateUrl = bundle.getString("relateUrl");
        showWebFragment();
    }

    public final void initTitleBar(View root) {
        // Title bar action 2 is forwarded to handleBackPress. The left button starts hidden, and
        // onNavigationChanged shows it while navigation is collapsed.
        titleBar = root.findViewById(ViewIds.title_bar);
        titleBar.setListener(new CommonTitleBar.OnTitleBarClickListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {
                    handleBackPress();
                }
            }
        });
        titleBar.getLeftImageButton().setVisibility(View.GONE);

        View content = root.findViewById(ViewIds.frame_content);
        NavigationHost host = (NavigationHost) getActivity();
        if (content == null || host == null) {
            return;
        }
        // The bottom margin equals the host's navigation height, so content is not covered. This
        // step is skipped when the container or the activity is missing.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
        params.bottomMargin = host.getNavHeight();
        content.setLayoutParams(params);
    }

    public final void showWebFragment() {
        // The child is created and added only once. show applies to a child that is already
        // attached, since one added in this transaction is not added yet. commitAllowingStateLoss
        // lets this commit after state has been saved.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (webFragment == null) {
            webFragment = createWebFragment();
            transaction.add(ViewIds.frame_content, webFragment);
        }

        if (webFragment.isAdded()) {
            transaction.show(webFragment);
        }

        transaction.commitAllowingStateLoss();
    }

    public final void reloadIfNeeded() {
        // The flag is cleared first, so one request causes one reload. The old child is removed
        // and the reference nulled, so showWebFragment builds a new child with the current
        // relateUrl.
        if (needReload) {
            needReload = false;

            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (webFragment != null && webFragment.isAdded()) {
                transaction.remove(webFragment);
            }
            transaction.commitAllowingStateLoss();

            webFragment = null;

            showWebFragment();
        }
    }

    public final void updateTitle() {
        // Uses the English name when the UI language is not Chinese and that name exists.
        // Otherwise it uses the Chinese name, and otherwise an empty title.
        if (LanguageUtils.isNotChinese() && !TextUtils.isEmpty(enName)) {
            titleBar.getCenterTextView().setText(enName);
        } else if (!TextUtils.isEmpty(cnName)) {
            titleBar.getCenterTextView().setText(cnName);
        } else {
            titleBar.getCenterTextView().setText("");
        }

    }

    @Override
    public void openUri(String uri) {
    }

    @Override
    public void onNavigationChanged(boolean isCollapse) {
        // The back button is visible only while navigation is collapsed.
        if (isCollapse) {
            titleBar.getLeftImageButton().setVisibility(View.VISIBLE);
        } else {
            titleBar.getLeftImageButton().setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.home_main_web_fragment, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitleBar(view);
        // A web fragment restored by the child fragment manager is reused instead of adding another.
        Fragment restored = getChildFragmentManager().findFragmentById(ViewIds.frame_content);
        if (webFragment == null && restored instanceof CustomWebFragment) {
            webFragment = (CustomWebFragment) restored;
            webFragment.setWebStateListener(this);
        }
        readArguments();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            reloadIfNeeded();
        }
    }

    @Override
    public void onRefreshRequested() {
        needReload = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden page defers its reload until onHiddenChanged reports it shown.
        if (isVisible()) {
            reloadIfNeeded();
        }
    }

    /**
     * The page has a title bar of its own.
     */
    @Override
    public boolean hasTitle() {
        return true;
    }

    public boolean handleBackPress() {
        // Returns false when no child exists, so the caller handles the back press.
        if (webFragment != null) {
            return webFragment.handleBackPress();
        }
        return false;
    }
}
