/*
 * Result of joining a map: resultCode and details, with data as a plain String.
 */
package com.huawei.android.klt.center.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class JoinMapResultBean extends BaseBean {

	private static final long serialVersionUID = 1966696398696322852L;
	public String data;
	public String details;
	public int resultCode;
}
