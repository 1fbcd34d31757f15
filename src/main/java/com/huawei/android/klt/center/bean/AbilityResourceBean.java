/*
 * Paged resource list response: DataBean carries count, page counters and ListBean rows, and each
 * row answers type and live-state questions from its own int type code and liveStatus text.
 */
package com.huawei.android.klt.center.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class AbilityResourceBean extends BaseBean {

	private static final long serialVersionUID = -8360676150610504064L;
	public DataBean data;
	public String details;
	public int resultCode;

	public static class DataBean extends BaseBean {

		private static final long serialVersionUID = 5865134543509989894L;
		public int count;
		public List<ListBean> list;
		public int pageCount;
		public int pageCurrent;

		public static class ListBean extends BaseBean {

			private static final long serialVersionUID = -116370968744980018L;
			public String applicationId;
			public String applicationType;
			public String associationId;
			public String courseResourceId;
			public String courseStatus;
			public String coverUrl;
			public int dateStatus;
			public String endDate;
			public int examStatus;
			public boolean hasReplay;
			public String id;
			public String lecturer;
			public String link;
			public String liveDuration;
			public String liveStatus;
			public int pass;
			public int progress;
			public String replayDuration;
			public String replayId;
			public String schoolId;
			public String score;
			public String startDate;
			public int status;
			public String title;
			public int type;

			/**
			 * Type codes are checked one per method: 1 course, 2 exam, 3 knowledge, 4 live, 5
			 * link; any other value makes all five false.
			 */
			public boolean isCourse() {
				return 1 == type;
			}

			public boolean isExam() {
				return 2 == type;
			}

			public boolean isKnowledge() {
				return 3 == type;
			}

			public boolean isLink() {
				return 5 == type;
			}

			public boolean isLive() {
				return 4 == type;
			}

			/**
			 * The literal is the receiver, so a null liveStatus gives false rather than throwing;
			 * matching ignores case, so "NOTSTART" also counts, and a value such as "ended" makes
			 * both checks false.
			 */
			public boolean isLiveNotStart() {
				return "notStart".equalsIgnoreCase(liveStatus);
			}

			public boolean isLiving() {
				return "ongoing".equalsIgnoreCase(liveStatus);
			}
		}
	}
}
