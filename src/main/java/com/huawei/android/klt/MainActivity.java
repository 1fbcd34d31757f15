/*
 * onCreate inflates the root, creates the NavigationManager, and then either shows the privacy
 * statement or goes straight to showMain. showMain is the single gate after which the event bus,
 * tab bar, model observers, school config, agreement check and launch link all start. mainShown
 * records that gate, so onNewIntent opens links only once the main screen is up. MainModel
 * LiveData drives the agreement dialog and the tab red dots, and event bus messages rebuild the
 * bar or switch tabs. As a NavigationHost it lets tab pages register, read the bar's size, and
 * hide or select tabs.
 */
package com.huawei.android.klt;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.android.klt.base.BaseHostActivity;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.data.bean.agreement.AgreementBean;
import com.huawei.android.klt.data.bean.agreement.AgreementData;
import com.huawei.android.klt.databinding.HostMainActivityBinding;
import com.huawei.android.klt.view.navigation.DefaultNavigation;

import app.common.ServerConfig;
import app.host.dialog.PrivacyDialogHelper;
import app.host.dialog.WarmPromptDialog;
import app.login.LoginManager;
import app.navigation.tab.NavigationManager;
import app.push.PushManager;
import app.route.RouteOptions;
import app.route.RouterHolder;
import app.school.bridge.SchoolBridgeHolder;
import app.statement.PrivacyStatementHelper;
import app.ui.ids.LayoutRes;
import app.ui.ids.RouteUtils;
import app.ui.ids.StringIds;
import d.g.a.b.j1.eventbus.EventBusHelper;
import d.g.a.b.j1.j.nav.NavigationHost;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: the tab bar and the page of the selected tab (NavigationManager). On a first
 * start the privacy statement comes first, and nothing else runs until it is agreed to; a signed-in
 * user is asked again when the platform has a newer agreement.
 */
public class MainActivity extends BaseHostActivity implements NavigationHost {
    private static final String TAG = "MainActivity";

    /**
     * Built by hand rather than through a generated inflate; rootView is set from the
     * host_main_activity layout just below.
     */
    public HostMainActivityBinding binding;
    public NavigationManager navigationManager;
    public MainModel mainModel;
    /**
     * Tab pages registered through addFragment, in the order they arrived and without duplicates.
     */
    public final List<Fragment> pages = new ArrayList<>();
    public RouteOptions navOptions;
    /**
     * Set by showMain; until then onNewIntent only stores the intent.
     */
    public boolean mainShown;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        binding = new HostMainActivityBinding();
        // Inflated with a null parent, so the root's XML layout params are not applied;
        // setContentView then gives it match-parent size.
        binding.rootView = (RelativeLayout) getLayoutInflater().inflate(LayoutRes.host_main_activity, null);
        setContentView(binding.getRoot());
        // Created before either branch so showMain and the NavigationHost methods can use it; it
        // is attached to a view only in showMain.
        navigationManager = new NavigationManager(this);
        if (needStatement()) {
            // Agreeing runs onStatementAgreed; declining finishes the activity, so no part of the
            // main screen has started.
            PrivacyStatementHelper.showStatement(this, this::onStatementAgreed, this::finish);
        } else {
            showMain();
        }
    }

    @Override
    public void initViews() {
        // showMain and the agreement buttons read mainModel, so this must have run before either
        // of them.
        mainModel = getViewModel(MainModel.class);
    }

    /**
     * The offline package brings its own terms; online, a first start asks for the statement.
     */
    public final boolean needStatement() {
        // Offline mode gives false whatever the guide flag says; online, the statement shows only
        // while shouldShowFirstGuide returns false.
        return !ServerConfig.isOfflineMode() && !PrivacyStatementHelper.shouldShowFirstGuide();
    }

    /**
     * Push waits for the statement (AppBootstrap registers it only once agreed), so it starts now.
     */
    public final void onStatementAgreed() {
        PushManager.getInstance().registerPush();
        showMain();
    }

    public final void showMain() {
        // Set first, so an onNewIntent arriving from now on opens its link.
        mainShown = true;
        // Registration happens only once the main screen shows; onDestroy unregisters
        // unconditionally.
        EventBusHelper.register(this);
        navigationManager.attachView(binding.getRoot());
        // Observers are attached before the loads below start, so their results reach
        // handleAgreement and the red dots.
        observeModel();
        if (SchoolManager.getInstance().hasSchool()) {
            mainModel.loadSchoolConfig(SchoolManager.getInstance().getSchoolId());
        }
        // The agreement check needs a signed-in user and is skipped offline, which matches
        // needStatement.
        if (LoginManager.getInstance().isLoggedIn() && !ServerConfig.isOfflineMode()) {
            mainModel.fetchAgreement();
        }
        // The launch intent's link is opened last, after the tab bar is attached.
        openIntentLink(getIntent());
    }

    public final void observeModel() {
        mainModel.agreementLiveData.observe(this, this::handleAgreement);
        mainModel.articleRedDotLiveData.observe(this, show -> showRedPoint("knowledge", show));
        mainModel.smallVideoTabRedDotLiveData.observe(this, show -> showRedPoint("video", show));
    }

    public final void showRedPoint(String tabModule, Boolean show) {
        // Only a DefaultNavigation shows red points, and other navigation types ignore the call. A
        // null show counts as false.
        if (navigationManager.navigation instanceof DefaultNavigation) {
            ((DefaultNavigation) navigationManager.navigation).setRedPoint(tabModule, Boolean.TRUE.equals(show));
        }
    }

    /**
     * A newer privacy statement (YS) or service agreement (FW) waits for the user's signature:
     * signing it goes on; declining it signs the user out, as withdrawing it on the about page does.
     */
    public final void handleAgreement(AgreementData data) {
        if (data == null) {
            return;
        }
        AgreementBean statement = data.getAgreementBean("YS");
        AgreementBean service = data.getAgreementBean("FW");
        // If YS needs signing and FW is null, needSign is true. If both are null or neither needs
        // signing, it is false and no dialog appears.
        boolean needSign = (statement != null && statement.needAgreementSign()) || (service != null && service.needAgreementSign());
        // This also drops results that arrive while the activity is finishing, because a dialog
        // cannot be shown then.
        if (!needSign || isDestroyedOrFinishing()) {
            return;
        }
        WarmPromptDialog dialog = new WarmPromptDialog(this);
        // Neither back nor an outside tap closes the dialog; only one of the two buttons does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitleText(getString(StringIds.host_statement_update_tips_title));
        PrivacyStatementHelper.setLinkableText(dialog.getContentText());
        dialog.setMessage(PrivacyDialogHelper.buildStatementText(this,
                getString(StringIds.host_statement_update_tips_part1), getString(StringIds.host_statement_update_tips_part2)));
        // Declining records the agreement as unsigned and then logs out through
        // SchoolBridgeHolder.
        dialog.setNegativeButton(getString(StringIds.host_statement_tips_notagree), (d, which) -> {
            dialog.dismiss();
            PrivacyStatementHelper.setAgreementSigned(false);
            SchoolBridgeHolder.getInstance().logout(this, true);
        });
        // Agreeing posts the signature through MainModel and records it locally at once, without
        // waiting for the post's result.
        dialog.setPositiveButton(getString(StringIds.host_statement_tips_agree), (d, which) -> {
            dialog.dismiss();
            mainModel.postAgreementSign();
            PrivacyStatementHelper.setAgreementSigned(true);
        });
        dialog.show();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent.
        setIntent(intent);
        // Before the statement is agreed, the link stays on the stored intent, and showMain opens
        // it from getIntent later.
        if (mainShown) {
            openIntentLink(intent);
        }
    }

    /**
     * A link the main screen was opened with (a push, a web page, a deep link into the app).
     */
    public final void openIntentLink(Intent intent) {
        if (intent == null) {
            return;
        }
        String link = intent.getStringExtra(RouteUtils.EXTRA_OPEN_URL);
        Uri data = intent.getData();
        // The extra takes precedence; the data URI is used only when the extra is empty.
        if (TextUtils.isEmpty(link) && data != null) {
            link = data.toString();
        }
        if (TextUtils.isEmpty(link)) {
            return;
        }
        // Both sources are cleared before navigating, so the same intent, if handled again, does
        // not open the link a second time.
        intent.removeExtra(RouteUtils.EXTRA_OPEN_URL);
        intent.setData(null);
        // A failing route is logged and dropped instead of being passed up to the activity.
        try {
            RouterHolder.getInstance().navigate(this, link);
        } catch (Exception e) {
            LogTool.errorWithTag(TAG, "open " + link + ": " + e.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData eventBusData) {
        if (eventBusData == null || TextUtils.isEmpty(eventBusData.action)) {
            return;
        }
        // MainModel caches the school's tab list and then says so; the bar is built again from it.
        if ("tab_data_changed".equals(eventBusData.action)) {
            // The bar is rebuilt from the tab list NavigationManager returns now.
            navigationManager.loadNavigation(navigationManager.getTabs());
        } else if ("points_tab_switch".equals(eventBusData.action) && eventBusData.data instanceof String) {
            // Only String data is acted on; any other payload is ignored.
            switchToModuleTab((String) eventBusData.data);
        }
    }

    /**
     * A page sends the user to a tab (the points page's ways to earn points, the points tips): the
     * link's module names the tab (module_home, module_knowledge, module_small_video, module_me),
     * and the tab's page is handed the link.
     */
    public final void switchToModuleTab(String link) {
        // A link with module=module_knowledge gives tab knowledge, and module_small_video maps to
        // video. A link without a module does nothing.
        String module = Uri.parse(link).getQueryParameter("module");
        if (TextUtils.isEmpty(module)) {
            return;
        }
        String tab = "module_small_video".equals(module) ? "video" : module.replace("module_", "");
        // The whole link, not only the module, is passed to the tab's page.
        navigationManager.switchTabWithArgs(tab, link);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters even when showMain never ran and the activity never registered.
        EventBusHelper.unregister(this);
    }

    // ================= NavigationHost =================

    @Override
    public void addFragment(Fragment fragment) {
        // Null fragments and ones already listed are skipped, so a page added again keeps its
        // first position.
        if (fragment != null && !pages.contains(fragment)) {
            pages.add(fragment);
        }
    }

    @Override
    public ViewGroup getContainer() {
        // Tab pages are placed in the activity's root, the same view the bar is attached to.
        return binding.getRoot();
    }

    @Override
    public int getNavCornerSize() {
        return navigationManager.getNavCornerSize();
    }

    @Override
    public int getNavHeight() {
        return navigationManager.getNavHeight();
    }

    /**
     * Whether the tab bar's expanded panel (its "more" tabs, under the cover) is showing.
     */
    @Override
    public boolean isNavShowing() {
        // The cover is looked up in NavigationManager's own root view; while that view is null,
        // the panel counts as not showing.
        View cover = navigationManager.rootView == null ? null : navigationManager.rootView.findViewById(app.ui.ids.ViewIds.w3_host_cover);
        return cover != null && cover.getVisibility() == View.VISIBLE;
    }

    @Override
    public void selectTab(int index) {
        // Selects by position only, passing -1 and false for selectTabAt's other two parameters.
        navigationManager.selectTabAt(index, -1, false);
    }

    @Override
    public void setNavListener(RouteOptions routeOptions) {
        this.navOptions = routeOptions;
    }

    /**
     * A full-screen page hides the bar; the mask only stands in for a bar that is invisible.
     */
    @Override
    public void setNavVisible(boolean visible) {
        // true passes View.VISIBLE and false passes View.GONE; what the mask does with it is up to
        // NavigationManager.
        navigationManager.updateTabMask(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showTab(String name, int index, boolean show) {
        // Passes the name, index and show flag to NavigationManager unchanged.
        navigationManager.selectTabModule(name, index, show);
    }
}
