/*
 * Maps a share's card type, a self-versus-other flag and a source number to analytics event codes,
 * and sends them through EventTracker2. The get*Code methods are pure lookups that return "" for
 * null input or unmatched cases. trackEvent drops empty codes, so an unknown type or channel
 * records nothing. trackShareByChannel picks which lookups to run for a UI channel.
 * trackShareResult and the certificate methods send page or click events directly, together with a
 * result string.
 */
package app.share;

import android.text.TextUtils;

import com.huawei.android.klt.widget.dialog.sharemenu.ShareBean;
import com.huawei.android.klt.widget.dialog.sharemenu.ShareData;

import app.analytics.EventTracker2;

/**
 * 分享埋点
 */
public class ShareTracker {
    /**
     * 获取分享弹窗打点code
     */
    public static String getShareTypeCode(ShareBean shareBean, boolean isSelf) {
        // Only shares of content that is not the user's own get a code here; with isSelf true
        // every card type returns "". Example: "video" with isSelf false returns "10210304".
        if (shareBean == null || isSelf) {
            return "";
        }
        if ("course".equals(shareBean.cardType)) {
            return "10170304";
        } else if ("class".equals(shareBean.cardType)) {
            return "10180304";
        } else if ("live".equals(shareBean.cardType)) {
            return "10190304";
        } else if ("knowledge".equals(shareBean.cardType)) {
            return "10200304";
        } else if ("video".equals(shareBean.cardType)) {
            return "10210304";
        } else if ("certificate".equals(shareBean.cardType)) {
            return "102203";
        }
        return "";
    }

    /**
     * 获取分享 分享类型打点code
     */
    public static String getShareActionCode(ShareBean shareBean, boolean isSelf) {
        // Each of the five content card types has distinct codes for the self and non-self cases,
        // while "certificate" has only a non-self code. Example: "course" gives "101702" for self
        // and "10170302" otherwise.
        if (shareBean == null) {
            return "";
        }
        if ("course".equals(shareBean.cardType)) {
            if (isSelf) {
                return "101702";
            } else {
                return "10170302";
            }
        } else if ("class".equals(shareBean.cardType)) {
            if (isSelf) {
                return "101802";
            } else {
                return "10180302";
            }
        } else if ("live".equals(shareBean.cardType)) {
            if (isSelf) {
                return "101902";
            } else {
                return "10190302";
            }
        } else if ("knowledge".equals(shareBean.cardType)) {
            if (isSelf) {
                return "102002";
            } else {
                return "10200302";
            }
        } else if ("video".equals(shareBean.cardType)) {
            if (isSelf) {
                return "102102";
            } else {
                return "10210302";
            }
        } else if ("certificate".equals(shareBean.cardType)) {
            if (isSelf) {
                return "";
            } else {
                return "102202";
            }
        }
        return "";
    }

    /**
     * 获取分享 分享详情打点code
     */
    public static String getShareDetailCode(ShareBean shareBean, boolean isSelf) {
        if (shareBean == null) {
            return "";
        }
        // Unlike the sibling lookups, only the self case yields codes here. A non-self share
        // always gets "", and so does "certificate".
        if (isSelf) {
            if ("course".equals(shareBean.cardType)) {
                return "101703";
            } else if ("class".equals(shareBean.cardType)) {
                return "101803";
            } else if ("live".equals(shareBean.cardType)) {
                return "101903";
            } else if ("knowledge".equals(shareBean.cardType)) {
                return "102003";
            } else if ("video".equals(shareBean.cardType)) {
                return "102103";
            } else if ("certificate".equals(shareBean.cardType)) {
                return "";
            }
        }
        return "";
    }

    /**
     * 获取分享 分享标签打点code
     */
    public static String getShareTabCode(ShareBean shareBean, boolean isSelf) {
        if (shareBean == null) {
            return "";
        }
        // Uses the same branching as getShareActionCode to return tab codes. Example: "live" gives
        // "101904" for self and "10190303" otherwise.
        if ("course".equals(shareBean.cardType)) {
            if (isSelf) {
                return "101704";
            } else {
                return "10170303";
            }
        } else if ("class".equals(shareBean.cardType)) {
            if (isSelf) {
                return "101804";
            } else {
                return "10180303";
            }
        } else if ("live".equals(shareBean.cardType)) {
            if (isSelf) {
                return "101904";
            } else {
                return "10190303";
            }
        } else if ("knowledge".equals(shareBean.cardType)) {
            if (isSelf) {
                return "102004";
            } else {
                return "10200303";
            }
        } else if ("video".equals(shareBean.cardType)) {
            if (isSelf) {
                return "102104";
            } else {
                return "10210303";
            }
        } else if ("certificate".equals(shareBean.cardType)) {
            if (isSelf) {
                return "";
            } else {
                return "102204";
            }
        }
        return "";
    }

    /**
     * 获取分享 入口打点code
     */
    public static String getShareEntryCode(ShareBean shareBean, boolean isSelf) {
        if (shareBean == null) {
            return "";
        }
        // Entry codes follow the same pattern. Example: "certificate" with isSelf false returns
        // "102201", and with isSelf true it returns "".
        if ("course".equals(shareBean.cardType)) {
            if (isSelf) {
                return "101701";
            } else {
                return "10170301";
            }
        } else if ("class".equals(shareBean.cardType)) {
            if (isSelf) {
                return "101801";
            } else {
                return "10180301";
            }
        } else if ("live".equals(shareBean.cardType)) {
            if (isSelf) {
                return "101901";
            } else {
                return "10190301";
            }
        } else if ("knowledge".equals(shareBean.cardType)) {
            if (isSelf) {
                return "102001";
            } else {
                return "10200301";
            }
        } else if ("video".equals(shareBean.cardType)) {
            if (isSelf) {
                return "102101";
            } else {
                return "10210301";
            }
        } else if ("certificate".equals(shareBean.cardType)) {
            if (isSelf) {
                return "";
            } else {
                return "102201";
            }
        }
        return "";
    }

    /**
     * 获取证书分享打点
     */
    public static String getCertificateShareCode(ShareBean shareBean) {
        if (shareBean == null) {
            return "";
        }
        // Only the certificate card type produces a code here.
        if ("certificate".equals(shareBean.cardType)) {
            return "102205";
        }
        return "";
    }

    /**
     * Dereferences shareData.shareBean without checks, so callers must pass both objects non-null;
     * trackShareData checks both before calling.
     */
    public static String getCourseShareCode(ShareData shareData) {
        if ("course".equals(shareData.shareBean.cardType)) {
            return "030125";
        }
        return "";
    }

    /**
     * 打点
     */
    public static void trackEvent(String code) {
        // An empty code means the lookup found no match, so nothing is sent. This is what lets
        // every lookup signal "no event" by returning "".
        if (TextUtils.isEmpty(code)) {
            return;
        }
        // Sends a click event named by the code, with an empty second argument.
        EventTracker2.getInstance().trackClickByName(code, "");
    }


    /**
     * Only course shares record an event here; other card types produce "", which trackEvent
     * drops.
     */
    public static void trackShareData(ShareData extra) {
        if (extra != null && extra.shareBean != null) {
            trackEvent(getCourseShareCode(extra));
        }
    }


    /**
     * 按channel打点
     */
    public static void trackShareByChannel(int channel, ShareData shareData, boolean isSelf) {
        // Channels 0 and 2 send two events each, source code first and then the card-type code.
        // Channels 3 to 6 send one event each, and any other value sends none. Example: channel 2
        // with shareFrom 1001 and a non-self "class" share sends "07221006" and then "10180302".
        if (shareData == null) {
            return;
        }
        switch (channel) {
            case 0:
                // Channel 0 uses the source detail table, which also knows source 1002; channel 2
                // uses getShareFromCode, which knows only 1000 and 1001.
                trackEvent(getShareFromDetailCode(shareData.shareFrom));
                trackEvent(getShareEntryCode(shareData.shareBean, isSelf));
                break;
            case 2:
                trackEvent(getShareFromCode(shareData.shareFrom));
                trackEvent(getShareActionCode(shareData.shareBean, isSelf));
                break;
            case 3:
                trackEvent(getShareTabCode(shareData.shareBean, isSelf));
                break;
            case 4:
                trackEvent(getShareDetailCode(shareData.shareBean, isSelf));
                break;
            case 5:
                trackEvent(getShareTypeCode(shareData.shareBean, isSelf));
                break;
            // After the certificate event, control continues into default, which only breaks.
            case 6:
                //证书分享打点
                trackEvent(getCertificateShareCode(shareData.shareBean));
            default:
                break;
        }
    }


    /**
     * 分享结果的打点
     *
     * @param shareData 分享数据
     * @param result    分享的结果
     */
    public static void trackShareResult(ShareData shareData, String result) {
        // Sends a page event that carries the caller's result string under a page code chosen by
        // card type; an unmatched card type sends nothing.
        if (shareData == null || shareData.shareBean == null) {
            return;
        }
        if ("course".equals(shareData.shareBean.cardType)) {
            EventTracker2.getInstance().trackPage("1017", result);
        } else if ("class".equals(shareData.shareBean.cardType)) {
            EventTracker2.getInstance().trackPage("1018", result);
        } else if ("live".equals(shareData.shareBean.cardType)) {
            EventTracker2.getInstance().trackPage("1019", result);
        } else if ("knowledge".equals(shareData.shareBean.cardType)) {
            EventTracker2.getInstance().trackPage("1020", result);
        } else if ("video".equals(shareData.shareBean.cardType)) {
            EventTracker2.getInstance().trackPage("1021", result);
        } else if ("certificate".equals(shareData.shareBean.cardType)) {
            EventTracker2.getInstance().trackPage("1022", result);
        }
    }

    /**
     * 证书分享打点
     */
    public static void trackCertificateEvent(ShareBean shareData, String result) {
        // The parameter is a ShareBean. Only the certificate card type sends the click, with the
        // result string as the second argument.
        if (shareData == null) {
            return;
        }
        if ("certificate".equals(shareData.cardType)) {
            EventTracker2.getInstance().trackClickByName("102206", result);
        }
    }

    /**
     * 证书分享结果打点
     */
    public static void trackCertificateResult(ShareBean shareData, String result) {
        if (shareData == null) {
            return;
        }
        // Sends the certificate result as a page event and ignores other card types.
        if ("certificate".equals(shareData.cardType)) {
            EventTracker2.getInstance().trackPage("1033", result);
        }
    }

    /**
     * 根据分享 来源 获取分享打点字段
     */
    public static String getShareFromCode(int shareFrom) {
        // Sources other than 1000 and 1001 give "", so trackEvent skips them.
        if (shareFrom == 1000) {
            return "07221003";
        } else if (shareFrom == 1001) {
            return "07221006";
        }
        return "";
    }

    /**
     * 根据分享 来源 获取分享详情打点字段
     */
    public static String getShareFromDetailCode(int shareFrom) {
        // Covers one more source than getShareFromCode. Example: 1002 returns "07211201".
        switch (shareFrom) {
            case 1000:
                return "07221002";
            case 1001:
                return "07221005";
            case 1002:
                return "07211201";
            default:
                return "";
        }
    }

}
