/*
 * Models a response listing privileges and their functions as a three-level tree. data holds a
 * list of entries, each pairing one PrivilegeDTO with a list of FuncsDTO groups, and each group
 * pairs a parent function with a list of child functions. EquityInfoDTO is a separate flat row,
 * filled through its constructor, and EquityExpansionBean returns a list of these rows. Every
 * nested type extends BaseBean and declares its own serialVersionUID.
 */
package com.huawei.android.klt.data.bean.school;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.data.BaseResultBean;

import java.util.List;

/**
 * 权益详情数据Bean
 *
 */
public class EquityDetailsBean extends BaseResultBean {
    private static final long serialVersionUID = 5856783739435211111L;
    public EquityDataDTO data;
    public String processingTime;
    public boolean result;

    /**
     * Top-level payload; privilegeAndPrivilegeFuncVos can be null when unset, so check it before
     * iterating.
     */
    public static class EquityDataDTO extends BaseBean {
        private static final long serialVersionUID = 2296667952075947736L;
        public List<PrivilegeAndPrivilegeFuncVosDTO> privilegeAndPrivilegeFuncVos;

        /**
         * One privilege together with the function groups that belong to it.
         */
        public static class PrivilegeAndPrivilegeFuncVosDTO extends BaseBean {
            private static final long serialVersionUID = 5590289606438398558L;
            /**
             * Starts false on each new instance, and nothing in this class changes it.
             */
            public boolean isSelect = false;
            public PrivilegeDTO privilege;
            public List<FuncsDTO> funcs;

            /**
             * Describes one privilege: bilingual names and descriptions, prices kept as strings,
             * H5 and PC purchase links, int priority and level, and created and modified audit
             * fields.
             */
            public static class PrivilegeDTO extends BaseBean {
                private static final long serialVersionUID = 9029682289203184690L;
                public String chargeMode;
                public String createdBy;
                public String createdTime;
                /**
                 * Prices are strings, so any arithmetic or comparison on them needs parsing first.
                 */
                public String currentPrice;
                public String descriptionCn;
                public String descriptionEn;
                public long id;
                public String lockStatus;
                public String modifiedBy;
                public String modifiedTime;
                public String originalPrice;
                public int priority;
                public String privilegeCode;
                public String privilegeNameCn;
                public String privilegeNameEn;
                public String privilegeType;
                public String productId;
                public String purchaseLinkageH5;
                public String purchaseLinkagePc;
                public int level;
                public String skucode;
                public String unit;
                public String value;
            }

            /**
             * Groups one parent function with its child functions under the enclosing privilege.
             */
            public static class FuncsDTO extends BaseBean {
                private static final long serialVersionUID = -4355678151410034934L;
                public ParentPrivilegeFuncDTO parentPrivilegeFunc;
                public List<PrivilegeFunctionsDTO> privilegeFunctions;

                /**
                 * Parent function record; its fields match PrivilegeFunctionsDTO except
                 * privilegeId, which is a String here.
                 */
                public static class ParentPrivilegeFuncDTO extends BaseBean {
                    private static final long serialVersionUID = -8029524388889693848L;
                    public String capabilityCode;
                    public long capabilityId;
                    public String code;
                    public String createdBy;
                    public String createdTime;
                    public String dataType;
                    public String descriptionCn;
                    public String descriptionEn;
                    public String funcId;
                    public String funcParentId;
                    public long id;
                    public String modifiedBy;
                    public String modifiedTime;
                    public String nameCn;
                    public String nameEn;
                    /**
                     * priority is a String here, while PrivilegeDTO.priority is an int, so
                     * ordering by it sorts text rather than numbers.
                     */
                    public String priority;
                    public String privilegeCode;
                    public String privilegeId;
                    public String unit;
                    public String value;
                }

                /**
                 * Child function record with the same fields as the parent record.
                 */
                public static class PrivilegeFunctionsDTO extends BaseBean {
                    private static final long serialVersionUID = 3382650692014698058L;
                    public String capabilityCode;
                    public long capabilityId;
                    public String code;
                    public String createdBy;
                    public String createdTime;
                    public String dataType;
                    public String descriptionCn;
                    public String descriptionEn;
                    public String funcId;
                    public String funcParentId;
                    public long id;
                    public String modifiedBy;
                    public String modifiedTime;
                    public String nameCn;
                    public String nameEn;
                    public String priority;
                    public String privilegeCode;
                    /**
                     * privilegeId is a long here but a String in ParentPrivilegeFuncDTO, so
                     * matching a child to its parent by this value means converting one side
                     * first.
                     */
                    public long privilegeId;
                    public String unit;
                    public String value;
                }
            }
        }
    }

    /**
     * Flat row holding bilingual names, descriptions and type names, a release level, an id, an H5
     * purchase link, an isParent flag, a privilege string and a capability code.
     */
    public static class EquityInfoDTO extends BaseBean {
        private static final long serialVersionUID = 6312310658762021525L;
        public String nameCn;
        public String nameEn;
        public String descriptionCn;
        public String descriptionEn;
        public String typeNameCn;
        public String typeNameEn;
        public int releaseLevel;
        public long id;
        public String purchaseLinkageH5;

        /**
         * The only constructor: it sets eight fields and leaves typeNameCn, typeNameEn,
         * releaseLevel and purchaseLinkageH5 at null or 0 until they are assigned directly.
         */
        public EquityInfoDTO(String nameCn, String nameEn, String descriptionCn, String descriptionEn,
                             boolean isParent, long id, String privilege, String capabilityCode) {
            super();
            // Field initializers, including isParent = false declared below, run before this body
            // even though they appear later in the class, so the argument value is the one that
            // stays.
            this.isParent = isParent;
            this.nameCn = nameCn;
            this.nameEn = nameEn;
            this.descriptionCn = descriptionCn;
            this.descriptionEn = descriptionEn;
            this.id = id;
            this.privilege = privilege;
            this.capabilityCode = capabilityCode;
        }

        public boolean isParent = false;
        public String privilege;
        public String capabilityCode;
    }
}
