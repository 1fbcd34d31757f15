/*
 * Page of task records with total, size, current page and pages counters, plus paging query flags.
 */
package com.huawei.android.klt.center.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class MyTaskData extends BaseBean {


	public int total;
	public int size;
	public int current;
	public boolean optimizeCountSql;
	public boolean searchCount;
	public boolean hitCount;

	public int pages;
	public List<MyTaskRecord> records;
}
