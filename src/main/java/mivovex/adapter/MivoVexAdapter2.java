/*
 * Binds learning map entries to list rows and opens a map's detail screen when a row is tapped.
 * createViewHolder inflates the row layout, and MapViewHolder looks up its child views once.
 * bindViewHolder fills those views from the MapBean at the given position and sets a click
 * listener. The listener goes through the static onItemClicked to openDetail, which starts
 * LearningMapDetailActivity with the map id.
 */
package mivovex.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.android.klt.data.bean.mivovex.MapBean;
import com.huawei.android.klt.learningmap.ui.LearningMapDetailActivity;
import com.huawei.android.klt.view.custom.StatusTextView;
import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.client.mobile.core.CoverDrawableIds;
import app.util.DateTimeUtils;
import app.client.mobile.core.LayoutIds;
import app.ui.ids.StringIds;
import app.ui.ids.ViewIds;
import adapter.BaseListAdapter;
import app.image.ImageLoaderHub;

import java.util.List;

/**
 * 学习地图列表适配器
 **/
public class MivoVexAdapter2 extends BaseListAdapter<MapBean, MivoVexAdapter2.MapViewHolder> {

    public MivoVexAdapter2(Context context, List<MapBean> items) {
        super(context, items);
    }

    /**
     * Inflates with attachToRoot false, so the parent list adds the row rather than the inflater.
     */
    @NonNull
    @Override
    public MapViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        final View itemView = inflater.inflate(LayoutIds.host_learning_map_item_view, parent, false);
        return new MapViewHolder(itemView);
    }

    /**
     * 点击ITEM
     */
    public static void onItemClicked(MivoVexAdapter2 adapter, MapBean bean) {
        adapter.openDetail(bean);
    }

    /**
     * Every view is set on each bind, and both branches of each condition set a value, so a holder
     * reused for another position keeps nothing from the bean it showed before.
     */
    @Override
    public void bindViewHolder(@NonNull MapViewHolder holder, int i) {
        final MapBean bean = items.get(i);
        //设置封面
        String url = TextUtils.isEmpty(bean.image) ? "" : bean.image;
        // A null or empty image is passed as an empty path, with the map cover drawable set as the
        // placeholder.
        ImageLoaderHub.getInstance().fromPath(url).placeholder(CoverDrawableIds.common_cover_type_map).withContext(context).into(holder.coverImage);
        //设置地图状态
        holder.statusView.setStatus(bean.status);
        //设置关卡标签
        String stepCountText = context.getResources().getString(StringIds.host_checkpoint, bean.stepCount);
        // stepCount is inserted as the format argument of the checkpoint string.
        holder.checkpointText.setText(stepCountText);
        //设置地图标题
        String mapTitle = bean.getName();
        holder.titleText.setText(mapTitle);
        //设置目标学员
        if (bean.open2All) {
            String targetMember = context.getResources().getString(StringIds.host_target_all_student);
            // Maps open to all show one fixed text; otherwise targetMemberCount is formatted into
            // the target-member string.
            holder.targetStudentText.setText(targetMember);
        } else {
            String targetMember = context.getResources().getString(StringIds.host_target_student, bean.targetMemberCount);
            holder.targetStudentText.setText(targetMember);
        }
        //设置学完人数
        String finishNumber = context.getResources().getString(StringIds.host_finish_student, bean.complishedCount);
        holder.finishStudentText.setText(finishNumber);

        //设置学习截止时间
        String deadLineNumber = context.getResources().getString(StringIds.host_study_deadline,
                DateTimeUtils.formatDate(bean.startedTime), DateTimeUtils.formatDate(bean.endTime));
        // The period text combines the start and end times, each formatted by
        // DateTimeUtils.formatDate.
        holder.deadlineText.setText(deadLineNumber);
        //编辑
        if (bean.status == 1) {
            // Only status 1 shows the edit icon; any other status hides it with GONE, so it takes
            // no space in the row.
            holder.editIcon.setVisibility(View.VISIBLE);
        } else {
            holder.editIcon.setVisibility(View.GONE);
        }
        // The listener is replaced on each bind and captures this position's bean, so a tap opens
        // the map last bound to this view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClicked(MivoVexAdapter2.this, bean);
            }
        });
    }

    /**
     * 跳转详情
     */
    public final void openDetail(MapBean item) {
        // Only the map id is passed, under the extra key id, and the screen is started from the
        // adapter's context.
        Intent intent = new Intent(context, LearningMapDetailActivity.class);
        intent.putExtra("id", item.id);
        this.context.startActivity(intent);
    }

    /**
     * Keeps the row's child views so lookups by id run once per inflated row instead of on every
     * bind.
     */
    public static class MapViewHolder extends BaseListAdapter.ViewHolder {
        //封面
        public ImageView coverImage;
        //状态
        public StatusTextView statusView;
        //关卡
        public ShapeTextView checkpointText;
        //标题
        public TextView titleText;
        //目标学员
        public TextView targetStudentText;
        //学完人数
        public TextView finishStudentText;
        //截止日期
        public TextView deadlineText;
        //编辑按钮
        public ImageView editIcon;

        public MapViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(ViewIds.iv_cover);
            statusView = itemView.findViewById(ViewIds.tv_status);
            checkpointText = itemView.findViewById(ViewIds.tv_checkpoint);
            titleText = itemView.findViewById(ViewIds.tv_title);
            targetStudentText = itemView.findViewById(ViewIds.tv_target_student);
            finishStudentText = itemView.findViewById(ViewIds.tv_finish_student);
            deadlineText = itemView.findViewById(ViewIds.tv_study_deadline);
            editIcon = itemView.findViewById(ViewIds.iv_edit);
        }
    }

}
