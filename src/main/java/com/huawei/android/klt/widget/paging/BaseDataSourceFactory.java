/*
 * Builds BaseDataSource instances whose loadPage forwards, with the source itself, to this
 * factory's abstract loadPage.
 */
package com.huawei.android.klt.widget.paging;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import io.reactivex.Observable;

import java.util.List;

public abstract class BaseDataSourceFactory<T> extends DataSource.Factory<Integer, T>{
    public DataSource dataSource;

    public abstract Observable<List<T>> loadPage(BaseDataSource datasource,int page);

    @NonNull
    @Override
    public DataSource<Integer, T> create(){
        // Each call makes a new source and overwrites dataSource, so the field tracks only the
        // latest one.
        dataSource = new BaseDataSource<T>() {
            @Override
            public Observable<List<T>> loadPage(int page) {
                return BaseDataSourceFactory.this.loadPage(this,page);
            }
        };
        return dataSource;
    }
}
