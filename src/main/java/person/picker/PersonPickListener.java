/*
 * A callback that receives the person the user chose in the picker.
 */
package person.picker;

import com.huawei.android.klt.compre.select.data.bean.SearchPersonBean;

public interface PersonPickListener {
    void onPersonPicked(SearchPersonBean.PersonInfoBean personInfoBean);
}
