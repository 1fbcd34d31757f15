/*
 * Lists learning maps by calling MivoVexService directly through Retrofit, with no view model.
 * load shows the loading state and enqueues one request with fixed arguments. The callback parses
 * the "data" field of the string body into MapListData, then either shows the failed page or
 * passes the maps to the adapter. The state view's retry calls load again, so each retry issues a
 * fresh request.
 */
package com.huawei.android.klt.learningmap.ui;

import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.huawei.android.klt.R;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.data.bean.mivovex.MapListData;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;

import app.network.RetrofitClient;
import app.network.api.MivoVexService;
import app.util.JsonUtils2;

import java.util.ArrayList;

import mivovex.adapter.MivoVexAdapter2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 学习地图: the school's learning maps (MivoVexAdapter2); a tap opens a map's steps.
 */
public class LearningMapListActivity extends BaseMvvmActivity {
    public SimpleStateView stateView;
    public MivoVexAdapter2 adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.host_learning_map_list_activity);
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        stateView = findViewById(R.id.state_view);
        stateView.setRetryListener(this::load);
        adapter = new MivoVexAdapter2(this, new ArrayList<>());
        ((ListView) findViewById(R.id.lv_content)).setAdapter(adapter);
        load();
    }

    public final void load() {
        stateView.showLoading();
        // Each call creates the service from the shared client and enqueues the request
        // asynchronously. Retrofit on Android runs the callbacks on the main thread, and the view
        // updates below rely on that.
        RetrofitClient.getInstance().create(MivoVexService.class).listLearningMaps(1, 20, "{}")
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // An unsuccessful status skips parsing. Either that or a null parse result
                        // shows the failed page and leaves the list as it was.
                        MapListData maps = response.isSuccessful()
                                ? JsonUtils2.fromJsonField(response.body(), "data", MapListData.class) : null;
                        if (maps == null) {
                            stateView.showPageFailed();
                            return;
                        }
                        stateView.onDataChanged(maps);
                        adapter.replaceItems(maps.getData());
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        stateView.showPageFailed();
                    }
                });
    }
}
