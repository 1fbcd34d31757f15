/*
 * Static helpers for school screens. They build display lists of SchoolBean rows, flatten school
 * trees, merge a page of child schools into its parent, form breadcrumb lists, open school links,
 * switch schools and map durations. Row kinds are marked by kltViewStyle. buildSchoolList uses 4
 * for section headers and 5 for a more row. flattenSchoolTree uses 1 for a row placed before a
 * tree's children, 2 for each child and 3 for a row closing each tree.
 */
package app.school.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.huawei.android.klt.MainModel;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.login.bean.GroupBean;
import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.core.login.bean.SchoolListData;

import app.ui.ids.StringIds;
import app.school.bridge.SchoolBridgeHolder;
import app.common.ServerConfig;
import app.common.SystemUtil;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.route.RouterHolder;
import d.g.a.b.j1.j.layout.ResponsiveLayoutHelper;
import imagepicker.ImagePicker;
import app.school.api.SchoolUtils;
import app.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class SchoolHelper {

    /**
     * This static field is shared by all callers and set only by buildSchoolList. When the list is
     * trimmed, it is a subList view backed by the list from getSchoolList, so changes to that list
     * show through.
     */
    public static List<SchoolBean> schoolList;

    /**
     * A null name gives false. Any other name gives true only when it ends with neither of the two
     * suffixes checked below.
     */
    public static boolean isNotUniversityOrCollege(String name) {
        if (name == null) return false;
        return !name.endsWith("大学") && !name.endsWith("学院");
    }

    public static SchoolBean createSchoolBean(int type, String name) {
        SchoolBean schoolBean = new SchoolBean();
        schoolBean.kltViewStyle = type;
        schoolBean.name = name;
        return schoolBean;
    }

    /**
     * Builds a marker row that shares the origin's id and the same childrenPage object (a shared
     * reference, not a copy). Its name and other fields stay at their defaults.
     */
    public static SchoolBean copySchoolWithStyle(SchoolBean origin, int style) {
        SchoolBean schoolBean = new SchoolBean();
        schoolBean.kltViewStyle = style;
        schoolBean.id = origin.id;
        schoolBean.childrenPage = origin.childrenPage;
        return schoolBean;
    }

    public static String buildJoinUrl(String base, String code) {
        return ServerConfig.getServiceUrl() + "/commonUsage/joinCollegePage.htm?code=" + code;
    }

    public static List<String> getCrumbs(GroupBean groupBean) {
        return getCrumbs(groupBean, false);
    }

    /**
     * With a group, the crumbs are its crumb data followed by its own name: crumb data [A, B] and
     * name C give [A, B, C]. Without a group, the list holds the default group name only when
     * showRoot is true; otherwise it is empty.
     */
    public static List<String> getCrumbs(GroupBean groupBean, boolean showRoot) {
        List<String> crumbList = new ArrayList<>();
        if (groupBean != null) {
            crumbList.addAll(groupBean.getCrumbData());
            crumbList.add(groupBean.getName());
        } else if (showRoot) {
            crumbList.add(SchoolBridgeHolder.getInstance().getDefaultGroupName());
        }
        return crumbList;
    }

    public static String getCurrentSchoolName() {
        return SchoolUtils.getSchoolName();
    }

    public static String getCurrentSchoolKey() {
        return SchoolManager.getInstance().getSchoolId();
    }

    /**
     * Returns an empty list if either input is null. Joined schools come first under a header,
     * then an optional more row, then visited schools under their own header. A section whose
     * total is 0 is left out.
     */
    public static List<SchoolBean> buildSchoolList(SchoolListData myJoin, SchoolListData visited) {
        List<SchoolBean> list = new ArrayList<>();
        if (myJoin == null || visited == null) {
            return list;
        }

        if (myJoin.total > 0) {
            list.add(createSchoolBean(4, SystemUtil.getAppContext().getResources().getString(StringIds.host_join_school_num, myJoin.total)));

            boolean hasMore = false;
            schoolList = myJoin.getSchoolList();

            // Caps how many joined schools are kept when trimming: 6, or 4 on a small screen.
            int maxCount = 6;
            if (ResponsiveLayoutHelper.isSmallScreen()) {
                maxCount = 4;
            }

            // Trimming needs three things: kltOnlyShowDefault is set, visited schools exist, and
            // the list exceeds the cap. For example, 8 joined schools on a small screen keep the
            // first 4 and force the more row. Otherwise the more row follows hasNextPage.
            if (myJoin.kltOnlyShowDefault && visited.total > 0 && myJoin.getSchoolList().size() > maxCount) {
                hasMore = true;
                schoolList = myJoin.getSchoolList().subList(0, maxCount);
            } else {
                hasMore = myJoin.hasNextPage();
            }

            list.addAll(schoolList);

            if (hasMore) {
                list.add(createSchoolBean(5, ""));
            }
        }

        if (visited.total > 0) {
            list.add(createSchoolBean(4, SystemUtil.getAppContext().getResources().getString(StringIds.host_visited_school_num, visited.total)));
            list.addAll(visited.getSchoolList());
        }

        return list;
    }

    /**
     * data must be non-null; its school list goes straight to flattenSchoolTree.
     */
    public static List<SchoolBean> flattenSchools(SchoolListData data) {
        return flattenSchoolTree(data.getSchoolList());
    }

    /**
     * Each tree gives its own row, then, if it has children, a style-1 copy and each child, then a
     * style-3 copy. A tree with two children gives five rows, and one with none gives two.
     */
    public static List<SchoolBean> flattenSchoolTree(List<SchoolBean> treeList) {
        List<SchoolBean> list = new ArrayList<>();
        for (SchoolBean tree : treeList) {
            list.add(tree);
            if (tree.hasChildren()) {
                list.add(copySchoolWithStyle(tree, 1));
                for (SchoolBean child : tree.getChildrenList()) {
                    // Children are changed in place, so their style and domain also change in the
                    // source tree.
                    child.kltViewStyle = 2;

                    // A child with an empty domain takes its parent tree's domain.
                    if (TextUtils.isEmpty(child.domain)) {
                        child.domain = tree.domain;
                    }
                    list.add(child);
                }
            }
            list.add(copySchoolWithStyle(tree, 3));
        }
        return list;
    }

    /**
     * Returns without change on a null input, an empty child page, or when no school in allData
     * has the id in kltParentSchoolId.
     */
    public static void attachChildSchools(SchoolListData allData, SchoolListData childData) {
        if (allData == null || childData == null) {
            return;
        }

        if (childData.getSchoolList().isEmpty()) {
            return;
        }

        SchoolBean parent = null;

        for (SchoolBean schoolBean : allData.getSchoolList()) {
            if (TextUtils.equals(childData.kltParentSchoolId, schoolBean.id)) {
                parent = schoolBean;
                break;
            }
        }

        if (parent == null) {
            return;
        }

        // Page 1 replaces the parent's existing children and later pages append to them, so
        // reloading page 1 does not duplicate entries.
        parent.childrenPage.current = childData.current;

        if (childData.current == 1) {
            parent.getChildrenList().clear();
        }

        parent.getChildrenList().addAll(childData.getSchoolList());
    }

    /**
     * Only links with the school-open prefix are routed. A null link, any other link, or an
     * exception thrown by the router all return false.
     */
    public static boolean openSchoolLink(Context context, String link) {
        if (link == null) return false;
        if (link.startsWith("ui://klt.school/open")) {
            try {
                RouterHolder.getInstance().open(context, link);
            } catch (Exception e) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    public static boolean isPermanentValidity() {
        // The type id is compared as an exact string, so a null id or any other spelling of the
        // number returns false.
        return "9223372036854775807".equals(SchoolManager.getInstance().getSchoolTypeId());
    }

    public static boolean isSchoolSynced() {
        return SchoolUtils.isSchoolEmpty();
    }

    public static boolean isSchoolLocked() {
        return SchoolUtils.isSingleSchool();
    }

    public static boolean isNearlyUnlimitedValidity() {
        // Same exact-string rule as isPermanentValidity, against a different value.
        return "9223372036854775806".equals(SchoolManager.getInstance().getSchoolTypeId());
    }

    /**
     * context is cast to Activity, so passing any other Context throws ClassCastException. The
     * picker selects one item in a square at screen width and crops two pixels smaller: width 1080
     * gives a 1078 by 1078 crop. Its result arrives under request code 1001.
     */
    public static void openImagePicker(final Context context) {
        int width = DisplayUtils.getScreenWidth(context);
        ImagePicker.newBuilder()
                .showCamera(false)
                .singleSelect(true)
                .showVideo(true)
                .showGif(false)
                .width(width)
                .height(width)
                .cropWidth(width - 2)
                .cropHeight(width - 2)
                .maxCount(1)
                .start((Activity) context, 1001);
    }

    /**
     * The local switch always happens. The config load and the switch_school_success event happen
     * only when not in offline mode, so offline listeners get no event.
     */
    public static void switchSchool(SchoolBean schoolBean) {
        SchoolUtils.switchSchool(schoolBean);
        if (!ServerConfig.isOfflineMode()) {
            new MainModel().loadSchoolConfig(schoolBean.id);
            EventBusHelper.post(new EventBusData("switch_school_success"));
        }
    }

    /**
     * Maps 500, 1000 and 5000 ms to indices 1, 2 and 3, and any other value to 4.
     */
    public static int durationToIndex(long millis) {
        int index;
        if (millis == 500) {
            index = 1;
        } else if (millis == 1000) {
            index = 2;
        } else if (millis == 5000) {
            index = 3;
        } else {
            index = 4;
        }
        return index;
    }

    /**
     * Reverses durationToIndex, but index 4 and any unknown index give 999999. So 2000 goes to 4
     * and back to 999999, and does not round-trip.
     */
    public static int indexToDuration(int index) {
        int duration;
        if (index == 1) {
            duration = 500;
        } else if (index == 2) {
            duration = 1000;
        } else if (index == 3) {
            duration = 5000;
        } else {
            duration = 999999;
        }
        return duration;
    }
}
