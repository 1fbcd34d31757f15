/*
 * Holds the ability model response, where resultCode and details wrap a DataBean. The DataBean
 * gathers current and next degree, inner and outer capability lists, in-progress and latest
 * finished items, selectable degrees and a recommended position. Only the outer list has a
 * null-safe getter; every other field is read directly and may be null when the payload leaves it
 * out.
 */
package com.huawei.android.klt.center.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AbilityModelBean implements Serializable {

	/**
	 * serialVersionUID is fixed so instances stay deserializable across builds while the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = -8257524506712406408L;
	public DataBean data;
	public String details;
	public int resultCode;

	public static class DataBean extends BaseBean {

		private static final long serialVersionUID = -7107288606733160809L;
		public CurrentDegreeDtoBean currentDegreeDto;
		public int degreeFlag;
		public List<InnerListBean> innerList;
		/**
		 * The latest finished entry reuses the ProgressingListBean shape, so it carries the same
		 * progress, score and status fields as the in-progress items.
		 */
		public ProgressingListBean latestFinishedDto;
		public NextDegreeDtoBean nextDegreeDto;
		public List<OuterListBean> outerList;
		public RecommendPositionBean positionsResDto;
		public int postionFlag;
		public int progressFlag;
		public List<ProgressingListBean> progressingList;
		public List<SelectDegreeListBean> selectDegreeList;

		/**
		 * Creates and stores an empty list on first call when outerList is null, so callers can
		 * loop or add without a null check, and later calls return that same list.
		 */
		public List<OuterListBean> getOuterList() {
			if (outerList == null) {
				outerList = new ArrayList<>();
			}
			return outerList;
		}

		public static class ProgressingListBean extends BaseBean {

			private static final long serialVersionUID = 8763884543698897750L;
			public String capLevelId;
			public String coverUrl;
			public String degreeId;
			public String endDate;
			public String id;
			public String link;
			public int pass;
			public int progress;
			public String schoolId;
			public String score;
			public int status;
			public String title;
			public int type;
		}

		/**
		 * Outer capability entries carry capDesc, linkCnt and liveCnt on top of the fields shared
		 * with InnerListBean.
		 */
		public static class OuterListBean extends BaseBean {

			private static final long serialVersionUID = -3831547857471405584L;
			public int allCnt;
			public String capDesc;
			public String capName;
			public String capabilityId;
			public int courseCnt;
			public String description;
			public int examCnt;
			public List<?> headList;
			public String id;
			public int knowledgeCnt;
			public int level;
			public int linkCnt;
			public int liveCnt;
			public String name;
			public String nameEn;
			public int peopleNum;
			public int progress;
			public int studyCnt;
		}

		public static class InnerListBean extends BaseBean {

			private static final long serialVersionUID = -1669199105502835341L;
			public int allCnt;
			public String capName;
			public String capabilityId;
			public int courseCnt;
			public String description;
			public int examCnt;
			public List<?> headList;
			public String id;
			public int knowledgeCnt;
			public int level;
			public String name;
			public String nameEn;
			public int peopleNum;
			public int progress;
			public int studyCnt;
		}

		/**
		 * Same degree and position fields as the current and next degree beans, plus passFlag.
		 */
		public static class SelectDegreeListBean extends BaseBean {

			private static final long serialVersionUID = -8905249442531810882L;
			public String degreeId;
			public String degreeName;
			public int deleteFlag;
			public int passFlag;
			public String positionId;
			public String positionName;
		}

		public static class NextDegreeDtoBean extends BaseBean {

			private static final long serialVersionUID = 251757561819755770L;
			public String degreeId;
			public String degreeName;
			public int deleteFlag;
			public String positionId;
			public String positionName;
		}

		/**
		 * Field for field the same as NextDegreeDtoBean, kept as a separate type.
		 */
		public static class CurrentDegreeDtoBean extends BaseBean {


			private static final long serialVersionUID = 6461350602851713795L;
			public String degreeId;
			public String degreeName;
			public int deleteFlag;
			public String positionId;
			public String positionName;
		}
	}
}
