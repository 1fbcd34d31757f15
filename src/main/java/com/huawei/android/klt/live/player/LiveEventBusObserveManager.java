/*
 * Process-wide registry of EventBus subscribers that unregisters them all at once when an observed
 * lifecycle reaches ON_DESTROY. register both subscribes through EventBusHelper and records the
 * object, while addObserver only records it. Cleanup happens only if this manager has been added
 * to a Lifecycle.
 */
package com.huawei.android.klt.live.player;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import d.g.a.b.j1.eventbus.EventBusHelper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * EventBus 订阅管理
 *
 */
public class LiveEventBusObserveManager implements LifecycleEventObserver {

    public static LiveEventBusObserveManager instance;
    public CopyOnWriteArrayList<Object> observers = new CopyOnWriteArrayList<>();

    private LiveEventBusObserveManager() {
    }

    /**
     * Synchronized, so concurrent first calls still create one instance.
     */
    public synchronized static LiveEventBusObserveManager getInstance() {
        if (instance == null) {
            instance = new LiveEventBusObserveManager();
        }
        return instance;
    }

    public void addObserver(Object observer) {
        observers.add(observer);
    }

    public void register(Object observer) {
        EventBusHelper.register(observer);
        addObserver(observer);
    }

    public void unregisterAll() {
        // The copy-on-write list is iterated as a snapshot. Objects added during the loop are not
        // unregistered, yet clear still removes them. Null entries are skipped.
        for (Object observe : observers) {
            if (observe != null) {
                EventBusHelper.unregister(observe);
            }
        }
        observers.clear();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            unregisterAll();
        }
    }
}
