/*
 * Pairs a MyTaskRecord with an int dataType, both set once in the constructor.
 */
package com.huawei.android.klt.center.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class MyTaskRecordAndTime extends BaseBean {

	public int dataType;
	public MyTaskRecord myTaskData;

	public MyTaskRecordAndTime(int dataType, MyTaskRecord myTaskData) {
		this.dataType = dataType;
		this.myTaskData = myTaskData;
	}
}
