/*
 * Fetches one map's detail by id and parses the envelope's data field into a MivoVexBean. The bean
 * is published on mivoVexLiveData, while stateLiveData moves to NORMAL, EMPTY or ERROR. Every path
 * of the callback sets exactly one state, and detailLiveData is not written in this class.
 */
package com.huawei.android.klt.center.studymap.viewmodel;

import com.huawei.android.klt.center.bean.MivoVexBean;
import com.huawei.android.klt.center.bean.MapDetailBean;
import com.google.gson.Gson;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.network.RetrofitClient;
import app.network.api.MivoVexService;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * MapDetailViewModel
 */
public class MapDetailViewModel extends BaseViewModel {

    public KltLiveData<MapDetailBean> detailLiveData = new KltLiveData<>();

    public KltLiveData<MivoVexBean> mivoVexLiveData = new KltLiveData<>();

    public KltLiveData<SimpleStateView.State> stateLiveData = new KltLiveData<>();

    /**
     * 地图详情（含关卡）：成功时为 mivoVexLiveData，页面状态为 NORMAL；没有数据为 EMPTY，失败为 ERROR
     */
    public void loadMapDetail(String mapId) {
        RetrofitClient.getInstance().create(MivoVexService.class).getMivoVex(mapId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A non-2xx status and a null body are both treated as ERROR, not EMPTY.
                if (!response.isSuccessful() || response.body() == null) {
                    stateLiveData.setValue(SimpleStateView.State.ERROR);
                    return;
                }
                try {
                    // Only the data field of the envelope is turned into the bean. A body that is
                    // not a JSON object throws, and the catch reports ERROR.
                    String data = new JSONObject(response.body()).optString("data");
                    MivoVexBean map = new Gson().fromJson(data, MivoVexBean.class);
                    // Gson returning no object is treated as an empty map rather than an error.
                    if (map == null) {
                        stateLiveData.setValue(SimpleStateView.State.EMPTY);
                        return;
                    }
                    // The state is set before the bean, so observers see NORMAL before the map
                    // data arrives.
                    stateLiveData.setValue(SimpleStateView.State.NORMAL);
                    mivoVexLiveData.setValue(map);
                } catch (Exception e) {
                    stateLiveData.setValue(SimpleStateView.State.ERROR);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                stateLiveData.setValue(SimpleStateView.State.ERROR);
            }
        });
    }
}
