/*
 * Methods a login screen offers to read and replace its LoginBean, show loading, and set the login
 * type.
 */
package app.school.login.view;

import com.huawei.android.klt.core.login.bean.LoginBean;
import com.huawei.android.klt.core.login.bean.LoginConfigBean;

public interface LoginView {

    LoginBean getLoginBean();

    void setLoginBean(LoginBean loginBean);

    void setLoading(boolean isLoading);

    void setLoginType(LoginConfigBean.LOGIN_TYPE loginType);
}
