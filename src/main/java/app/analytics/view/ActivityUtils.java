/*
 * Helpers that find the Activity behind a view or context and describe a view by its place in the
 * hierarchy. describeView joins the activity's simple name with getViewPath. getViewPath climbs
 * the parents and uses indexOfSameTypeChild to tell apart siblings of the same class. Together
 * they give a text key for a view on screen.
 */
package app.analytics.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.huawei.android.klt.core.log.LogTool;

import app.util.ViewUtils2;

public class ActivityUtils {
    public static Activity getActivity(Context context) {
        return ViewUtils2.getActivityFromContext(context);
    }

    /**
     * Unwraps ContextWrapper layers through getBaseContext until it reaches an Activity or a
     * non-wrapper context. A null view, any other context, or an exception yields null.
     */
    public static Activity getActivityFromView(View view) {
        if (null == view) return null;

        Activity activity = null;
        try {
            Context context = view.getContext();
            if (context != null) {
                //若此view本身就是Activity的
                if (context instanceof Activity) {
                    activity = (Activity) context;
                    //若此view是被ContextWrapper所包装的
                } else if (context instanceof ContextWrapper) {
                    //循环遍历baseContext，直至不是wrapper类型
                    while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                        context = ((ContextWrapper) context).getBaseContext();
                    }
                    //根据context是否Activity类型，做相应的转换
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                    }
                }
            }
            //若还未找到，则忽略，不进行转换
        } catch (Exception e) {
            LogTool.infoWithTag("getActivityFromView---",e.getMessage());
        }
        return activity;
    }

    /**
     * 获取使用activity的唯一标识
     *
     * @param context 使用的set view的context
     * @return string {@code "" or activity class name}
     */
    public static String getActivityName(Context context) {
        Activity activity = getActivity(context);
        if (activity == null) {
            return "";
        } else {
            // The fully qualified name keeps apart two activities that share a simple name in
            // different packages.
            return activity.getClass().getName();
        }
    }

    // 计算组件在父容器中同组件类型中的索引
    // 主要用于同类组件在屏幕中的定位
    // 同类组件，表示类名相同的组件
    public static int indexOfSameTypeChild(ViewGroup parentView, View view) {
        if (parentView == null || view == null) {
            return -1;
        }

        // Sameness is by exact runtime class name, so a subclass counts as a different type.
        String clsName = view.getClass().getName();
        int tmpIndex = 0;
        // Only same-class children before view are counted: for children TextView, Button,
        // TextView, the second TextView gets 1. A view that is not a child of parentView gets -1.
        for (int i = 0; i < parentView.getChildCount(); i++) {
            View child = parentView.getChildAt(i);
            if (child.getClass().getName().equals(clsName)) {
                if (child == view) {
                    return tmpIndex;
                }

                tmpIndex++;
            }
        }

        return -1;
    }

    /**
     * view is dereferenced at once, so it must not be null.
     */
    public static String getViewPath(View view) {
        StringBuilder viewPath = new StringBuilder();
        ViewParent viewParent = view.getParent();
        // If no ancestor is the content frame, the walk ends where the parent stops being a
        // ViewGroup, and the path starts with a slash.
        while (viewParent != null && viewParent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) viewParent;
            // The walk stops at the content frame's child, whose simple name heads the path with
            // no slash or index. Every lower level adds /Name[index] in front. A TextView that is
            // the second TextView in a LinearLayout inside the content frame gives
            // LinearLayout/TextView[1].
            if (((View) view.getParent()).getId() == android.R.id.content) {
                viewPath.insert(0, "" + view.getClass().getSimpleName());
                break;
            } else {
                // An index of -1 shows as [-].
                int index = indexOfSameTypeChild(viewGroup, view);
                viewPath.insert(0, "/" + view.getClass().getSimpleName()
                        + "[" + (index == -1 ? "-" : index) + "]");
                viewParent = viewGroup.getParent();
                view = viewGroup;
            }
        }
        LogTool.debugWithTag("Path", viewPath.toString());
        return viewPath.toString();
    }

    public static String describeView(Activity activity, View view) {
        String desc;
        StringBuilder sb = new StringBuilder();

        // get activity name with id (tag key 0xFF000001)
        String activityId = (String) view.getTag(-16777215);
        // With an activity the prefix is its simple name, plus [tag] when the view carries a
        // non-empty tag under that key.
        if (activity != null) {
            if (TextUtils.isEmpty(activityId)) {
                sb.append(activity.getClass().getSimpleName());
            } else {
                sb.append(activity.getClass().getSimpleName())
                        .append("[").append(activityId)
                        .append("]");
            }
        } else {
            // Without an activity a fixed placeholder stands in, ending with a space before the
            // colon.
            sb.append("default").append(" ")
                    .append("<context from a none activity or fragment>").append(" ");
        }

        // get view path
        sb.append(":");
        sb.append(getViewPath(view));
        // The result has the form prefix:path, for example MainActivity:LinearLayout/TextView[1].
        desc = sb.toString();
        return desc;
    }
}
