/*
 * Shows series choices as rows in a list with two row kinds: positions 0 and 1 always use the
 * title layout (view type 48), and every later position uses the series layout (view type 49).
 * getItemViewType is the single rule for this split. onCreateViewHolder inflates the matching
 * holder, and bindItem casts the holder by the same type before styling it. Position 0 is always
 * highlighted with the create-series icon. Position 1 is highlighted only when no series id was
 * passed in. A series row is highlighted when its DTO's clickable flag is set, and bindItem forces
 * that flag on for the row whose set id equals selectedSetId.
 */
package com.huawei.android.klt.video.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;

import com.huawei.android.klt.video.base.VBaseRvAdapter;
import com.huawei.android.klt.video.base.VBaseRvViewHolder;
import com.huawei.android.klt.video.databinding.VideoHolderDialogPublishAddSeriesBinding;
import com.huawei.android.klt.video.databinding.VideoHolderDialogPublishAddSeriesTitleBinding;
import com.huawei.ilearning.knowledge.entity.video.VideoSeriesDataDto;

import app.util.StringUtils;
import app.core.lib.modules.video.ColorIds;
import app.core.route.DrawableIds;
import app.core.route.LayoutIds;
import app.core.route.StringResources;

import java.util.List;

/**
 * Publish Selects the compilation data source
 */
public class PublishAddSeriesBottomDialogAdapter extends VBaseRvAdapter<VideoSeriesDataDto, VBaseRvViewHolder> {
    public SparseArrayCompat<View> views = new SparseArrayCompat<>();
    /**
     * Id of the series to show as selected. When it is null or empty, the title row at position 1
     * takes the selected styling instead.
     */
    public String selectedSetId;

    public PublishAddSeriesBottomDialogAdapter(Context context, List<VideoSeriesDataDto> list, String selectedSetId) {
        super(context, list);
        this.selectedSetId = selectedSetId;
    }


    @Override
    public void bindItem(VBaseRvViewHolder vBaseViewHolder, VideoSeriesDataDto data, int position) {
        // The type comes from the same position rule that onCreateViewHolder used, so the casts
        // below match the holder that was created. For example, position 1 gives 48 and an
        // AddSeriesTitleViewHolder, while position 2 gives 49 and an AddSeriesViewHolder.
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            // Title rows
            case 48:
                AddSeriesTitleViewHolder viewHolder = (AddSeriesTitleViewHolder) vBaseViewHolder;
                viewHolder.binding.dialogNolSelect
                        .setText(StringUtils.isEmpty(data.getSetName()) ? "" : data.getSetName());
                // The first row gets the blue text and the create-series icon on every bind,
                // whatever its data holds.
                if (position == 0) {
                    viewHolder.binding.dialogNolSelect
                            .setTextColor(context.getResources().getColor(ColorIds.video_0D94FF));
                    viewHolder.binding.seriesImage
                            .setImageDrawable(context.getResources().getDrawable(
                                    DrawableIds.video_common_craet_series));
                }
                // With no selected id, the second title row shows the pressed radio and the
                // pressed icon. For example, selectedSetId null at position 1 leads here, but any
                // non-empty id leaves that row unstyled by this block.
                if (StringUtils.isEmpty(selectedSetId) && position == 1) {
                    viewHolder.binding.dialogNolSelect
                            .setTextColor(context.getResources().getColor(ColorIds.video_0D94FF));
                    viewHolder.binding.seriesImageRadio
                            .setImageDrawable(context.getResources().getDrawable(
                                    DrawableIds.video_selector_radio_line_pressed));
                    viewHolder.binding.seriesImage
                            .setImageDrawable(context.getResources().getDrawable(
                                    DrawableIds.video_series_select_nol_pressed));
                }
                break;
            default:
                AddSeriesViewHolder addSeriesViewHolder = (AddSeriesViewHolder) vBaseViewHolder;
                StringBuilder seriesBuilder = new StringBuilder();
                // A status of 0 puts the draft label in front of the name. For example, status 0
                // with name "Trip" shows the draft string followed by "Trip", while any other
                // status shows "Trip" alone.
                if (data.getSetStatus() == 0) {
                    seriesBuilder.append(context.getResources().getString(StringResources.video_dialog_publish_draft_series));
                }
                seriesBuilder.append(StringUtils.isEmpty(data.getSetName()) ? "" : data.getSetName());
                addSeriesViewHolder.binding.seriesName.setText(seriesBuilder.toString());
                // Write the configuration of each item in the drop-down list.
                String videoCountString = data.getVideoCount() <= 0 ? "0" : "" + data.getVideoCount();
                // A count of zero or less is shown as "0", so -1 shows "0" and 5 shows "5". The
                // result is passed as the argument of the count string resource.
                addSeriesViewHolder.binding.seriesNumber
                        .setText(context.getResources().getString(StringResources.video_publish_video_max_video_count,
                                videoCountString));
                // This sets the flag on the DTO itself, so it stays in the list data. This method
                // never clears the flag, so later binds of that item keep the highlighted styling.
                if (!StringUtils.isEmpty(selectedSetId) && selectedSetId.equals(data.getSetId())) {
                    data.setClickable(true);
                }
                // Both branches set the radio visibility, both text colors and the icon, so a
                // recycled view never carries styling from the row it showed before.
                if (data.isClickable()) {
                    addSeriesViewHolder.binding.holderRadio.setVisibility(View.VISIBLE);
                    addSeriesViewHolder.binding.seriesNumber
                            .setTextColor(context.getResources().getColor(ColorIds.video_0D94FF));
                    addSeriesViewHolder.binding.seriesName
                            .setTextColor(context.getResources().getColor(ColorIds.video_0D94FF));
                    addSeriesViewHolder.binding.seriesImage
                            .setImageDrawable(
                                    context.getDrawable(DrawableIds.video_common_video_collection_fill_pressed));
                } else {
                    addSeriesViewHolder.binding.holderRadio.setVisibility(View.GONE);
                    addSeriesViewHolder.binding.seriesNumber
                            .setTextColor(context.getResources().getColor(ColorIds.video_333333));
                    addSeriesViewHolder.binding.seriesName
                            .setTextColor(context.getResources().getColor(ColorIds.video_333333));
                    addSeriesViewHolder.binding.seriesImage
                            .setImageDrawable(context.getDrawable(DrawableIds.common_video_collection_fill));
                }
                break;
        }
    }

    @NonNull
    @Override
    public VBaseRvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Type 48 gets the title layout. Any other value falls through to the series layout.
        if (viewType == 48) {
            View titleView = layoutInflater.inflate(LayoutIds.video_holder_dialog_publish_add_series_title, parent,
                false);
            return new AddSeriesTitleViewHolder(titleView);
        }
        View view = LayoutInflater.from(context).inflate(LayoutIds.video_holder_dialog_publish_add_series, parent,
            false);
        return new AddSeriesViewHolder(view);
    }


    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 are title rows whatever data sits there, and every later position is a
        // series row.
        if (position < 2) {
            return 48;
        }
        return 49;
    }

    /**
     * Select the drop-down box Item layout.
     */
    public static class AddSeriesViewHolder extends VBaseRvViewHolder {
        public VideoHolderDialogPublishAddSeriesBinding binding;

        public AddSeriesViewHolder(@NonNull View itemView) {
            super(itemView);
            // The generated binding is bound to the view inflated in onCreateViewHolder, so the
            // binding fields are ready as soon as the holder exists.
            binding = VideoHolderDialogPublishAddSeriesBinding.bind(itemView);
        }
    }

    /**
     * Select the drop-down box title section layout.
     */
    public static class AddSeriesTitleViewHolder extends VBaseRvViewHolder {
        public VideoHolderDialogPublishAddSeriesTitleBinding binding;

        public AddSeriesTitleViewHolder(View itemView) {
            super(itemView);
            binding = VideoHolderDialogPublishAddSeriesTitleBinding.bind(itemView);
        }
    }

}
