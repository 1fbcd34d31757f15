/*
 * A plain choice of library that carries no data of its own.
 */
package com.huawei.android.klt.core.chat;

/**
 * The WebSocket implementation a chat connection runs on: Java-WebSocket (JWS) or OkHttp.
 */
public enum EProvider {
    JWS,
    OKHTTP
}
