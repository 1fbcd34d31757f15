/*
 * Lets a caller set a school display type and read the chosen SchoolBean.
 */
package app.school.login.view;

import com.huawei.android.klt.core.login.bean.SchoolBean;

public interface SchoolSelectionView {

    void setSchoolType(int type);

    SchoolBean getSchoolBean();
}
