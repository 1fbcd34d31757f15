/*
 * Models a ranking response. DataBean carries a show type and six lists of Data items, and Data is
 * one flat entry type shared by all those lists, with many optional fields kept mostly as strings.
 * Only the hottest and latest getters replace a null list with a stored empty one.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class RankingBean extends BaseBean {
    private static final long serialVersionUID = -4655738637880603724L;

    /**
     * resultCode : 000000
     * details :
     */

    public int resultCode;
    public String details;
    public DataBean data;

    public static class DataBean extends BaseBean {
        private static final long serialVersionUID = -3391897950349748088L;

        public int showType;
        /**
         * The three rankingContent lists have no null-safe getters, unlike the three lists below,
         * so reading them directly can yield null.
         */
        public List<Data> rankingContent1;
        public List<Data> rankingContent2;
        public List<Data> rankingContent3;
        public List<Data> hottestCurriculum;
        public List<Data> latestCurriculum;
        public List<Data> hottestKnowledge;

        public List<Data> getHottestCurriculum() {
            if (hottestCurriculum == null) {
                hottestCurriculum = new ArrayList<>();
            }
            return hottestCurriculum;
        }

        public List<Data> getLatestCurriculum() {
            if (latestCurriculum == null) {
                latestCurriculum = new ArrayList<>();
            }
            return latestCurriculum;
        }

        public List<Data> getHottestKnowledge() {
            if (hottestKnowledge == null) {
                hottestKnowledge = new ArrayList<>();
            }
            return hottestKnowledge;
        }
    }


    /**
     * A field missing from the response stays null, or 0 and false for itemType, number, type and
     * existMember, so consumers must handle both.
     */
    public static class Data extends BaseBean {
        private static final long serialVersionUID = -223903923225035618L;

        public String avatar;
        public String id;
        public String cover;
        public String name;
        public String startTime;
        public String endTime;
        public int itemType;
        //推荐接口：该条数据是专辑还是文档
        public String applicationType;
        //0:数据类型之一，来自于广场内容；1:数据类型之一，来自于推荐接口
        public String status;
        //文章id
        public String applicationRelationId;
        public String author;
        public String deptName;
        public String viewCount;
        public String courseResourceId;
        public String score;
        public String content;
        public String commentCount;
        /**
         * number is an int, while counts such as viewCount, commentCount and downloadCount are
         * strings.
         */
        public int number;
        //资料下载人数
        public String downloadCount;
        //资料反馈
        public String feedbackCount;
        //专辑价格
        public String price;
        //专辑现价（优惠后）
        public String actualPrice;
        //专辑购买人数
        public String purchaseCount;
        //判空开关，false 无会员 true 有会员
        public boolean existMember;

        public String description;

        public int type;

        public String nid;
    }
}
