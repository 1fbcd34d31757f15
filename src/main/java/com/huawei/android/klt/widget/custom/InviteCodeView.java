/*
 * Shows an invite code with one space inserted in the middle for readability, and returns it with
 * all spaces removed.
 */
package com.huawei.android.klt.widget.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * 邀请码
 */
@SuppressLint("AppCompatCustomView")
public class InviteCodeView extends TextView {

    public InviteCodeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 获取邀请码
     *
     * @return 邀请码
     */
    public String getInviteCode() {
        String inviteCode = getText().toString();
        return inviteCode.replace(" ", "");
    }

    /**
     * 设置邀请码
     *
     * @param inviteCode 邀请码
     */
    public void setInviteCode(String inviteCode) {
        // Null or empty input leaves the current text unchanged, and a single character is shown
        // as is. Otherwise the space goes at length / 2, so "ABCDEF" becomes "ABC DEF" and "ABCDE"
        // becomes "AB CDE".
        if (TextUtils.isEmpty(inviteCode)) {
            return;
        }
        if (inviteCode.length() < 2) {
            setText(inviteCode);
            return;
        }
        int mid = inviteCode.length() / 2;
        StringBuilder sb = new StringBuilder(inviteCode);
        sb.insert(mid, " ");
        setText(sb.toString());
    }
}
