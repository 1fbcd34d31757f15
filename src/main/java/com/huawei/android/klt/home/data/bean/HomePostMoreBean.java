/*
 * A page of posts: data wraps the post list with its page number and page size. Each PostBean can
 * be turned into a home card through convert.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.data.BaseResultBean;

import java.util.List;

public class HomePostMoreBean extends BaseResultBean {
    private static final long serialVersionUID = 3432870875872024268L;

    public Data data;

    public static class Data extends BaseBean {
        private static final long serialVersionUID = 6294318233310214103L;

        public List<PostBean> data;
        public int page;
        public int pageSize;
    }

    public static class PostBean extends BaseBean {
        private static final long serialVersionUID = -2423952873103387184L;

        public String id;
        public String title;
        public String resourceType;
        public String viewCount;
        public String author;
        public String avatarUrl;
        public String coverUrl;

        /**
         * 转换为首页卡片内容
         */
        public static HomePageBean.DataBean.PageDetailsBean.ContentsBean convert(PostBean value) {
            HomePageBean.DataBean.PageDetailsBean.ContentsBean bean = new HomePageBean.DataBean.PageDetailsBean.ContentsBean();
            bean.id = value.id;
            bean.resourceType = value.resourceType;

            bean.name = value.title;
            bean.viewCount = value.viewCount;
            bean.cover = value.coverUrl;

            bean.avatar = value.avatarUrl;
            bean.author = value.author;

            return bean;
        }
    }
}
