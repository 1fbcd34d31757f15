/*
 * Reads privilege data through three GETs that take no parameters, each mapped to its own bean: a
 * static summary, privilege and function details, and privilege types.
 */
package app.network.api;

import com.huawei.android.klt.data.bean.school.EquityDetailsBean;
import com.huawei.android.klt.data.bean.school.EquityExpansionBean;
import com.huawei.android.klt.data.bean.school.SchoolEquityDetailsBean;

import retrofit2.Call;
import retrofit2.http.GET;

public interface PrivilegeService {
    @GET("api/assist/privilege/queryPrivilegeStaticForApp")
    Call<SchoolEquityDetailsBean> getPrivilegeStatic();

    @GET("api/assist/privilege/queryPrivilegeAndFunctionInfosForApp")
    Call<EquityDetailsBean> getPrivilegeDetails();

    @GET("api/assist/privilege/queryPrivilegeTypes")
    Call<EquityExpansionBean> getPrivilegeTypes();
}
