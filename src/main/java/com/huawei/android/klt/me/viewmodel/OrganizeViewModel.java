/*
 * Holds two observable values, one for OrganizeAccountBean and one for OrganizeInfoBean; the class
 * makes no requests, so values come only from callers writing the public fields.
 */
package com.huawei.android.klt.me.viewmodel;

import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.me.bean.OrganizeAccountBean;
import com.huawei.android.klt.me.bean.OrganizeInfoBean;

/**
 * 机构会员信息 ViewModel
 *
 */
public class OrganizeViewModel extends BaseViewModel {
    public KltLiveData<OrganizeAccountBean> accountLiveData = new KltLiveData<>();
    public KltLiveData<OrganizeInfoBean> infoLiveData = new KltLiveData<>();
}
