/*
 * Binds user custom fields into rows, each with a localized title and a value rendered by
 * fieldInputType: plain text, labels looked up from lookupItems, or an image loaded from a path
 * that opens a preview when tapped. Missing values show "--". A text value cut off by an ellipsis
 * can be tapped to show its full text in a popup above the row.
 */
package com.huawei.android.klt.manage.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.ids.DrawableIds;
import app.ui.ids.LayoutRes;
import app.ui.ids.ViewIds;
import app.school.bridge.SchoolBridgeHolder;
import app.image.ImageLoaderHub;
import app.util.DensityUtils;
import app.pageload.spans.EllipsisChecker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.core.login.bean.UserCustomFieldBean;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.view.popwindow.CompleteMsgPop;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 自定义字段 Adapter
 */
public class MemberCustomFieldAdapter extends BaseQuickAdapter<UserCustomFieldBean, BaseViewHolder> {
    public MemberCustomFieldAdapter() {
        super(LayoutRes.host_member_custom_field);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, UserCustomFieldBean item) {
        TextView tvTitle = helper.getView(ViewIds.tv_title);
        TextView tvValue = helper.getView(ViewIds.tv_value);
        ImageView ivPic = helper.getView(ViewIds.iv_pic);
        // The popup appears only when the text is actually truncated, so a tap on a fully visible
        // value does nothing.
        tvValue.setOnClickListener(v -> {
            if (EllipsisChecker.isEllipsized(tvValue)) {
                CompleteMsgPop completeMsgPop = new CompleteMsgPop.PopBuilder(v.getContext())
                    .setShowPos(CompleteMsgPop.ShowPos.SHOW_ABOVE)
                    .setHorizontalPadding(DensityUtils.dp2px(14.0f))
                    .setAboveOffset(-DensityUtils.dp2px(2.0f))
                    .setTipText(tvValue.getText()
                        .toString())
                    .build();
                completeMsgPop.show(helper.itemView);
            }
        });
        tvTitle.setText(LanguageUtils.isNotChinese() ? item.fieldNameEn : item.fieldNameCn);
        // Type "1" shows the raw value, types "3" and "4" map stored values to labels, and type
        // "9" treats the value as an image path. Other types do not change the row's views here.
        if (TextUtils.equals(item.fieldInputType, "1")) {
            tvValue.setVisibility(View.VISIBLE);
            ivPic.setVisibility(View.GONE);
            tvValue.setText(getFieldValueText(item));
        } else if (TextUtils.equals(item.fieldInputType, "3") || TextUtils.equals(item.fieldInputType, "4")) {
            tvValue.setVisibility(View.VISIBLE);
            ivPic.setVisibility(View.GONE);
            tvValue.setText(getLookupText(item));
        } else if (TextUtils.equals(item.fieldInputType, "9")) {
            // An empty image value falls back to the "--" text instead of an empty image.
            if (TextUtils.isEmpty(item.fieldValue)) {
                tvValue.setVisibility(View.VISIBLE);
                ivPic.setVisibility(View.GONE);
                tvValue.setText("--");
            } else {
                tvValue.setVisibility(View.GONE);
                ivPic.setVisibility(View.VISIBLE);
                ImageLoaderHub.getInstance()
                    .fromPath(item.fieldValue)
                    .request()
                    .placeholder(DrawableIds.common_placeholder)
                    .error(DrawableIds.common_load_failed)
                    .with(getContext())
                    .into(ivPic);
                ivPic.setOnClickListener(v -> previewFile(item, v));
            }
        }
    }

    private void previewFile(UserCustomFieldBean item, View v) {
        // Opens the single image as a one-item gallery starting at index 0.
        SchoolBridgeHolder.getInstance().previewImages(getContext(), new String[] {item.fieldValue}, 0, false);
    }

    /**
     * Splits fieldValue on commas and, for each part, appends the label of the first lookup item
     * whose value matches, skipping parts with no match. For "a,c" with items a→Red, b→Green and
     * c→Blue, the result is "Red,Blue". If no part matches or fieldValue is empty, it returns
     * "--".
     */
    public final String getLookupText(UserCustomFieldBean item) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(item.fieldValue) && item.lookupItems != null) {
            String[] values = item.fieldValue.split(",");
            for (String v : values) {
                for (UserCustomFieldBean.LookupItem lookupItem : item.lookupItems) {
                    if (TextUtils.equals(v, lookupItem.value)) {
                        builder.append(lookupItem.label);
                        builder.append(",");
                        break;
                    }
                }
            }
            // Removes the trailing comma left after the last appended label.
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
        }
        String text = null;
        if (TextUtils.isEmpty(builder)) {
            text = "--";
        } else {
            text = builder.toString();
        }
        return text;
    }

    /**
     * True for exactly "1", "3", "4" and "9"; null or any other code gives false.
     */
    public static boolean isLookupType(String fieldInputType) {
        List<String> list = Arrays.asList("1", "3", "4", "9");
        return list.contains(fieldInputType);
    }

    /**
     * A null or empty value becomes "--"; anything else is returned as stored.
     */
    public final String getFieldValueText(UserCustomFieldBean item) {
        String text = null;
        if (TextUtils.isEmpty(item.fieldValue)) {
            text = "--";
        } else {
            text = item.fieldValue;
        }
        return text;
    }
}
