/*
 * Paged list of map steps; each RecordBean holds its index, names, float stepProgress, step status
 * and isUnLock flag, and MivoVexBean reuses RecordBean for its stepList.
 */
package com.huawei.android.klt.center.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class MapDetailBean extends BaseBean {

	public DataBean data;
	public String details;
	public int resultCode;

	public static class DataBean extends BaseBean {

		public int current;
		public boolean hitCount;
		public boolean optimizeCountSql;
		public List<?> orders;
		public int pages;
		public List<RecordBean> records;
		public boolean searchCount;
		public int size;
		public int total;

		public static class RecordBean extends BaseBean {
			public String createdBy;
			public String createdTime;
			public String id;
			/**
			 * index and stepIndex are separate ints, with nothing in this class linking one to the
			 * other.
			 */
			public int index;
			public String mapId;
			public String name;
			public String nameEn;
			public float stepProgress;
			public String tenantId;
			public int stepIndex;
			public int stepStatus;
			public boolean isUnLock;
		}
	}
}
