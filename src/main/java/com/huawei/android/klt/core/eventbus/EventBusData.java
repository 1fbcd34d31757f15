/*
 * A serializable message made of an action string and at most one payload. The payload is either
 * any object or a Bundle of extras, and each constructor leaves the unused payload null.
 */
package com.huawei.android.klt.core.eventbus;

import android.os.Bundle;

import java.io.Serializable;

public class EventBusData implements Serializable {
    private static final long serialVersionUID = 7137135625162901256L;
    public String action;
    public Object data;
    public Bundle extra;

    @Override
    public String toString() {
        return "EventBusData{action='" + action + "', data=" + data + ", extra=" + extra + '}';
    }

    public EventBusData(String action) {
        this.action = action;
    }

    public EventBusData(String action, Object data) {
        this.action = action;
        this.data = data;
    }

    public EventBusData(String action, Bundle extra) {
        this.action = action;
        this.extra = extra;
    }
}
