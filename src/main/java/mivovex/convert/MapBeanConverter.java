/*
 * Converts between the beans used by learning map screens and those of the member, department and
 * course pickers, and supplies display helpers for map state, percentages, tags and covers. Each
 * single-item converter builds a new target and assigns fields one by one. Each list variant loops
 * over its input in order and calls the single-item converter, so the output keeps the same size
 * and order, and a null list throws NullPointerException. Text helpers read strings through
 * ResourceHelper, and color helpers parse fixed hex strings with Color.parseColor.
 */
package mivovex.convert;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.ImageView;

import com.huawei.android.klt.compre.select.data.bean.SchoolDeptBean;
import com.huawei.android.klt.compre.select.data.bean.SearchPersonBean;
import com.huawei.android.klt.data.bean.mivovex.MapMemberBean;
import com.huawei.android.klt.data.bean.mivovex.MapResourceBean;
import com.huawei.android.klt.home.data.bean.CoursePickerData;

import app.client.mobile.core.CoverDrawableIds;
import app.ui.ids.DrawableIds;
import app.ui.ids.StringIds;
import app.image.ImageLoaderHub;
import knowledge.helper.ResourceHelper;
import d.g.a.b.c2.span.BorderedTextSpan;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 对象转换工具类
 **/
public class MapBeanConverter {
    /**
     * 拷贝资源
     */
    public static MapResourceBean copyResource(MapResourceBean bean) {
        // A new bean receives each listed field by plain assignment; any field not listed keeps
        // the default of a fresh MapResourceBean. Reassigning a field on the copy leaves the
        // source's field unchanged.
        MapResourceBean copyBean = new MapResourceBean();
        copyBean.resourceId = bean.resourceId;
        copyBean.resourceType = bean.resourceType;
        copyBean.resourceTitle = bean.resourceTitle;
        copyBean.imageUrl = bean.imageUrl;
        copyBean.startTime = bean.startTime;
        copyBean.endTime = bean.endTime;
        copyBean.mandatory = bean.mandatory;
        copyBean.stepId = bean.stepId;
        //日期状态
        copyBean.dateStatus = bean.dateStatus;
        //可触达状态
        copyBean.status = bean.status;
        //直播状态
        copyBean.liveStatus = bean.liveStatus;
        //是否有回放
        copyBean.hasReplay = bean.hasReplay;
        //直播时间
        copyBean.liveDuration = bean.liveDuration;
        //回放时间
        copyBean.replayDuration = bean.replayDuration;
        return copyBean;
    }

    /**
     * 资源数组
     */
    public static List<MapResourceBean> copyResourceList(List<MapResourceBean> list) {
        List<MapResourceBean> result = new ArrayList<>();
        for (MapResourceBean mapResourceBean : list) {
            result.add(copyResource(mapResourceBean));
        }
        return result;
    }

    /**
     * 将SchoolDeptBean转换为MapMemberBean
     */
    public static MapMemberBean toMapMember(SchoolDeptBean source) {
        MapMemberBean target = new MapMemberBean();
        target.id = source.id;
        target.userId = source.userId;
        // Name and photo come from the getters getName and getFaceUrl rather than from fields.
        target.userName = source.getName();
        target.headPhoto = source.getFaceUrl();
        return target;
    }

    //将SearchPersonBean.PersonInfoBean转换为MapMemberBean
    public static MapMemberBean personToMapMember(SearchPersonBean.PersonInfoBean source) {
        // Unlike toMapMember, id is not set here, so it stays at the MapMemberBean default.
        MapMemberBean target = new MapMemberBean();
        target.userId = source.userId;
        target.userName = source.getEmployeeName();
        target.headPhoto = source.getFaceUrl();
        return target;
    }

    //将SearchPersonBean.PersonInfoBean集合转换为MapMemberBean集合
    public static List<MapMemberBean> personListToMapMembers(List<SearchPersonBean.PersonInfoBean> sourceList) {
        List<MapMemberBean> targetList = new ArrayList<>();
        for (SearchPersonBean.PersonInfoBean source : sourceList) {
            targetList.add(personToMapMember(source));
        }
        return targetList;
    }

    //将SchoolDeptBean集合转换为MapMemberBean集合
    public static List<MapMemberBean> deptListToMapMembers(List<SchoolDeptBean> sourceList) {
        List<MapMemberBean> targetList = new ArrayList<>();
        for (SchoolDeptBean source : sourceList) {
            targetList.add(toMapMember(source));
        }
        return targetList;
    }


    /**
     * 将CoursePickerBean转换为MapResourceBean
     */
    public static MapResourceBean coursePickerToMapResource(CoursePickerData.CoursePickerBean source) {
        MapResourceBean target = new MapResourceBean();
        target.resourceId = source.id;
        target.resourceTitle = source.title;
        target.resourceType = source.type;
        target.imageUrl = source.cardImageUrl;
        // Course picks always become mandatory resources; cardImageUrl becomes the cover URL, and
        // startDate and endDate become the start and end times.
        target.mandatory = true;

        //直播状态
        target.liveStatus = source.liveStatus;
        //是否有回放
        target.hasReplay = source.hasReplay;
        //直播时间
        target.liveDuration = source.liveDuration;
        //回放时间
        target.replayDuration = source.replayDuration;
        //起始时间
        target.startTime = source.startDate;
        target.endTime = source.endDate;
        //日期状态
        target.dateStatus = source.dateStatus;
        return target;
    }

    /**
     * 将CoursePickerBean集合转换为MapResourceBean集合
     */
    public static List<MapResourceBean> coursePickerListToMapResources(List<CoursePickerData.CoursePickerBean> sourceList) {
        List<MapResourceBean> targetList = new ArrayList<>();
        for (CoursePickerData.CoursePickerBean source : sourceList) {
            targetList.add(coursePickerToMapResource(source));
        }
        return targetList;
    }

    //MapMemberBean变回SchoolDeptBean
    public static SchoolDeptBean toSchoolDept(MapMemberBean bean) {
        // Fields are written directly here, whereas toMapMember reads name and photo through
        // getters.
        SchoolDeptBean dept = new SchoolDeptBean();
        dept.userId = bean.userId;
        dept.userName = bean.userName;
        dept.avatarUrl = bean.headPhoto;
        dept.id = bean.id;
        return dept;
    }

    //把MapMemberBean转为SchoolDeptBean
    public static List<SchoolDeptBean> toSchoolDeptList(List<MapMemberBean> deptList) {
        List<SchoolDeptBean> list = new ArrayList<>();
        for (MapMemberBean mapMemberBean : deptList) {
            list.add(toSchoolDept(mapMemberBean));
        }
        return list;
    }

    //凭link创建资源对象集合
    public static List<MapResourceBean> createLinkResource(String name, String url) {
        // Builds a one-element list. The URL is stored as resourceId, and the type is the fixed
        // word link, the same word loadCover matches.
        List<MapResourceBean> mapResourceBeans = new ArrayList<>();
        MapResourceBean mapResourceBean = new MapResourceBean();
        mapResourceBean.resourceId = url;
        mapResourceBean.resourceTitle = name;
        mapResourceBean.resourceType = "link";
        mapResourceBean.mandatory = true;
        mapResourceBeans.add(mapResourceBean);
        return mapResourceBeans;
    }

    //获取可逾期状态的文字
    public static String getOverdueText(boolean canOverdue) {
        // True selects the can-overdue string and false the cannot string.
        return ResourceHelper.getString(canOverdue ? StringIds.host_can_overdue_yes : StringIds.host_can_overdue_no);
    }

    //获取绿色
    public static int getGreenColor(int type) {
        // Returns the same parsed color for every type value.
        return Color.parseColor("#5FD4A7");
    }

    //转换为百分比文字
    public static String formatPercent(float percent) {
        // Scales to a percentage and formats it with no decimals and no percent sign, using
        // DecimalFormat's default half-even rounding. For example, 0.125f becomes 12.5, which
        // formats as 12.
        return new DecimalFormat("0").format(percent * 100);
    }

    //转换为标签文字
    public static SpannableString buildTagSpan(Context context, String text) {
        //非空判断
        if (TextUtils.isEmpty(text)) return new SpannableString("");
        //标签富文本
        SpannableString spannableString = new SpannableString(text);
        // A null or empty text returns an empty SpannableString before this point. The span covers
        // the text from index 0 to its length; the exclusive-exclusive flag means characters later
        // inserted at either edge are not covered.
        BorderedTextSpan borderedTextSpan = new BorderedTextSpan(context, 4, Color.parseColor("#666666"), 10);
        spannableString.setSpan(borderedTextSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 将百分比由百分数转为整数
     */
    public static int toPercentInt(float precent) {
        // The cast truncates toward zero instead of rounding. For example, 0.999f gives 99 here
        // but 100 from formatPercent.
        return (int) (precent * 100);
    }

    /**
     * 根据状态获取不同的颜色
     * int>====type===4===>"#FF6010";
     * int>====type===2===>"#CCCCCC";
     * int>====type===else===>"#0D94FF";
     */
    public static int getStateColor(int type) {
        // Type 3 and any unlisted value both give the default color; only 4 and 2 select another,
        // checked in that order.
        String color = "#0D94FF";//默认蓝色
        if (type == 3) color = "#0D94FF";
        else if (type == 4) color = "#FF6010";
        else if (type == 2) color = "#CCCCCC";
        return Color.parseColor(color);
    }

    /**
     * 根据状态获取不同标识
     * int>====type===3===>正常显示未开始;
     * int>====type===4===>显示进行中;
     * int>====type===2===>显示已结束;
     * int>====type===else===>未发布;
     */
    public static String getStateText(int type) {
        // The nested conditions check 3, then 4, then 2. For example, type 4 yields the ongoing
        // text, and any other value, such as 0, yields the not-posted text.
        int res = type == 3 ? StringIds.host_state_not_start : type == 4 ? StringIds.host_state_ongoing : type == 2 ? StringIds.host_state_finish : StringIds.host_state_not_post;
        return ResourceHelper.getString(res);
    }

    /**
     * Chooses one of three covers. A null or empty url sets the placeholder drawable directly. The
     * word link, in any letter case, loads the bundled link cover. Anything else is loaded by
     * path, with the placeholder set as both the placeholder and the error image.
     */
    public static void loadCover(Context context, ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(DrawableIds.common_placeholder);
        }
        //外链类型
        else if ("link".equalsIgnoreCase(url)) {
            ImageLoaderHub.getInstance().fromResource(CoverDrawableIds.common_cover_type_link).withContext(context).into(imageView);
        } else {
            ImageLoaderHub.getInstance().fromPath(url).withContext(context).placeholder(DrawableIds.common_placeholder).error(DrawableIds.common_placeholder).into(imageView);
        }
    }

    /**
     * The url is not read; every call sets the bundled map cover resource.
     */
    public static void setMapCover(Context context, ImageView imageView, String url) {
        imageView.setImageResource(CoverDrawableIds.host_map_cover);
    }
}
