/*
 * Lists test papers for selection, showing each one's name, an explanation in a FolderTextView and
 * a check box image that is checked only on the first row.
 */
package com.huawei.android.klt.exam.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.lib.android.base.exam.ExamDrawables;
import app.lib.android.base.exam.LayoutIds;
import app.lib.android.base.exam.ViewIds;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.exam.bean.SelectTestDirectionBean;
import com.huawei.android.klt.exam.ui.weiget.FolderTextView;

import org.jetbrains.annotations.NotNull;

/**
 * 选择问卷框适配器
 */
public class SelectTestPaperAdapter extends BaseQuickAdapter<SelectTestDirectionBean.DataBean, BaseViewHolder> {

    public SelectTestPaperAdapter() {
        super(LayoutIds.exam_select_testpaper_item);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, SelectTestDirectionBean.DataBean item) {
        // Only position 0 is set to checked. Other rows get back the image the view was created with.
        ImageView selectIv = helper.itemView.findViewById(ViewIds.exam_select_box_iv);
        // On a view's first bind its original drawable is saved in the tag as a one-element array;
        // later binds find the array and keep it, so unchecked rows can restore that image.
        if (!(selectIv.getTag() instanceof Drawable[])) {
            selectIv.setTag(new Drawable[]{selectIv.getDrawable()});
        }
        if (helper.getAdapterPosition() == 0) {
            selectIv.setImageResource(ExamDrawables.common_checkbox_checked);
        } else {
            selectIv.setImageDrawable(((Drawable[]) selectIv.getTag())[0]);
        }

        FolderTextView folderTextView = helper.itemView.findViewById(ViewIds.exam_select_content);
        folderTextView.setTailColor(Color.parseColor("#0D94FF"));
        // A null explanation is mapped to an empty string before being set.
        String explanation = item.paperExplanation == null ? "" : item.paperExplanation;
        helper.setText(ViewIds.exam_select_content, explanation);
        helper.setText(ViewIds.exam_select_name, item.paperName);
    }
}
