/*
 * Builds the share payload and share dialog for a received certificate from its JSON record,
 * filling in the sharer's name, avatar and a period-plus-status explanation from the logged-in
 * account. The status helpers map the record's sortType codes to a localized suffix, and the name
 * helpers choose among nickname, real name, mobile and email. loadWatermark works out a label on
 * an executor thread, then posts to the ImageView to draw a tiled, rotated text bitmap into it.
 */
package app.content;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.huawei.android.klt.widget.dialog.sharemenu.KltShareDialog;
import com.huawei.android.klt.widget.dialog.sharemenu.ShareBean;
import com.huawei.android.klt.widget.dialog.sharemenu.ShareConfig;
import com.huawei.android.klt.widget.dialog.sharemenu.ShareData;

import app.async.ExecutorManager;
import app.common.SystemUtil;
import image.watermark.ImageLoader;
import app.host.res.StringResourceIds;
import app.integral.launch.IntegralLauncher;
import app.login.LoginManager;
import app.school.bridge.SchoolBridgeHolder;
import app.share.ShareUtils;
import app.util.DensityUtils;

import java.util.Calendar;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class CertificateShare {

    /**
     * Missing JSON keys come back from optString as empty strings, so every field is filled; the
     * record's certificateReceiveId becomes the bean id.
     */
    public static ShareData buildShareData(Context context, JSONObject jsonObj) {
        ShareData shareData = new ShareData();
        {
            // 分享类型
            shareData.shareType = 2;

            ShareBean shareBean = new ShareBean();

            String avatar = jsonObj.optString("cardImageUrl", "");
            shareBean.certificateUrl = avatar;

            String content = context.getString(StringResourceIds.host_get_certificate_honor);
            shareBean.content = content;
            shareBean.name = CertificateShare.getShareName();

            // 组装说明内容
            String startStr = jsonObj.optString("startTime");
            String endStr = jsonObj.optString("endTime");
            String sortType = jsonObj.optString("sortType");
            String explanation = CertificateShare.buildExplanation(context, startStr, endStr, sortType);

            shareBean.explanation = explanation;

            //二维码
            String QRCodeURl = jsonObj.optString("detailUrl");
            shareBean.QRCodeURl = QRCodeURl;

            String headImageUrl = LoginManager.getInstance().getAvatar();
            shareBean.headUrl = headImageUrl;

            shareBean.cardType = "certificate";

            shareBean.resourceType = "certificate";

            shareData.shareBean = shareBean;

            String resourceId = jsonObj.optString("certificateReceiveId");
            // Reads through shareData.shareBean, so this must stay after the bean is assigned
            // above.
            shareData.shareBean.id = resourceId;
        }
        return shareData;
    }

    /**
     * Returns an empty string unless both times are present; e.g. start "A", end "B" and status
     * "1" give "A-B" followed by a space and the passed-examination text.
     */
    public static String buildExplanation(Context context, String startTime, String endTime, String passed) {
        String explanation = "";
        if (!isEmptyValue(startTime) && !isEmptyValue(endTime)) {
            explanation = startTime + "-" + endTime + suffixForStatus(context, passed);
        }
        return explanation;
    }


    /**
     * The codes "1", "2", "0" and "3", checked in that order, select the passed-examination,
     * completed-learning-map, attended-class and shared-examination strings; any other value,
     * including empty or "null", falls back to the learning-finished string. Each result starts
     * with a space so it can follow the period directly.
     */
    public static String suffixForStatus(Context context, String status) {
        if (isPassed(status)) {
            return " " + context.getString(StringResourceIds.host_passed_examination);
        }
        if (isCompleted(status)) {
            return " " + context.getString(StringResourceIds.host_completed_learning_map);
        }
        if (isAttended(status)) {
            return " " + context.getString(StringResourceIds.host_attended_class);
        }
        if ("3".equals(status)) {
            return " " + context.getString(StringResourceIds.host_passed_share_examination);
        }
        return " " + context.getString(StringResourceIds.host_completed_learning_finish);
    }

    /**
     * Buckets the current local time: 2 for 18:01 through 05:00, 1 for 12:01 through 18:00, and 0
     * for 05:01 through 12:00; e.g. 18:00 misses the first checks and returns 1 at the hour > 12
     * test, while 05:00 returns 2.
     */
    public static int getTimeOfDay() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // 18:00 - 凌晨05:00 夜晚
        if (hour == 18 && minute > 0) {
            return 2;
        }
        if (hour == 5 && minute == 0) {
            return 2;
        }
        if (hour > 18 || hour < 5) {
            return 2;
        }
        if (hour == 12 && minute > 0) {
            return 1;
        }
        // 12:00 - 18:00 下午
        if (hour > 12) {
            return 1;
        }
        // 5:00 - 12:00 上午
        return 0;
    }

    /**
     * Returns the first non-empty value of nickname, real name and mobile, otherwise the email as
     * it is, which may itself be empty.
     */
    public static String getShareName() {
        if (!TextUtils.isEmpty(LoginManager.getInstance().getNickName())) {
            return LoginManager.getInstance().getNickName();
        }
        if (!TextUtils.isEmpty(LoginManager.getInstance().getRealName())) {
            return LoginManager.getInstance().getRealName();
        }
        if (!TextUtils.isEmpty(LoginManager.getInstance().getMobile())) {
            return LoginManager.getInstance().getMobile();
        }
        return LoginManager.getInstance().getEmail();
    }

    /**
     * Prefers the real name over the nickname; a name longer than 8 characters keeps its first 8
     * plus "...", so 10 characters become 11. May return empty when both are empty.
     */
    public static String getShortName() {
        String shortName = LoginManager.getInstance().getRealName();
        if (TextUtils.isEmpty(shortName)) {
            shortName = LoginManager.getInstance().getNickName();
        }
        if (!TextUtils.isEmpty(shortName) && shortName.length() > 8) {
            shortName = shortName.substring(0, 8) + "...";
        }
        return shortName;
    }

    /**
     * Uses the mobile number, truncated as in getShortName, or the untruncated email when the
     * mobile is empty; every result begins with a space so it can be appended to a name.
     */
    @NotNull
    public static String getShortNameWithSuffix() {
        String shortName = LoginManager.getInstance().getMobile();
        String email = LoginManager.getInstance().getEmail();
        if (TextUtils.isEmpty(shortName) && !TextUtils.isEmpty(email)) {
            return " " + email;
        }
        if (!TextUtils.isEmpty(shortName) && shortName.length() > 8) {
            return " " + shortName.substring(0, 8) + "...";
        }
        return " " + shortName;
    }

    public static boolean isAttended(String passed) {
        if (isEmptyValue(passed)) {
            return false;
        }
        return TextUtils.equals(passed, "0");
    }

    /**
     * Treats the literal text "null" the same as null or empty, so such values in the JSON record
     * are ignored.
     */
    public static boolean isEmptyValue(String passed) {
        return TextUtils.isEmpty(passed) || "null".equals(passed);
    }


    public static boolean isPassed(String passed) {
        if (isEmptyValue(passed)) {
            return false;
        }
        return TextUtils.equals(passed, "1");
    }

    public static boolean isCompleted(String passed) {
        if (isEmptyValue(passed)) {
            return false;
        }
        return TextUtils.equals(passed, "2");
    }

    /**
     * Attaches the caller's report info to the share data and turns on the save-to-album and
     * study-circle entries.
     */
    public static KltShareDialog showShareDialog(
            FragmentActivity activity,
            JSONObject reportInfo, JSONObject jsonObj) {
        ShareData shareData = buildShareData(activity, jsonObj);
        shareData.reportInfo = reportInfo;

        ShareConfig shareConfig = new ShareConfig();
        shareConfig.isShowSaveToAlbum = true;
        shareConfig.isShowStudyCircle = true;

        String resourceId = jsonObj.optString("certificateReceiveId");
        return ShareUtils.showShareDialogWithConfig(activity,
                shareData, shareConfig, null, null, null, i -> {
                    // When the dialog callback reports 0 or 2, the certificate id and the
                    // "certificate" resource type are passed to IntegralLauncher.
                    if (i == 0 || i == 2) {
                        IntegralLauncher.openIntegralIfEnabled(activity, resourceId, shareData.shareBean.resourceType);
                    }
                });
    }

    /**
     * 绘制水印
     */
    public static void loadWatermark(Context context, ImageView iv, int x, int y) {
        // The label is worked out on an executor thread; drawing is posted back to the view so the
        // ImageView is updated on its UI thread.
        ExecutorManager.getInstance().execute(() -> {
            String textContent;
            boolean isGuest = SchoolBridgeHolder.getInstance().isGuest();
            // Guests get their short name followed by mobile or email; e.g. a 10-character real
            // name becomes its first 8 characters plus "...", then a space and the mobile.
            if (isGuest) {
                textContent = getShortName() + getShortNameWithSuffix();
            } else {
                textContent = SchoolBridgeHolder.getInstance().getWatermarkName();
                // Other users get the watermark name, cut to 16 characters plus "..." when it is
                // longer.
                if (!TextUtils.isEmpty(textContent) && textContent.length() > 16) {
                    textContent = textContent.substring(0, 16) + "...";
                }
            }

            String finalTextContent = textContent;
            if (iv != null && context != null) {
                iv.post(() -> {
                    // Tiles 12dp text in 70x50dp cells, using the caller's x and y as spacing,
                    // rotated by -8 and drawn at 0.2 alpha.
                    Bitmap temp = ImageLoader.newFactory(context)
                            .createBuilder(finalTextContent)
                            .setTextColor(0Xffffff)
                            .setTextSize(DensityUtils.dpToPx(SystemUtil.getAppContext(),12))
                            .setSize(DensityUtils.dpToPx(SystemUtil.getAppContext(),70), DensityUtils.dpToPx(SystemUtil.getAppContext(),50))
                            .setSpacing(x, y)
                            .setBackgroundColor(0x666666)
                            .setRotation(-8)
                            .setTiled().setAlpha(0.2f).createBitmap();
                    iv.setImageBitmap(temp);
                });
            }
        });
    }
}
