/*
 * Models a category tree response on top of BaseResultBean. Data holds top-level metadata and a
 * list of TermCategory facets. Each facet lists ChildCategory terms, and each ChildCategory can
 * nest further ChildCategory children to any depth. All node types inherit the shared Category
 * fields, such as id, title, level, path and parentTermId. No list is defaulted, so facets, terms
 * and children may each be null, and a walker must check before descending.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.data.BaseResultBean;

import java.util.List;

public class TemplateCategoryBean extends BaseResultBean  {

    private static final long serialVersionUID = -2360004691039858985L;
    public Data data;

    /**
     * Top node under a facet; its terms list is the entry point into the recursive ChildCategory
     * levels.
     */
    public static class TermCategory extends Category {

        private static final long serialVersionUID = -819791277253054744L;
        public List<ChildCategory> terms;
    }

    /**
     * The self-referencing children list makes the tree recursive. A walk ends at a node whose
     * children is null or empty.
     */
    public static class ChildCategory extends Category {

        private static final long serialVersionUID = -4236418331302878704L;
        public List<ChildCategory> children;
    }

    /**
     * Base for both node types. level and parentTermId place a node in the tree. As the field
     * comment shows, path joins ids with slashes and pathName joins titles with arrows.
     */
    public static class Category extends BaseBean {

        private static final long serialVersionUID = -7455255495333526765L;
        /**
         * createdBy: "admin01" createdTime: 1627874836 description: "" facetId: "apply_scene_dimension" facetName: "应用场景"
         * facetType: 0 id: "IA0edha8nfj79bg83gg" key: "01" level: 2 modifiedBy: "admin01" modifiedTime: 1627874836
         * parentTermId: "apply-scene-business_value" path: "apply-scene-business_value/IA0edha8nfj79bg83gg" pathName:
         * "商业价值 > 线索加粉 > 刷圈" remark: "" rankValue: 0 relatedName: "" source: 1 sourceOriginal: "" synonym: ""
         * tenantId: "p80swsgg" title: "刷圈" titleEn: ""
         */

        public String createdBy;
        /**
         * Times are longs here, unlike the String times in the other beans of this package.
         */
        public long createdTime;
        public String description;
        public String facetId;
        public String facetName;
        public int facetType;
        public String id;
        public String key;
        public int level;
        public String modifiedBy;
        public long modifiedTime;
        public String parentTermId;
        public String path;
        public String pathName;
        public int rankValue;
        public String relatedName;
        public String remark;
        public int source;
        public String sourceOriginal;
        public String synonym;
        public String tenantId;
        public String title;
        public String titleEn;

        /**
         * The only accessor; it returns the raw title, which may be null.
         */
        public String getTitle() {
            return title;
        }
    }

    public static class Data extends BaseBean {
        private static final long serialVersionUID = 4085434809367888718L;
        /**
         * createdBy: "admin01" createdTime: 1627874836 description: "" facets: [] id: "apply_scene_dimension"
         * modifiedBy: "admin01" modifiedTime: 1627874836 tenantId: "p80swsgg" title: "应用场景" type: 0
         */

        public String createdBy;
        public long createdTime;
        public String description;
        public List<TermCategory> facets;
        public String id;
        public String modifiedBy;
        public long modifiedTime;
        public String tenantId;
        public String title;
        public int type;

    }
}
