/*
 * Derives counts, ids, flags and display strings from an AbilityModelBean through static methods
 * that share no state, so they can be called in any order. Most of them read only entry 0 of
 * data.selectDegreeList and guard with isDataEmpty, which is true when the model, data, that list
 * or entry 0 is missing; in that case they return "" or false. The two text methods combine entry
 * 0 with isCurrentDegreeFirstActive, which compares currentDegreeDto with the first entry whose
 * deleteFlag is 0. They then pick a StringRes2 string through the given Context.
 */
package ability;

import android.content.Context;

import com.huawei.android.klt.center.bean.AbilityModelBean;

import app.res.StringRes2;

import java.util.List;

public class AbilityModelUtils {


    public static int getOuterListCount(AbilityModelBean model) {
        if (null == model || null == model.data || null == model.data.outerList) {
            return 0;
        }

        return model.data.outerList.size();
    }

    /**
     * Counts outerList entries whose progress is exactly 100, so progresses 100, 40 and 100 give
     * 2; a null model, data or list gives 0.
     */
    public static int getFinishedCount(AbilityModelBean model) {
        if (null == model || null == model.data || null == model.data.outerList) {
            return 0;
        }

        int count = 0;
        for (int i = 0; i < model.data.outerList.size(); i++) {
            if (model.data.outerList.get(i).progress == 100) {
                count++;
            }
        }

        return count;
    }

    /**
     * Repeats isDataEmpty's checks inline and returns entry 0's degreeId as stored.
     */
    public static String getFirstDegreeId(AbilityModelBean model) {
        if (null == model || null == model.data || null == model.data.selectDegreeList || model.data.selectDegreeList.isEmpty()) {
            return "";
        }

        AbilityModelBean.DataBean.SelectDegreeListBean selectDegreeListBean = model.data.selectDegreeList.get(0);
        if (null == selectDegreeListBean) {
            return "";
        } else {
            // only the first selected degree is used
            return selectDegreeListBean.degreeId;
        }
    }


    /**
     * Picks one of three texts from entry 0: a fixed next-level string, a next-level format filled
     * with positionName and degreeName, or the plain "positionName-degreeName" pair.
     */
    public static String getNextLevelText(AbilityModelBean model, Context context) {
        if (null == context) {
            return "";
        }

        if (isDataEmpty(model)) {
            return "";
        }

        // only the first selected degree is used
        AbilityModelBean.DataBean.SelectDegreeListBean selectDegreeListBean = model.data.selectDegreeList.get(0);
        // An active entry 0 is also the first active entry, so the second check compares entry 0's
        // degreeId with currentDegreeDto. A match, or a nonzero deleteFlag, falls through to the
        // plain pair.
        if (selectDegreeListBean.deleteFlag == 0 && !isCurrentDegreeFirstActive( model)) {
            // "0" is the value isDegreeSet treats as no degree set; it yields center_next_lv_2
            // with no names filled in.
            if (selectDegreeListBean.degreeId.equals("0")) {
                return context.getString(StringRes2.center_next_lv_2);
            }
            return String.format(context.getString(StringRes2.center_next_lv)
                    , selectDegreeListBean.positionName, selectDegreeListBean.degreeName);
        } else {
            return selectDegreeListBean.positionName + "-" + selectDegreeListBean.degreeName;
        }
    }

    public static String getFirstPositionId(AbilityModelBean model) {
        if (isDataEmpty(model)) {
            return "";
        }

        // only the first selected degree is used
        AbilityModelBean.DataBean.SelectDegreeListBean selectDegreeListBean = model.data.selectDegreeList.get(0);

        return selectDegreeListBean.positionId;
    }

    /**
     * Gives text only when entry 0 is active, currentDegreeDto exists and the degreeIds differ.
     * For example, entry 0 "12" with current "7" formats center_current_lv with the current
     * degree's names, while current "12" gives "".
     */
    public static String getCurrentLevelText(AbilityModelBean model, Context context) {
        if (null == context) {
            return "";
        }

        // isCurrentDegreeFirstActive runs its own isDataEmpty check, so a null model gives false
        // here before the guard below.
        if (isCurrentDegreeFirstActive(model)) {
            return "";
        }

        if (isDataEmpty(model)) {
            return "";
        }

        // only the first selected degree is used
        AbilityModelBean.DataBean.SelectDegreeListBean selectDegreeListBean = model.data.selectDegreeList.get(0);

        if (selectDegreeListBean.deleteFlag == 0) {
            AbilityModelBean.DataBean.CurrentDegreeDtoBean degree = model.data.currentDegreeDto;
            if (null == degree) {
                return "";
            }
            if (!selectDegreeListBean.degreeId.equals(degree.degreeId)) {
                return String.format(context.getString(StringRes2.center_current_lv)
                        , degree.positionName, degree.degreeName);
            }
        }

        return "";
    }

    /**
     * Any exception from the chain, such as a null model or an empty list, is caught and reported
     * as false.
     */
    public static boolean isFirstDegreeActive(AbilityModelBean model) {
        try {
            return model.data.selectDegreeList.get(0).deleteFlag == 0;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Scans in list order for the first entry with deleteFlag 0. With entries (flag 1, "3") and
     * (flag 0, "5") and current "5" it returns true; no active entry gives false.
     */
    public static boolean isCurrentDegreeFirstActive( AbilityModelBean model) {
        if (isDataEmpty(model)) {
            return false;
        }
        AbilityModelBean.DataBean.CurrentDegreeDtoBean currentDegreeDto = model.data.currentDegreeDto;
        if (null == currentDegreeDto) {
            return false;
        }

        List<AbilityModelBean.DataBean.SelectDegreeListBean> list = model.data.selectDegreeList;

        for (AbilityModelBean.DataBean.SelectDegreeListBean item : list) {
            if (item.deleteFlag == 0) {
                return item.degreeId.equals(currentDegreeDto.degreeId);
            }
        }

        return false;
    }

    /**
     * A list whose entry 0 is null counts as empty even if later entries exist.
     */
    public static boolean isDataEmpty(AbilityModelBean model) {
        if (null == model
                || null == model.data
                || null == model.data.selectDegreeList
                || model.data.selectDegreeList.isEmpty()
                || null == model.data.selectDegreeList.get(0)) {
            return true;
        }

        return false;
    }

    /**
     * A degreeId of "0" in entry 0 means no degree is set.
     */
    public static boolean isDegreeSet(AbilityModelBean model) {
        if (isDataEmpty(model)) {
            return false;
        }


        // only the first selected degree is used
        AbilityModelBean.DataBean.SelectDegreeListBean selectDegreeListBean = model.data.selectDegreeList.get(0);
        return !selectDegreeListBean.degreeId.equals("0");
    }

    /**
     * A null model or null data gives false, not true. The result is true only when postionFlag is
     * 0 and both lists are empty, with either list allowed to be null.
     */
    public static boolean isOuterListEmpty(AbilityModelBean model) {
        if (null == model || null == model.data) {
            return false;
        }

        if (model.data.postionFlag != 0) {
            return false;
        }

        if(null != model.data.selectDegreeList && !model.data.selectDegreeList.isEmpty())
        {
            return false;
        }

        if(null != model.data.outerList && !model.data.outerList.isEmpty())
        {
            return false;
        }

        return true;
    }
}
