/*
 * Resolves names through OkHttp's system resolver and logs the elapsed milliseconds. An
 * UnknownHostException passes straight through and is not logged.
 */
package com.huawei.his.uem.sdk.http;

import com.huawei.his.uem.sdk.D;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

/**
 * 系统 DNS 解析，记录解析耗时
 */
public class HttpGlobalDns implements Dns {

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        long start = System.currentTimeMillis();
        List<InetAddress> addresses = Dns.SYSTEM.lookup(hostname);
        D.d("dns " + hostname + " 解析耗时 " + (System.currentTimeMillis() - start) + " 毫秒");
        return addresses;
    }
}
