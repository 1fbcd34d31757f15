/*
 * Builds a confirm dialog whose message is the given tip and whose only button shows the
 * center_confirm string with a null listener.
 */
package com.learning.android.app.center.map.dialog;

import android.content.Context;

import app.host.dialog.ConfirmDialog;
import app.ui.ids.StringIds;

/**
 * 地图的学习时间说明：一段文字和一个确定按钮
 */
public class MapTimeTipDialog extends ConfirmDialog {

    public MapTimeTipDialog(Context context, String tip) {
        super(context);
        setMessage(tip);
        setConfirmButton(context.getString(StringIds.center_confirm), null);
    }
}
