/*
 * Shows one ability entry from the ability model in a bottom dialog. The constructor stores the
 * entry and a context, onCreateView inflates the layout, and bindViews copies the entry's fields
 * into its text views. The context is used only to look up the fallback text for empty
 * descriptions, so it must be set before the view is created.
 */
package com.huawei.android.klt.center.ability.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.center.CenterIds;
import com.huawei.android.klt.center.CenterLayouts;
import com.huawei.android.klt.center.CenterStrings;
import com.huawei.android.klt.widget.WidgetStyles;

import com.huawei.android.klt.center.bean.AbilityModelBean;
import com.huawei.android.klt.widget.dialog.BaseBottomDialog;

/**
 * 能力地图描述弹窗
 */
public class AbilityDescriptionDialog extends BaseBottomDialog {

    public final AbilityModelBean.DataBean.OuterListBean abilityBean;
    public Context context;

    public AbilityDescriptionDialog(AbilityModelBean.DataBean.OuterListBean abilityBean, Context context) {
        this.abilityBean = abilityBean;
        this.context = context;
    }

    @Override
    public int getThemeResId() {
        return WidgetStyles.HostDefaultBottomDialog;
    }

    @Override
    public int getDialogHeight() {
        // The dialog has a fixed height of 600 dp, passed through the inherited dpToPx helper.
        return dpToPx(600.0F);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, so the XML layout params of its root view are
        // not applied here.
        View view = inflater.inflate(CenterLayouts.center_dialog_description_position, null);
        bindViews(view);
        return view;
    }

    public final void bindViews(View view) {
        TextView title = view.findViewById(CenterIds.tv_title);
        TextView capDesc = view.findViewById(CenterIds.tv_capDesc);
        TextView level = view.findViewById(CenterIds.tv_level);
        TextView name = view.findViewById(CenterIds.tv_name);
        TextView description = view.findViewById(CenterIds.tv_description);

        title.setText(abilityBean.capName);
        // A null or an empty capDesc falls back to the shared no-description string instead of
        // leaving a blank line.
        if (TextUtils.isEmpty(abilityBean.capDesc)) {
            capDesc.setText(context.getString(CenterStrings.center_no_desc));
        } else {
            capDesc.setText(abilityBean.capDesc);
        }
        // The level is shown with an L prefix, so level 3 displays as L3.
        level.setText("L" + abilityBean.level);
        name.setText(abilityBean.name);
        // The second description follows the same fallback rule, using the same no-description
        // string.
        if (TextUtils.isEmpty(abilityBean.description)) {
            description.setText(context.getString(CenterStrings.center_no_desc));
        } else {
            description.setText(abilityBean.description);
        }
    }

}
