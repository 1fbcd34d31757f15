/*
 * Holds one row of a multi-type list: an ITEM_TYPE fixed at construction, plus an optional
 * member-field bean attached afterwards. getItemType exposes the enum's numeric type, which a
 * multi-item adapter uses to pick the row kind.
 */
package com.huawei.android.klt.me.info.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.huawei.android.klt.me.bean.info.MemFieldListBean;

import app.resource.v1.LayoutRes;

public class MeInfoShow implements MultiItemEntity {

    public final ITEM_TYPE itemType;

    /**
     * Stays null until setMemFieldBean is called; rows such as BLANK or HEAD may never set it.
     */
    public MemFieldListBean.MemFieldBean memFieldBean;

    public static MeInfoShow create(ITEM_TYPE itemType) {
        return new MeInfoShow(itemType);
    }

    public MeInfoShow(ITEM_TYPE itemType) {
        this.itemType = itemType;
    }

    public MemFieldListBean.MemFieldBean getMemFieldBean() {
        return memFieldBean;
    }

    /**
     * Returns this, so a row can be built in one expression, for example
     * create(OTHER_MSG).setMemFieldBean(bean).
     */
    public MeInfoShow setMemFieldBean(MemFieldListBean.MemFieldBean memFieldBean) {
        this.memFieldBean = memFieldBean;
        return this;
    }

    @Override
    public int getItemType() {
        return itemType.type;
    }

    public enum ITEM_TYPE {
        BLANK(0, LayoutRes.me_layout_personal_center_blank),
        HEAD(1, LayoutRes.me_layout_personal_center_head),
        POS_DEPT(2, LayoutRes.me_layout_personal_center_pos_dept),
        OTHER_MSG(3, LayoutRes.me_layout_personal_center_other_msg),
        ADD_MSG(4, LayoutRes.me_layout_personal_center_add_msg);

        /**
         * Each constant pairs the number returned by getItemType with the layout resource for that
         * row kind; for example, HEAD pairs 1 with its head layout.
         */
        public final int layout;
        public final int type;

        ITEM_TYPE(int type, int layout) {
            this.type = type;
            this.layout = layout;
        }

        public final int getType() {
            return type;
        }

        public int getLayout() {
            return layout;
        }
    }

}
