/*
 * Contract for turning captured page data into the list of NetMode records that go out as one
 * report.
 */
package com.huawei.his.uem.sdk.parse;

import com.huawei.his.uem.sdk.model.NetMode;

import java.util.List;

public interface ICoParams {

    List<NetMode> getCoParams();
}
