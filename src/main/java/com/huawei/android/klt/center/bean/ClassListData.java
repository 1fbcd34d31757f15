/*
 * Page of ClassListBean rows with page number, size and totals; getContent replaces a null list
 * with a stored empty one.
 */
package com.huawei.android.klt.center.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ClassListData extends BaseBean {

	public int pageNum;
	public int pageSize;
	public int totalPages;
	public int totalSize;
	public List<ClassListBean> content;

	public List<ClassListBean> getContent() {
		if (content == null) {
			content = new ArrayList<>();
		}
		return content;
	}
}
