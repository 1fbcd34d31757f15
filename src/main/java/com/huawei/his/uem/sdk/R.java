package com.huawei.his.uem.sdk;

public final class R {
    private R() {
    }
}
