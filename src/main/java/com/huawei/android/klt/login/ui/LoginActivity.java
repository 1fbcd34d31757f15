/*
 * Hosts the email and phone code sign-in pages in fl_container, choosing the first one from the
 * login_type extra. It also loads the app's login configuration, whose first app entry answers
 * getLoginTypes and getOauthConfig for those pages. A page that signs the user in hands its
 * LoginBean to setLoginBean, which fetches the profile through UserViewModel. onUserLoaded then
 * saves the profile, opens the main screen and finishes. A "login_close" event on the event bus
 * also closes the page; the bus registration made in onCreate is undone in onDestroy.
 */
package com.huawei.android.klt.login.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.android.klt.R;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.bean.LoginBean;
import com.huawei.android.klt.core.login.bean.LoginConfigBean;
import com.huawei.android.klt.core.login.bean.UserBean;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.data.bean.member.UserData;
import com.huawei.android.klt.login.ui.base.BaseLoginFragment;
import com.huawei.android.klt.login.ui.fragment.EmailLoginFragment;
import com.huawei.android.klt.login.ui.fragment.PhoneLoginFragment;
import com.huawei.android.klt.login.viewmodel.LoginViewModel;
import com.huawei.android.klt.login.viewmodel.UserViewModel;

import app.login.LoginManager;
import app.school.login.view.LoginView;
import app.ui.ids.RouteUtils;
import d.g.a.b.j1.eventbus.EventBusHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页面：承载登录方式页面（邮箱、手机号验证码登录），读取应用的登录配置；登录成功后取用户资料并进入主页
 */
public class LoginActivity extends BaseMvvmActivity implements LoginView, BaseLoginFragment.LoginTypesHolder {
    private static final String TAG = "LoginActivity";

    /**
     * The login type the page opens on (LOGIN_TYPE's desc type); email when none.
     */
    public static final String EXTRA_LOGIN_TYPE = "login_type";

    /**
     * Set only by setLoginBean, so it stays null until a page reports a sign-in.
     */
    public LoginBean loginBean;
    public LoginConfigBean.LOGIN_TYPE loginType;
    /**
     * The first entry of the loaded configuration's app list. It stays null until the answer
     * arrives; while null, getLoginTypes gives an empty list and getOauthConfig gives null.
     */
    public LoginConfigBean.DataBean.AppBean appConfig;
    public UserViewModel userViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.host_login_activity);
        LoginViewModel loginViewModel = getViewModel(LoginViewModel.class);
        // Both answers arrive through LiveData bound to this activity's lifecycle, so they are
        // delivered only while the activity is at least started.
        loginViewModel.loginConfigLiveData.observe(this, this::onLoginConfigLoaded);
        userViewModel = getViewModel(UserViewModel.class);
        userViewModel.userLiveData.observe(this, this::onUserLoaded);
        loginViewModel.getLoginConfig("app");
        EventBusHelper.register(this);
        // On recreation the fragment manager restores the page already shown, so the first page is
        // added only on a first create; when the lookup gives null, the email page is used.
        if (savedInstanceState == null) {
            LoginConfigBean.LOGIN_TYPE type = LoginConfigBean.LOGIN_TYPE.findLoginTypeByDesc(
                    getIntent().getStringExtra(EXTRA_LOGIN_TYPE));
            setLoginType(type == null ? LoginConfigBean.LOGIN_TYPE.EMAIL : type);
        }
    }

    private void onLoginConfigLoaded(LoginConfigBean config) {
        // Only index 0 is read; a null config or an empty list leaves appConfig as it was.
        if (config != null && config.data != null && config.data.app != null && !config.data.app.isEmpty()) {
            appConfig = config.data.app.get(0);
        }
    }

    @Override
    public List<LoginConfigBean.LOGIN_TYPE> getLoginTypes() {
        if (appConfig == null) {
            return new ArrayList<>();
        }
        return LoginConfigBean.LOGIN_TYPE.getLoginTypes(appConfig.loginMethod, true);
    }

    @Override
    public LoginConfigBean.DataBean.Oath2Config getOauthConfig() {
        return appConfig == null ? null : appConfig.oath2Config;
    }

    @Override
    public LoginBean getLoginBean() {
        return loginBean;
    }

    /**
     * A page signed the user in (the session is kept): the user's profile is fetched next.
     */
    @Override
    public void setLoginBean(LoginBean loginBean) {
        this.loginBean = loginBean;
        // The profile is fetched only when LoginManager already reports a session, so the page
        // must save the session before calling this; showLoading here is paired with hideLoading
        // in onUserLoaded.
        if (loginBean != null && LoginManager.getInstance().isLoggedIn()) {
            showLoading();
            userViewModel.fetchUserInfo();
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * Shows the page of a login type: the email or the phone code sign-in; the others keep the
     * page that shows.
     */
    @Override
    public void setLoginType(LoginConfigBean.LOGIN_TYPE loginType) {
        Fragment page = null;
        if (loginType == LoginConfigBean.LOGIN_TYPE.EMAIL) {
            page = new EmailLoginFragment();
        } else if (loginType == LoginConfigBean.LOGIN_TYPE.PHONE) {
            page = new PhoneLoginFragment();
        }
        // Any other type, such as ENTERPRISE, only logs and returns, so loginType and the shown
        // page stay as they were.
        if (page == null) {
            LogTool.infoWithTag(TAG, "no page for the login type " + loginType);
            return;
        }
        this.loginType = loginType;
        // commitAllowingStateLoss lets the switch run even after the state is saved; a switch made
        // then may be lost if the activity is recreated.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, page).commitAllowingStateLoss();
    }

    /**
     * The profile of the signed-in user is kept (null: it could not be had; the session stands),
     * then the main screen opens.
     */
    private void onUserLoaded(UserData userData) {
        hideLoading();
        // A null answer or null data skips saving the profile but still leads on to the main
        // screen.
        if (userData != null && userData.data != null) {
            UserBean user = userData.data;
            LoginManager.getInstance().saveUserProfile(user.mobile, user.email, user.realName, user.nickName,
                    user.avatarUrl, user.gender, user.educationLevel, user.address, user.countyCode);
        }
        RouteUtils.openHomePage(this);
        finish();
    }

    /**
     * "login_close": a page opened from the login (a live room) takes over; the login closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData event) {
        // Every EventBusData posted on the bus arrives here on the main thread, so the action is
        // checked and only "login_close" closes the page.
        if (event != null && "login_close".equals(event.action)) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super keeps the bus from delivering to an activity that is being
        // torn down.
        EventBusHelper.unregister(this);
        super.onDestroy();
    }
}
