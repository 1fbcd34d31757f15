/*
 * Holds two observable values, a status code and a message text, that a detail page's reply flow
 * posts to and its screen observes.
 */
package com.huawei.android.klt.knowledge.business.h5page;

import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;

/**
 * The state of a detail page's comment reply (8 sent, 6 the list failed to load) and the messages
 * it shows.
 */
public class CommentReplayViewModel extends BaseViewModel {
    public KltLiveData<Integer> statusLiveData = new KltLiveData<>();
    public KltLiveData<String> messageLiveData = new KltLiveData<>();
}
