/*
 * Small helpers for the join-review flow: selecting records with status 1, launching the review
 * screen with the sync status as an extra, and drawing an unread badge.
 */
package school.equity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.huawei.android.klt.data.bean.school.JoinReViewBean;
import com.huawei.android.klt.school.ui.JoinReviewActivity;
import com.huawei.android.klt.widget.custom.ShapeTextView;

import java.util.ArrayList;
import java.util.List;

public class JoinReviewHelper {
    /**
     * Keeps the ids of records with status 1 in input order; null input gives an empty list.
     */
    public static List<String> getApprovedIds(List<JoinReViewBean.DataDTO.ReViewDTO> records) {
        List<String> selectVal = new ArrayList<>();
        if (records != null) {
            for (JoinReViewBean.DataDTO.ReViewDTO bean : records) {
                if (bean.status == 1) {
                    selectVal.add(bean.id);
                }
            }
        }
        return selectVal;
    }

    /**
     * Applies the same filter as getApprovedIds but keeps the records themselves.
     */
    public static List<JoinReViewBean.DataDTO.ReViewDTO> filterApproved(List<JoinReViewBean.DataDTO.ReViewDTO> records) {
        List<JoinReViewBean.DataDTO.ReViewDTO> approvedList = new ArrayList<>();
        if (records != null) {
            for (JoinReViewBean.DataDTO.ReViewDTO bean : records) {
                if (bean.status == 1) {
                    approvedList.add(bean);
                }
            }
        }
        return approvedList;
    }

    /**
     * Returns a mutable one-element ArrayList, so callers may add to it.
     */
    public static List<String> singletonList(String value) {
        List<String> list = new ArrayList<>();
        list.add(value);
        return list;
    }
    public static void startJoinReviewActivity(Context context,int weLinkMemberSyncStatus){
        Intent intent = new Intent(context, JoinReviewActivity.class);
        intent.putExtra("weLinkMemberSyncStatus", weLinkMemberSyncStatus);
        context.startActivity(intent);
    }
    public static Boolean isSyncedStatus(String weLinkMemberSyncStatus){
        // Only the string "3" counts as synced; the result is boxed as a Boolean.
        return "3".equals(weLinkMemberSyncStatus);
    }
    public static void showBadgeCount(int unReadCount, ShapeTextView tvRedDotHost) {
        // The badge is hidden first, so zero or negative counts leave it hidden; counts over 99
        // show "99+", as 150 does.
        tvRedDotHost.setVisibility(View.GONE);
        if (unReadCount > 0) {
            tvRedDotHost.setVisibility(View.VISIBLE);
            tvRedDotHost.setText(unReadCount > 99 ? "99+" : unReadCount + "");
        }
    }

}
