package com.huawei.android.klt.center.studymap.viewmodel;

import com.huawei.android.klt.center.bean.MivoVexBean;
import com.huawei.android.klt.center.bean.MapDetailBean;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.widget.loading.SimpleStateView;

/**
 * MapDetailViewModel
 */
public class MapDetailViewModel extends BaseViewModel {

    /**
     * The holders here are only declared; this class issues no requests of its own.
     */
    public KltLiveData<MapDetailBean> detailLiveData = new KltLiveData<>();

    public KltLiveData<MivoVexBean> mivoVexLiveData = new KltLiveData<>();

    public KltLiveData<SimpleStateView.State> stateLiveData = new KltLiveData<>();
}
