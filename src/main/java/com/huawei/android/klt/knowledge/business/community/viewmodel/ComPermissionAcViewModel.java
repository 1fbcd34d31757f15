/*
 * Fetches the resource-library permission list for one community id, logs and parses the JSON
 * reply with Gson, and then posts the list and a state code to LiveData: 1 when it has items, 3
 * when it has none, 2 on failure.
 */
package com.huawei.android.klt.knowledge.business.community.viewmodel;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.knowledge.commondata.bean.ComPerinfoDto;

import app.network.EmptyObserver;
import knowledge.api.KnowledgeRepository;
import knowledge.api.model.NamedItem;
import knowledge.helper.KnowledgeLogger;

import java.util.ArrayList;

/**
 * @描述 资源权限ViewModel类
 */
public class ComPermissionAcViewModel extends BaseViewModel {
    /**
     * Taken from the runtime class, so a subclass logs under its own name.
     */
    public final String TAG = this.getClass().getSimpleName();
    public KnowledgeRepository repository = new KnowledgeRepository();
    public KltLiveData<Integer> stateLiveData = new KltLiveData<>();
    public KltLiveData<ArrayList<NamedItem>> permissionList = new KltLiveData<>();

    /**
     * Used as the map step of loadPermission, so an exception thrown while parsing reaches onError
     * and posts state 2.
     */
    private ComPerinfoDto parsePermission(String data) throws Exception {
        KnowledgeLogger.debug(TAG,data);
        ComPerinfoDto comPerinfoDto = new Gson().fromJson(data, ComPerinfoDto.class);
        KnowledgeLogger.debug(TAG,"data.code------" + comPerinfoDto.code);
        return comPerinfoDto;
    }

    /**
     * 获取资源库权限
     *
     * @param id 社团id
     */
    public void loadPermission(String id) {
        subscribe(repository.loadResourcePermission(id).map(this::parsePermission), new EmptyObserver<ComPerinfoDto>() {
            @Override
            public void onNext(@NonNull ComPerinfoDto comPerinfoDto) {
                super.onNext(comPerinfoDto);
                // If data is null or its list is empty, only state 3 is posted, and permissionList
                // keeps whatever value it had before.
                if (comPerinfoDto.data == null || comPerinfoDto.data.getShowList().isEmpty()) {
                    stateLiveData.postValue(3);
                    return;
                }
                // The list is posted before state 1, so observers of the state find it already
                // set.
                permissionList.postValue(comPerinfoDto.data.getShowList());
                stateLiveData.postValue(1);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                KnowledgeLogger.info(TAG,e.getMessage());
                // On failure only the state changes, and the old list stays.
                stateLiveData.postValue(2);
            }
        });
    }
}
