/*
 * Fills a menu list with the degrees a user has selected, read from the selectDegreeList of an
 * ability model. Each row gets its title, next-degree line and current-degree line from the bind
 * methods, then the delete icon and flag are set from the item's deleteFlag. Row 0 is special:
 * when its deleteFlag is 0 it shows the extra current and next lines, and it always uses the main
 * color. Taps on a row's delete icon go to the listener set through setListener. updateModel swaps
 * in a new model and list.
 */
package app.center.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.android.klt.center.bean.AbilityModelBean;

import app.center.ColorIds;
import app.res.LayoutIds;
import app.center.StringIds;
import app.res.ViewIds;
import ability.AbilityModelUtils;

import java.util.List;

/**
 * 角色 Adapter
 */
public class DegreeMenuAdapter extends BaseAdapter {
    /**
     * Holds the model's list itself rather than a copy, and stays null when any link in the model
     * chain is null, so the count is then 0.
     */
    public List<AbilityModelBean.DataBean.SelectDegreeListBean> degreeList;
    public LayoutInflater inflater;
    public Context context;
    public AbilityModelBean abilityModel;
    public interface OnDeleteListener {
        void onItemClick(AbilityModelBean.DataBean.SelectDegreeListBean item);
    }

    /**
     * Gets the tapped item when a row's delete icon is pressed; while it is null, taps do nothing.
     */
    public OnDeleteListener listener;

    public DegreeMenuAdapter(Context context, AbilityModelBean abilityModel) {
        inflater = LayoutInflater.from(context);
        this.abilityModel = abilityModel;
        if (abilityModel != null && abilityModel.data != null && abilityModel.data.selectDegreeList != null) {
            degreeList = abilityModel.data.selectDegreeList;
        }
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so a model without selected degrees shows no rows instead
        // of failing.
        return degreeList == null ? 0 : degreeList.size();
    }

    @Override
    public Object getItem(int position) {
        return degreeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DegreeViewHolder mViewHolder;
        if (convertView == null) {
            mViewHolder = new DegreeViewHolder();
            convertView = inflater.inflate(LayoutIds.center_action_menu_item, parent, false);
            mViewHolder.titleView = convertView.findViewById(ViewIds.tv_menu_item);
            mViewHolder.deleteIcon = convertView.findViewById(ViewIds.iv_delete);
            mViewHolder.flagView = convertView.findViewById(ViewIds.tv_flag);
            mViewHolder.nextItemView = convertView.findViewById(ViewIds.tv_next_item);
            mViewHolder.lastItemView = convertView.findViewById(ViewIds.tv_last_item);
            // The holder is stored on the row view so a recycled view skips the findViewById
            // calls.
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (DegreeViewHolder) convertView.getTag();
        }
        AbilityModelBean.DataBean.SelectDegreeListBean item = degreeList.get(position);
        bindTitle(position, mViewHolder, item);
        bindNextDegree(position, mViewHolder, item);
        bindCurrentDegree(position, mViewHolder, item);
        // A deleteFlag of 0 hides the delete icon and shows the flag, except for the placeholder
        // degree with id "0". Any other deleteFlag shows the delete icon and never the flag.
        if (item.deleteFlag == 0) {
            mViewHolder.deleteIcon.setVisibility(View.GONE);
            if (!item.degreeId.equals("0")) {
                mViewHolder.flagView.setVisibility(View.VISIBLE);
            } else {
                mViewHolder.flagView.setVisibility(View.GONE);
            }
        } else {
            mViewHolder.deleteIcon.setVisibility(View.VISIBLE);
            mViewHolder.flagView.setVisibility(View.GONE);
        }
        // Both branches set a color, so a recycled row never keeps the main color it had at
        // position 0.
        if (position == 0) {
            mViewHolder.titleView.setTextColor(context.getColor(ColorIds.host_main_color));
        } else {
            mViewHolder.titleView.setTextColor(context.getColor(ColorIds.host_widget_dialog_text_x333333));
        }
        // The listener is set again on every bind so that the lambda holds this position's item,
        // not the item the recycled view showed before.
        mViewHolder.deleteIcon.setOnClickListener(view -> dispatchItemClick(item, view));
        return convertView;
    }

    private void dispatchItemClick(AbilityModelBean.DataBean.SelectDegreeListBean item,
        View view) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    public void setListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    public final void bindTitle(int position, DegreeViewHolder mViewHolder,
        AbilityModelBean.DataBean.SelectDegreeListBean item) {
        // Only row 0 with deleteFlag 0 gets the current or next wording. Example: if the current
        // degree is first active, the title is the current-level format with the position and
        // degree names. Otherwise an id of "0" gives the plain next-level text and any other id
        // gives the next-level format. Other rows show "- -" for id "0", or else the level format.
        if (item.deleteFlag == 0 && position == 0) {
            if (AbilityModelUtils.isCurrentDegreeFirstActive(this.abilityModel)) {
                mViewHolder.titleView.setText(
                    String.format(context.getString(StringIds.center_current_lv),
                        item.positionName,
                        item.degreeName));
            } else {
                if (item.degreeId.equals("0")) {
                    mViewHolder.titleView.setText(
                        context.getString(StringIds.center_next_lv_2));
                } else {
                    mViewHolder.titleView.setText(
                        String.format(context.getString(StringIds.center_next_lv),
                            item.positionName,
                            item.degreeName));
                }
            }
        } else {
            if (item.degreeId.equals("0")) {
                mViewHolder.titleView.setText("- -");
            } else {
                mViewHolder.titleView.setText(
                    String.format(context.getString(StringIds.center_level_up5),
                        item.positionName,
                        item.degreeName));
            }
        }
    }

    /**
     * 当前等级
     *
     * @param position 坐标
     * @param mViewHolder 子View
     * @param item 当前数据
     */
    public final void bindCurrentDegree(int position, DegreeViewHolder mViewHolder,
        AbilityModelBean.DataBean.SelectDegreeListBean item) {
        // The current-degree line appears only when row 0 is not first active, so it and the
        // next-degree line take turns. Each row's title already names the degree the other line
        // leaves out.
        if (position == 0 && item.deleteFlag == 0) {
            AbilityModelBean.DataBean.CurrentDegreeDtoBean currentDegreeDtoBean =
                abilityModel.data.currentDegreeDto;
            // When the current degree is first active, the title already shows the current level,
            // so this line is hidden.
            if (AbilityModelUtils.isCurrentDegreeFirstActive(abilityModel)) {
                //隐藏当前等级数据
                mViewHolder.lastItemView.setVisibility(View.GONE);
            } else if (currentDegreeDtoBean != null && currentDegreeDtoBean.degreeName != null
                && currentDegreeDtoBean.positionName != null) {
                //展示当前等级数据
                if (currentDegreeDtoBean.deleteFlag == 0) {
                    // It is shown only if the current degree has both names and its own deleteFlag
                    // is 0.
                    mViewHolder.lastItemView.setVisibility(View.VISIBLE);
                    mViewHolder.lastItemView.setText(
                        String.format(context.getString(StringIds.center_current_lv),
                            currentDegreeDtoBean.positionName,
                            currentDegreeDtoBean.degreeName));
                }
            }
        } else {
            //隐藏当前等级数据
            mViewHolder.lastItemView.setVisibility(View.GONE);
        }
    }

    /**
     * 下个等级
     *
     * @param position 坐标
     * @param mViewHolder 子View
     * @param item 当前数据
     */
    public final void bindNextDegree(int position, DegreeViewHolder mViewHolder,
        AbilityModelBean.DataBean.SelectDegreeListBean item) {
        // This is the counterpart of bindCurrentDegree. Only row 0 with deleteFlag 0 and a
        // first-active current degree shows the next degree, and only when that degree has both
        // names.
        if (position == 0 && item.deleteFlag == 0) {
            AbilityModelBean.DataBean.NextDegreeDtoBean nextDegreeDtoBean =
                abilityModel.data.nextDegreeDto;
            if (AbilityModelUtils.isCurrentDegreeFirstActive(abilityModel)) {
                if (nextDegreeDtoBean != null && nextDegreeDtoBean.degreeName != null
                    && nextDegreeDtoBean.positionName != null) {
                    //展示下个等级数据
                    mViewHolder.nextItemView.setVisibility(View.VISIBLE);
                    // The "0" id gets the wording with no names, matching how bindTitle treats the
                    // same id.
                    if(nextDegreeDtoBean.degreeId.equals("0")){
                        mViewHolder.nextItemView.setText(context.getString(StringIds.center_next_lv_2));
                    }else{
                        mViewHolder.nextItemView.setText(String.format(context.getString(StringIds.center_next_lv),
                            nextDegreeDtoBean.positionName, nextDegreeDtoBean.degreeName));
                    }
                } else {
                    //隐藏下个等级数据
                    mViewHolder.nextItemView.setVisibility(View.GONE);
                }
            } else {
                //隐藏下个等级数据
                mViewHolder.nextItemView.setVisibility(View.GONE);
            }
        } else {
            //隐藏下个等级数据
            mViewHolder.nextItemView.setVisibility(View.GONE);
        }
    }

    /**
     * This only replaces the references. The list shows the new data once the adapter is notified
     * or its rows are rebuilt.
     */
    public void updateModel(AbilityModelBean abilityModelBean) {
        abilityModel = abilityModelBean;
        degreeList = abilityModelBean.data.selectDegreeList;
    }

    // 文本Holder
    public static class DegreeViewHolder {
        public TextView titleView;
        public ImageView deleteIcon;
        public TextView flagView;
        public TextView nextItemView;
        public TextView lastItemView;
    }
}
