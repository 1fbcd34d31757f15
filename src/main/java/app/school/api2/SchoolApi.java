/*
 * Retrofit interface with two GET endpoints relative to the client's base URL: one returns school
 * authentication data and one returns the language-setting switch. Each returns a Call that the
 * caller must execute or enqueue.
 */
package app.school.api2;

import com.huawei.android.klt.core.login.bean.SchoolData;
import com.huawei.android.klt.core.login.bean.SchoolLangSettingBean;

import retrofit2.Call;

import retrofit2.http.GET;

public interface SchoolApi {

    /**
     * 获取学校认证信息
     *
     * @return 学校认证信息
     */
    @GET("api/assist/tenant/auth/schoolAuthInfo")
    Call<SchoolData> getSchoolAuthInfo();

    /**
     * 获取语言设置开关
     *
     * @return 语言设置
     */
    @GET("api/school/language/setting/open")
    Call<SchoolLangSettingBean> getLanguageSetting();

}
