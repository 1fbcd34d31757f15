/*
 * Launch screen that lays out a splash for the current language and screen size, starts school and
 * user data loads, and after a 1.5 s delay routes the user onward. onCreate applies the layout,
 * posts checkAndNavigate on the handler and starts the background loads. checkAndNavigate then
 * either finishes, opens school selection, opens the home page, or requests brochure data from
 * brochureViewModel. The two LiveData observers set up in initViews receive that data: one caches
 * splash image URLs in preferences for later launches, and the other hands off to launchBrochure.
 * An event-bus action re-runs applySplashLayout, and onDestroy cancels the pending navigation.
 */
package com.huawei.android.klt.login;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.huawei.android.klt.MainModel;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.login.bean.LoginConfigBean;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.login.viewmodel.UserViewModel;
import com.huawei.android.klt.manage.ui.BrochureActivity;
import com.huawei.android.klt.manage.viewmodel.BrochureViewModel;
import com.huawei.android.klt.manage.viewmodel.MemberDetailViewModel;
import com.huawei.android.klt.school.viewmodel.SchoolDetailViewModel;
import com.huawei.android.klt.school.viewmodel.SchoolLogoViewModel;

import app.ui.ids.DrawableIds;
import app.ui.ids.DrawableRes2;
import app.ui.ids.LayoutRes;
import app.ui.ids.RouteUtils;
import app.ui.ids.ViewIds;
import app.widget.util.ToastUtils;
import d.g.a.b.c2.y0.screenshot.GlobalScreenShotUtil;
import app.util.DensityUtils;
import app.util.DeviceUtils2;
import app.main.mobile.host.lib.util.IntentUtils;
import app.util.OsUtils;
import app.util.PreferenceUtils;
import app.config.remote.RemoteConfigLoader;
import app.school.bridge.SchoolBridgeHolder;
import d.g.a.b.j1.j.layout.ResponsiveLayoutHelper;
import app.font.FontUtils;
import app.image.ImageLoaderHub;
import app.login.LoginManager;
import app.common.ServerConfig;
import app.statement.PrivacyStatementHelper;
import app.home.helper.ImageLoaderHelper;
import app.main.mobile.host.lib.common.statusbar.StatusBarUtils;
import d.g.a.b.j1.eventbus.EventBusHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends BaseMvvmActivity {
    /**
     * Assigned in initViews; onCreate and checkAndNavigate dereference it when skipCnRewrite is
     * on, so initViews must have run before either.
     */
    public BrochureViewModel brochureViewModel;
    /**
     * Built with no Looper argument, so it binds to the thread that creates the activity, the main
     * thread here, and the delayed navigation runs on the UI thread.
     */
    public final Handler handler = new Handler();

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            StatusBarUtils.setTransparent(window);
            StatusBarUtils.setLightStatusIcons(window);
        }
        // A second instance started by a launch intent while the task already has activities below
        // it closes at once, leaving the existing task unchanged.
        if (!isTaskRoot() && IntentUtils.isLaunchIntent(getIntent())) {
            finish();
            return;
        }
        setContentView(LayoutRes.host_splash_activity);
        refreshSplashLayout();
        // any status other than "0" means the device is rooted
        if (!"0".equals(DeviceUtils2.getRootStatus())) {
            // This is only a warning; the exit happens in checkAndNavigate, which finishes on the
            // same status after the delay.
            ToastUtils.makeToast(this, "当前手机已Root,禁止使用!").show();
        }
        // The 1500 ms delay keeps the splash visible; onDestroy removes this callback so it cannot
        // run after the activity is gone.
        this.handler.postDelayed(() -> checkAndNavigate(), 1500L);
        if (ServerConfig.skipCnRewrite()) {
            // Issued at once so brochure data can arrive while the splash is showing;
            // checkAndNavigate issues a second request with false.
            this.brochureViewModel.fetchBrochure(true);
        }
        refreshSchoolData();
        GlobalScreenShotUtil.destroyController(this);
        // Registration comes last and the early return above skips it, so an instance closed by
        // the launch-intent check never receives events.
        EventBusHelper.register(this);
    }

    private void checkAndNavigate() {
        // Guards against the delayed callback running after finish() has already been called on
        // this activity.
        if (!isDestroyedOrFinishing()) {
            // Checks run in priority order: root status, then a missing site and country, then the
            // brochure path, and only then the home page.
            if (!"0".equals(DeviceUtils2.getRootStatus())) {
                finish();
            } else if (ServerConfig.isUseSiteDomain() && !PrivacyStatementHelper.hasSavedSite() && !PrivacyStatementHelper.hasValidCountry()) {
                SchoolBridgeHolder.getInstance().openSchoolWithFlag(this, null, true);
                finish();
            } else if (ServerConfig.skipCnRewrite()) {
                // Nothing is opened in this branch; leaving the splash depends on the
                // secondaryLiveData observer calling launchBrochure.
                this.brochureViewModel.fetchBrochure(false);
            } else {
                openMainPage();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending checkAndNavigate so a destroyed splash never navigates.
        this.handler.removeCallbacksAndMessages(null);
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData eventBusData) {
        // Events without an action are ignored; only ACTION_BREAK_POINT_SYS has an effect, and it
        // re-applies the whole splash layout.
        if (!TextUtils.isEmpty(eventBusData.action)) {
            String action = eventBusData.action;
            action.hashCode();
            if (action.equals("ACTION_BREAK_POINT_SYS")) {
                applySplashLayout();
            }
        }
    }

    @Override
    public void initViews() {
        this.brochureViewModel = getViewModel(BrochureViewModel.class);
        // This observer only caches splash image URLs for the next launch and preloads them; it
        // never navigates.
        this.brochureViewModel.primaryLiveData.observe(this, new Observer<LoginConfigBean>() {

            @Override
            public void onChanged(LoginConfigBean loginConfigBean) {
                // Needs a non-null bean, data and app list, a non-empty list, and exclusive start
                // data on the first app entry; otherwise the stored URLs stay as they were.
                if (SplashActivity.this.hasAppData(loginConfigBean) && !loginConfigBean.data.app.isEmpty() && loginConfigBean.data.app.get(0).exclusiveInitiateVO != null) {
                    LoginConfigBean.DataBean.ExclusiveStartData exclusiveStartData = loginConfigBean.data.app.get(0).exclusiveInitiateVO;
                    String bgCnUrl = TextUtils.isEmpty(exclusiveStartData.backgroundUrlCn) ? "" : exclusiveStartData.backgroundUrlCn;
                    String elementEnUrl = "";
                    // An element URL is kept only if its language's background URL is non-empty:
                    // with backgroundUrlCn empty and elementUrlCn "x", elementCnUrl becomes "",
                    // matching setupSplashBackground, which draws an element only over a
                    // background.
                    String elementCnUrl = (TextUtils.isEmpty(exclusiveStartData.elementUrlCn) || TextUtils.isEmpty(bgCnUrl)) ? "" : exclusiveStartData.elementUrlCn;
                    String bgEnUrl = TextUtils.isEmpty(exclusiveStartData.backgroundUrlEn) ? "" : exclusiveStartData.backgroundUrlEn;
                    if (!TextUtils.isEmpty(exclusiveStartData.elementUrlEn) && !TextUtils.isEmpty(bgEnUrl)) {
                        elementEnUrl = exclusiveStartData.elementUrlEn;
                    }
                    // Empty strings are written too, so a config that drops an image clears the
                    // previously cached URL; setupSplashBackground reads these four keys.
                    PreferenceUtils.saveStringSync("preferences_klt_encrypt", "key_splash_bg_cn_url", bgCnUrl);
                    PreferenceUtils.saveStringSync("preferences_klt_encrypt", "key_splash_element_cn_url", elementCnUrl);
                    PreferenceUtils.saveStringSync("preferences_klt_encrypt", "key_splash_bg_en_url", bgEnUrl);
                    PreferenceUtils.saveStringSync("preferences_klt_encrypt", "key_splash_element_en_url", elementEnUrl);
                    if (!TextUtils.isEmpty(bgCnUrl)) {
                        // Uses the application context so the preload is not tied to this
                        // short-lived activity.
                        ImageLoaderHub.getInstance().fromPath(bgCnUrl).withContext(SplashActivity.this.getApplicationContext()).preload();
                    }
                    if (!TextUtils.isEmpty(elementCnUrl)) {
                        ImageLoaderHub.getInstance().fromPath(elementCnUrl).withContext(SplashActivity.this.getApplicationContext()).preload();
                    }
                    if (!TextUtils.isEmpty(bgEnUrl)) {
                        ImageLoaderHub.getInstance().fromPath(bgEnUrl).withContext(SplashActivity.this.getApplicationContext()).preload();
                    }
                    if (!TextUtils.isEmpty(elementEnUrl)) {
                        ImageLoaderHub.getInstance().fromPath(elementEnUrl).withContext(SplashActivity.this.getApplicationContext()).preload();
                    }
                }
            }
        });
        // This observer drives navigation: launchBrochure opens either BrochureActivity or the
        // home page and finishes the splash in both cases.
        this.brochureViewModel.secondaryLiveData.observe(this, loginConfigBean -> handleBrochure(loginConfigBean));
    }

    private void handleBrochure(LoginConfigBean loginConfigBean) {
        launchBrochure(loginConfigBean);
    }

    /**
     * Checks only the leaflet URL for the current UI language; an English UI ignores leafletUrlCn.
     */
    public final boolean hasLeafletUrl(LoginConfigBean.DataBean.AppBean appBean) {
        if (LanguageUtils.isEnglish()) {
            return !TextUtils.isEmpty(appBean.leafletUrlEn);
        }
        return !TextUtils.isEmpty(appBean.leafletUrlCn);
    }

    /**
     * Null-safe guard over three nested levels; it does not check that the app list is non-empty,
     * so callers that use get(0) check isEmpty separately.
     */
    public final boolean hasAppData(LoginConfigBean loginConfigBean) {
        return (loginConfigBean == null || loginConfigBean.data == null || loginConfigBean.data.app == null) ? false : true;
    }

    /**
     * Reads app.get(0) without checks; callers must first pass hasAppData and confirm the list is
     * non-empty, as launchBrochure does.
     */
    public final boolean shouldShowPublication(LoginConfigBean loginConfigBean) {
        return loginConfigBean.data.app.get(0).isShowPublication && hasLeafletUrl(loginConfigBean.data.app.get(0));
    }

    /**
     * Finishing after routing removes the splash from the back stack.
     */
    public final void openMainPage() {
        RouteUtils.openHomePage(this);
        finish();
    }

    /**
     * Returns pixels converted from dp: large 211 dp, medium 178 dp in a wide layout or 200 dp
     * otherwise, and 157 dp for any other size.
     */
    public final float getZhSignageWidth() {
        if (ResponsiveLayoutHelper.isLargeScreen()) {
            return DensityUtils.dp2px(211.0f);
        }
        if (ResponsiveLayoutHelper.isMediumScreen()) {
            return DensityUtils.dp2px(ResponsiveLayoutHelper.isWideLayout(this) ? 178.0f : 200.0f);
        }
        return DensityUtils.dp2px(157.0f);
    }

    /**
     * Uses the same tiers as getZhSignageWidth with English widths: large 346 dp, medium 228 or
     * 325 dp, and 228 dp for the rest.
     */
    public final float getEnSignageWidth() {
        if (ResponsiveLayoutHelper.isLargeScreen()) {
            return DensityUtils.dp2px(346.0f);
        }
        if (ResponsiveLayoutHelper.isMediumScreen()) {
            return DensityUtils.dp2px(ResponsiveLayoutHelper.isWideLayout(this) ? 228.0f : 325.0f);
        }
        return DensityUtils.dp2px(228.0f);
    }

    /**
     * skipCnRewrite forces the base drawable on every screen size; otherwise medium gets the md
     * drawable and anything neither small nor medium gets lg.
     */
    public final int getSplashImageRes() {
        if (ResponsiveLayoutHelper.isSmallScreen() || ServerConfig.skipCnRewrite()) {
            return DrawableIds.host_splash;
        }
        if (ResponsiveLayoutHelper.isMediumScreen()) {
            return DrawableIds.host_splash_md;
        }
        return DrawableIds.host_splash_lg;
    }

    /**
     * Large screens put the tip at 10 dp; any other size that is not medium, or is medium in a
     * wide layout, uses 33 dp; only medium in a narrow layout pushes it to 142 dp.
     */
    public final float getCnTipTopMargin() {
        if (ResponsiveLayoutHelper.isLargeScreen()) {
            return DensityUtils.dp2px(10.0f);
        }
        if (!ResponsiveLayoutHelper.isMediumScreen() || ResponsiveLayoutHelper.isWideLayout(this)) {
            return DensityUtils.dp2px(33.0f);
        }
        return DensityUtils.dp2px(142.0f);
    }

    public final float getCnTipSecondTopMargin() {
        // Scales with the text size, used as a dp count: small 31 × 2.8 = 86.8 dp, large 40 × 2.8
        // = 112 dp, medium narrow 42 × 2.8 = 117.6 dp.
        return DensityUtils.dp2px(getCnTipTextSize() * 2.8f);
    }

    /**
     * Returned in sp rather than px, because TextView.setTextSize(float) treats its argument as
     * scaled pixels.
     */
    public final float getCnTipTextSize() {
        if (ResponsiveLayoutHelper.isLargeScreen()) {
            return 40.0f;
        }
        if (ResponsiveLayoutHelper.isMediumScreen()) {
            return ResponsiveLayoutHelper.isWideLayout(this) ? 36.0f : 42.0f;
        }
        return 31.0f;
    }

    public final float getEnTipTopMargin() {
        // Unlike the Chinese margin, there is no large-screen tier: 294 dp only for medium in a
        // narrow layout, and 127 dp for everything else.
        if (!ResponsiveLayoutHelper.isMediumScreen() || ResponsiveLayoutHelper.isWideLayout(this)) {
            return DensityUtils.dp2px(127.0f);
        }
        return DensityUtils.dp2px(294.0f);
    }

    /**
     * Also in sp: 28 on large or medium narrow screens, and 20 on medium wide and all other sizes.
     */
    public final float getEnTipTextSize() {
        if (ResponsiveLayoutHelper.isLargeScreen()) {
            return 28.0f;
        }
        if (ResponsiveLayoutHelper.isMediumScreen()) {
            return ResponsiveLayoutHelper.isWideLayout(this) ? 20.0f : 28.0f;
        }
        return 20.0f;
    }

    public final void refreshSplashLayout() {
        applySplashLayout();
    }

    public final void refreshSchoolData() {
        // The tenant list loads in every case; everything below needs a selected school, and the
        // user-info and member requests also need a login.
        RemoteConfigLoader.loadTenantList(null);
        if (SchoolManager.getInstance().hasSchool()) {
            String userId = LoginManager.getInstance().getUserId();
            String schoolId = SchoolManager.getInstance().getSchoolId();
            if (LoginManager.getInstance().isLoggedIn()) {
                // Fresh view model instances send their requests without being kept, and nothing
                // here observes their results.
                new UserViewModel().fetchUserInfo();
                new MemberDetailViewModel().queryMember(schoolId, userId);
            }
            new SchoolDetailViewModel().fetchSchoolDetail(schoolId);
            new SchoolLogoViewModel().loadLogo(schoolId);
            new MainModel().loadSchoolConfig(schoolId);
            RemoteConfigLoader.loadPointsSwitch();
        }
    }

    /**
     * Three modes: cached remote images when skipCnRewrite is on, a fixed landscape image when
     * horizontal, otherwise the constraint layout with language-specific tip views.
     */
    public final void setupSplashBackground() {
        ImageView imageView = findViewById(ViewIds.iv_splash_logo);
        ConstraintLayout constraintLayout = findViewById(ViewIds.cl_splash);
        if (ServerConfig.skipCnRewrite()) {
            String bgUrl = PreferenceUtils.getString("preferences_klt_encrypt", "key_splash_bg_cn_url", "");
            String elementUrl = PreferenceUtils.getString("preferences_klt_encrypt", "key_splash_element_cn_url", "");
            // An English UI replaces the Chinese URLs read above, so each language uses the URLs
            // cached for it by the primaryLiveData observer.
            if (LanguageUtils.isEnglish()) {
                bgUrl = PreferenceUtils.getString("preferences_klt_encrypt", "key_splash_bg_en_url", "");
                elementUrl = PreferenceUtils.getString("preferences_klt_encrypt", "key_splash_element_en_url", "");
            }
            if (!TextUtils.isEmpty(bgUrl)) {
                // getSplashImageRes is passed with the remote background; with skipCnRewrite on it
                // always yields host_splash.
                ImageLoaderHelper.loadImage(imageView, bgUrl, getSplashImageRes());
                // The element overlay appears only on top of a remote background; with no cached
                // background the local drawable is shown alone.
                if (!TextUtils.isEmpty(elementUrl)) {
                    ImageView elementLogo = findViewById(ViewIds.iv_element_logo);
                    elementLogo.setVisibility(View.VISIBLE);
                    ImageLoaderHelper.loadImage(elementLogo, elementUrl, 0);
                }
            } else {
                imageView.setImageResource(getSplashImageRes());
            }
            // The remote and local cases both end with the single image visible and the constraint
            // layout hidden.
            imageView.setVisibility(View.VISIBLE);
            constraintLayout.setVisibility(View.GONE);
        } else if (OsUtils.isHorizontal()) {
            imageView.setVisibility(View.VISIBLE);
            constraintLayout.setVisibility(View.GONE);
            imageView.setImageResource(DrawableRes2.host_splash_hor);
        } else {
            imageView.setVisibility(View.GONE);
            constraintLayout.setVisibility(View.VISIBLE);
            View cnTipLayout = findViewById(ViewIds.layout_tip_cn);
            View enTipLayout = findViewById(ViewIds.layout_tip_en);
            ImageView zhSignage = findViewById(ViewIds.iv_splash_signage_zh);
            ImageView enSignage = findViewById(ViewIds.iv_splash_signage_en);
            // Shows only the tip and signage for the current language; the early return keeps the
            // English views hidden.
            if (LanguageUtils.isChinese()) {
                cnTipLayout.setVisibility(View.VISIBLE);
                zhSignage.setVisibility(View.VISIBLE);
                enTipLayout.setVisibility(View.GONE);
                enSignage.setVisibility(View.GONE);
                return;
            }
            cnTipLayout.setVisibility(View.GONE);
            zhSignage.setVisibility(View.GONE);
            enTipLayout.setVisibility(View.VISIBLE);
            enSignage.setVisibility(View.VISIBLE);
        }
    }

    public final void launchBrochure(LoginConfigBean loginConfigBean) {
        // hasAppData and isEmpty run before shouldShowPublication because it reads app.get(0). A
        // missing or empty config, or a publication that is turned off or has no leaflet URL for
        // the current language, falls back to the home page.
        if (!hasAppData(loginConfigBean) || loginConfigBean.data.app.isEmpty() || !shouldShowPublication(loginConfigBean)) {
            openMainPage();
            return;
        }
        Intent intent = new Intent(this, BrochureActivity.class);
        // Forwards the data URI of the intent that opened the splash, so BrochureActivity still
        // receives it.
        if (!(getIntent() == null || getIntent().getData() == null)) {
            intent.setData(getIntent().getData());
        }
        intent.putExtra("extra_brochure_data", loginConfigBean);
        startActivity(intent);
        finish();
    }

    /**
     * Runs from onCreate through refreshSplashLayout and again on ACTION_BREAK_POINT_SYS,
     * re-applying sizes from the current screen size and language each time.
     */
    public final void applySplashLayout() {
        // setupSplashBackground decides which views are visible; the rest of this method sizes the
        // tip and signage views for the current language.
        setupSplashBackground();
        ImageView imageView = findViewById(ViewIds.iv_splash_logo_normal);
        imageView.setImageResource(getSplashImageRes());
        if (ResponsiveLayoutHelper.isSmallScreen() && !ServerConfig.skipCnRewrite()) {
            // The cast requires iv_splash_logo_normal to have FrameLayout parameters; a different
            // parent layout would throw ClassCastException.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
            // This only applies to small screens when skipCnRewrite is off.
            layoutParams.gravity = Gravity.BOTTOM;
            imageView.setLayoutParams(layoutParams);
        }
        ImageView zhSignage = findViewById(ViewIds.iv_splash_signage_zh);
        ImageView enSignage = findViewById(ViewIds.iv_splash_signage_en);
        if (LanguageUtils.isChinese()) {
            View cnTipLayout = findViewById(ViewIds.layout_tip_cn);
            TextView cnTipFirst = findViewById(ViewIds.tv_tip_cn_1);
            TextView cnTipSecond = findViewById(ViewIds.tv_tip_cn_2);
            // Without a custom typeface, the Chinese tips keep the layout's default font.
            Typeface typeface = FontUtils.getTypeface(this);
            if (typeface != null) {
                cnTipFirst.setTypeface(typeface);
                cnTipSecond.setTypeface(typeface);
            }
            cnTipFirst.setTextSize(getCnTipTextSize());
            cnTipSecond.setTextSize(getCnTipTextSize());
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) cnTipSecond.getLayoutParams();
            // Float pixel margins are cast to int, which drops any fraction.
            marginLayoutParams.topMargin = (int) getCnTipSecondTopMargin();
            cnTipSecond.setLayoutParams(marginLayoutParams);
            ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) cnTipLayout.getLayoutParams();
            marginLayoutParams2.topMargin = (int) getCnTipTopMargin();
            cnTipLayout.setLayoutParams(marginLayoutParams2);
            ViewGroup.MarginLayoutParams marginLayoutParams3 = (ViewGroup.MarginLayoutParams) zhSignage.getLayoutParams();
            marginLayoutParams3.width = (int) getZhSignageWidth();
            // The Chinese signage gets a fixed 17 dp bottom margin, while the English one below
            // gets 20 dp.
            marginLayoutParams3.bottomMargin = DensityUtils.dp2pxInt(17.0f);
            zhSignage.setLayoutParams(marginLayoutParams3);
            return;
        }
        // The English tip views get sizes and margins but no custom typeface.
        View enTipLayout = findViewById(ViewIds.layout_tip_en);
        TextView enTipFirst = findViewById(ViewIds.tv_tip_en_1);
        TextView enTipSecond = findViewById(ViewIds.tv_tip_en_2);
        enTipFirst.setTextSize(getEnTipTextSize());
        enTipSecond.setTextSize(getEnTipTextSize());
        ViewGroup.MarginLayoutParams marginLayoutParams4 = (ViewGroup.MarginLayoutParams) enTipLayout.getLayoutParams();
        marginLayoutParams4.topMargin = (int) getEnTipTopMargin();
        enTipLayout.setLayoutParams(marginLayoutParams4);
        ViewGroup.MarginLayoutParams marginLayoutParams5 = (ViewGroup.MarginLayoutParams) enSignage.getLayoutParams();
        marginLayoutParams5.width = (int) getEnSignageWidth();
        marginLayoutParams5.bottomMargin = DensityUtils.dp2pxInt(20.0f);
        enSignage.setLayoutParams(marginLayoutParams5);
    }
}
