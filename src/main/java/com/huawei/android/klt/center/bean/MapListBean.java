/*
 * Paged learning-map list response; each RecordsBean row carries schedule, progress, membership
 * and certificate fields and reports itself as view type 2 to a multi-type adapter.
 */
package com.huawei.android.klt.center.bean;

import com.huawei.android.klt.core.data.BaseBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MapListBean extends BaseBean {

	private static final long serialVersionUID = -2561860508022255518L;
	public DataBean data;
	public String details;
	public int resultCode;

	public static class DataBean extends BaseBean {

		private static final long serialVersionUID = 3495025614690058860L;
		public int current;
		public boolean hitCount;
		public boolean optimizeCountSql;
		public List<?> orders;
		public int pages;
		public List<RecordsBean> records;
		public boolean searchCount;
		public int size;
		public int total;

		/**
		 * Unlike MivoVexBean, stepCount, memberPercent and the percents are Strings here.
		 */
		public static class RecordsBean extends BaseBean implements MultiItemEntity {

			private static final long serialVersionUID = 4691362708506425492L;
			public int certificated;
			public String certificationId;
			public String createdBy;
			public String createdTime;
			public String endTime;
			public String id;
			public String image;
			public boolean isJoined;
			public int mapStatus;
			public String name;
			public String nameEn;
			public String stepCount;
			public int targetMemberCount;
			public int template;
			public String tenantId;
			public String type;
			public String startTime;
			public String stepPercent;
			public String nowTime;
			public boolean overdue;
			public String memberPercent;
			public int complishedCount;
			public String nowTimeStr;
			public String startTimeStr;
			public String endTimeStr;
			public String formatedEndTime;
			public int status;
			public String issueTime;
			public boolean open2All;
			/**
			 * stepPercentInt is a String here, while AssignTaskBean holds an int field of the same
			 * name.
			 */
			public String stepPercentInt;
			public int mapType;
			/**
			 * openAll as an int and open2All as a boolean are both present as separate fields.
			 */
			public int openAll;
			public int complishedStep;

			/**
			 * Same rules as MivoVexBean: 1 means earned, any non-zero value means a
			 * certificate is set.
			 */
			public boolean isGotCertificate() {
				// For certificated 2, isGotCertificate is false while isSetCertificate is true;
				// only 0 makes both false.
				return certificated == 1;
			}

			public boolean isSetCertificate() {
				return certificated != 0;
			}

			@Override
			public int getItemType() {
				// The fixed value 2 separates map rows from class rows, which return 0, when both
				// use the same multi-type adapter.
				return 2;
			}
		}
	}
}
