/*
 * Holds one LiveData slot for an ability model bean; nothing in this class loads or changes it, so
 * other code posts values.
 */
package com.huawei.android.klt.center.entry.viewmodel;

import com.huawei.android.klt.center.bean.AbilityModelBean;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;

public class TabAbilityDataViewModel extends BaseViewModel {
    public KltLiveData<AbilityModelBean> abilityLiveData = new KltLiveData<>();
}
