/*
 * Page-numbered paging source whose subclasses supply only loadPage. Every subscription goes into
 * one CompositeDisposable, and once it is disposed the load methods return without calling back.
 */
package com.huawei.android.klt.widget.paging;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import app.common.lib.base.data.rx.helper.RxHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataSource<T> extends PageKeyedDataSource<Integer, T> {
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * 加载指定页
     */
    public abstract Observable<List<T>> loadPage(int page);

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                            @NonNull final LoadInitialCallback<Integer, T> callback) {
        if (disposables == null || disposables.isDisposed()) {
            return;
        }
        // Success gives next key 2 and no previous key; an error delivers an empty list with null
        // next key, ending paging.
        disposables.add(RxHelper.getInstance().subscribe(loadPage(1),
                list -> callback.onResult(list, null, 2),
                error -> callback.onResult(new ArrayList<T>(), null, null)));

    }

    /**
     * Left empty; loadInitial never gives a previous key, so there is no earlier page to load.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, T> callback) {
    }


    @Override
    public void loadAfter(@NonNull final LoadParams<Integer> params, @NonNull final LoadCallback<Integer, T> callback) {
        if (disposables == null || disposables.isDisposed()) {
            return;
        }
        // For key 3, success reports next key 4; an error ends paging with an empty list.
        disposables.add(RxHelper.getInstance().subscribe(loadPage(params.key),
                list -> callback.onResult(list, params.key + 1),
                error -> callback.onResult(new ArrayList<T>(), null)));

    }
}
