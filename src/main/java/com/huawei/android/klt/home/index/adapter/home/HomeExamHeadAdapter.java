/*
 * Shows a single home-page row that cycles through exam activity entries in an AdapterViewFlipper;
 * each entry shows an avatar, a masked user name, the exam name and a time. bindItem gives the
 * flipper vertical slide animations, feeds it the adapter's whole data list through
 * ExamHeadListAdapter and records it in flippers. The owner can then start or stop every recorded
 * flipper at once, and clearFlippers drops the records.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import shared.common.app.base.core.util.CornerUtils;
import shared.common.app.base.home.DrawableRes;
import shared.common.app.base.home.IdRes;
import shared.common.app.base.home.LayoutRes;
import shared.common.app.base.home.StringRes;
import shared.common.app.base.home.support.util.DateFormatUtils;
import shared.common.app.base.home.support.util.ImageLoader;

import com.google.android.material.imageview.ShapeableImageView;
import com.huawei.android.klt.home.data.bean.HomePageBean;

import java.util.LinkedList;
import java.util.List;

public class HomeExamHeadAdapter extends HomeBaseAdapter<HomePageBean.Dynamic> {
    /**
     * Created by bindItem on first use; it is null before then and again after clearFlippers
     * empties a non-empty list.
     */
    public List<AdapterViewFlipper> flippers = null;

    public HomeExamHeadAdapter(int homeType, String title) {
        this.title = title;
        this.homeType = homeType;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.home_list_item_exam_head;
    }

    public void clearFlippers() {
        // An empty list is kept rather than set to null; either way the next bindItem appends to a
        // list.
        if (null != flippers && flippers.size() > 0) {
            flippers.clear();
            flippers = null;
        }
    }

    public void stopAllFlippers() {
        // Null entries are skipped, and nothing happens before the first bind.
        if (null != flippers && flippers.size() > 0) {
            for (AdapterViewFlipper flipper : flippers) {
                if (null != flipper) {
                    flipper.stopFlipping();
                }
            }
        }
    }

    public void startAllFlippers() {
        if (null != flippers && flippers.size() > 0) {
            for (AdapterViewFlipper flipper : flippers) {
                if (null != flipper) {
                    flipper.startFlipping();
                }
            }
        }
    }

    @Override
    public void bindItem(Context ctx, @NonNull HomeBaseAdapter.ViewHolder holder, HomePageBean.Dynamic itm, int pos, int totalCount) {
        if (flippers == null) {
            flippers = new LinkedList<>();
        }

        // The corner radius is 12dp converted to pixels for this context.
        CornerUtils.setCornerRadius(holder.getView(IdRes.l_exam_head), dp2px(ctx, 12.0f));

        AdapterViewFlipper flipViewer = holder.getView(IdRes.pager_exam_head);

        //设置进入动画
        ObjectAnimator in = ObjectAnimator.ofFloat(flipViewer, "translationY", 200f, 0f);
        // The new entry slides 200 px up from below into place over 200 ms, while the old one
        // slides 200 px up and out.
        in.setDuration(200);

        // 设置退出动画
        ObjectAnimator out = ObjectAnimator.ofFloat(flipViewer, "translationY", 0f, -200f);
        out.setDuration(200);

        flipViewer.setInAnimation(in);
        flipViewer.setOutAnimation(out);
        // The flipper gets the full getData() list rather than the item passed in. Each bindItem
        // call appends the flipper, so rebinding the same holder records it again.
        flipViewer.setAdapter(new ExamHeadListAdapter(ctx, getData()));

        flippers.add(flipViewer);
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, because the whole list lives inside the flipper.
        return 1;
    }

    public static class ExamHeadListAdapter extends BaseAdapter {
        public List<HomePageBean.Dynamic> dynamics;
        public LayoutInflater inflater;
        public Context context;

        public ExamHeadListAdapter(Context ctx, List<HomePageBean.Dynamic> data) {
            inflater = LayoutInflater.from(ctx);
            context = ctx;
            dynamics = data;
        }

        @Override
        public int getCount() {
            // A null list counts as empty.
            return null == dynamics ? 0 : dynamics.size();
        }

        @Override
        public Object getItem(int pos) {
            return null == dynamics ? null : dynamics.get(pos);
        }

        @Override
        public long getItemId(int pos) {
            return pos;
        }

        @Override
        public View getView(int pos, View convertView, ViewGroup parent) {
            View view = convertView;

            ExamHeadViewHolder viewHolder;
            // Views are inflated once and their child lookups cached in the tag, so recycled views
            // skip findViewById.
            if (null == view) {
                viewHolder = new ExamHeadViewHolder();
                view = inflater.inflate(LayoutRes.home_list_item_exam_head_list_item, null);
                viewHolder.avatarView = view.findViewById(IdRes.iv_exams_user_icon);
                viewHolder.contentView = view.findViewById(IdRes.tv_exams_user_content);
                viewHolder.timeView = view.findViewById(IdRes.tv_exams_time);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ExamHeadViewHolder) convertView.getTag();
            }

            HomePageBean.Dynamic item = dynamics.get(pos);

            ImageLoader.loadImage(viewHolder.avatarView, item.avatarUrl, DrawableRes.common_default_avatar);

            // Show only the first character of the name, masked
            String starName = !TextUtils.isEmpty(item.nickName) ? item.nickName.substring(0, 1) + "**" : !TextUtils.isEmpty(item.user_name) ? item.user_name.substring(0, 1) + "**" : " ";

            // starName uses nickName first, then user_name, keeping the first character plus "**"
            // ("abc" becomes "a**"); it is a single space when both are empty. A null exam name
            // becomes empty.
            viewHolder.contentView.setText(context.getString(StringRes.home_exams_join, starName, null == item.examName ? "" : item.examName));
            // modifiedTime is shown to the second in the pattern given.
            viewHolder.timeView.setText(DateFormatUtils.formatTime(item.modifiedTime, "yyyy-MM-dd HH:mm:ss"));
            return view;
        }

        public class ExamHeadViewHolder {
            public ShapeableImageView avatarView;
            public TextView contentView;
            public TextView timeView;
        }
    }

}
