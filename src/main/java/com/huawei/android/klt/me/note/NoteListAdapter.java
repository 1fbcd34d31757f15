/*
 * Shows a list of note records in a RecyclerView where the adapter's own record list holds both
 * header rows and note rows, and each record's resourceType picks which holder draws it. Header
 * rows show either a label for everyone's notes or the note total kept in count, while note rows
 * show the note text, a title and, depending on type, a screenshot or a certificate-style image.
 * The mode value decides whether note rows show the author or the edit and delete controls, and it
 * is also passed on when a note opens its resource. Removing a note takes it out of the list,
 * lowers count and redraws the whole list, so the header total stays in step.
 */
package com.huawei.android.klt.me.note;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.core.base.BaseActivity;
import com.huawei.android.klt.me.bean.NoteListBean;
import com.huawei.android.klt.me.databinding.MeItemNoteNewListBinding;
import com.huawei.android.klt.me.databinding.MeLayoutNoteListHeaderBinding;
import com.huawei.android.klt.me.note.ui.NoteListManegerActivity;
import com.huawei.android.klt.me.space.activity.MeSpaceActivity;
import com.huawei.android.klt.me.widget.KltBottomXinDeEditDeleteDialog;

import app.analytics.EventTracker2;
import app.analytics.view.ClickThrottle;
import app.school.bridge.SchoolBridgeHolder;
import app.util.ClickUtils;
import app.image.ImageCallback;
import app.image.ImageLoaderHub;
import app.image.ImageRequest;
import app.common.SystemUtil;
import app.shared.lib.base.host.HostDimens;
import app.content.TimeClock;
import app.utils.PictureUtil;
import d.g.a.b.c2.span.WeakDrawableSpan;
import app.resource.v1.DrawableIds;
import app.resource.v1.LayoutRes;
import app.resource.v1.StringResources;
import app.ui.helper.TextFormatter;
import navigation.open.OpenHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *  Note List Adapter
 */
public class NoteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Total shown in the count header; it is kept apart from the list size, set by the constructor
     * or setCount, and lowered by one only when removeRecord finds a match.
     */
    public int count;
    /**
     * Used to inflate every row, so each holder's context comes from it; showEditDialog casts that
     * context to NoteListManegerActivity and BaseActivity, so it must be such an activity whenever
     * the edit icon can be tapped.
     */
    public Context context;

    /**
     *   1 : Mine   0 : Others
     */
    public int mode;
    /**
     * Adapter-owned list that setRecords fills by copying, so later changes to the caller's list
     * are not seen here; header rows and note rows sit side by side in it, in display order.
     */
    public List<NoteListBean.DataBean.RecordsBean> records;

    /**
     * constructor
     *
     * @param context context
     * @param count   count
     * @param mode    mode mine (1) or others (0)
     * @param list    Note List
     */
    public NoteListAdapter(Context context, int count, int mode, List<NoteListBean.DataBean.RecordsBean> list) {
        this.context = context;
        this.count = count;
        this.mode = mode;
        setRecords(list);
    }

    /**
     * Returns the header total, not the number of rows; getItemCount gives the rows.
     */
    public int getCount() {
        return count;
    }

    /**
     * remove item
     *
     * @param id id
     */
    public void removeRecord(String id) {
        // An empty list or empty id leaves the list and count as they are and also skips the
        // redraw.
        if (this.records == null || this.records.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(id)) {
            return;
        }
        Iterator<NoteListBean.DataBean.RecordsBean> iterator = this.records.iterator();
        while (iterator.hasNext()) {
            NoteListBean.DataBean.RecordsBean next = iterator.next();
            if (next == null) {
                continue;
            }
            // Only the first record whose non-empty id matches is removed, so a duplicate id loses
            // one row and count drops by exactly one per call.
            if (!TextUtils.isEmpty(next.id) && TextUtils.equals(id, next.id)) {
                count = count - 1;
                iterator.remove();
                break;
            }
        }
        // Runs whether or not a match was found, and redraws every row so the header picks up the
        // new count.
        notifyDataSetChanged();
    }

    public void setRecords(List<NoteListBean.DataBean.RecordsBean> list) {
        // The list is created once and then reused, so records always points to the same object
        // after the first call.
        if (this.records == null) {
            this.records = new ArrayList<>();
        }
        // Replaces the contents but does not notify the RecyclerView; callers that change data
        // after the first layout must notify it themselves, and the same holds for setCount and
        // setMode.
        records.clear();
        records.addAll(list);
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        if (records == null) {
            return 0;
        }
        return records.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null record yields -1, which onCreateViewHolder treats like any note type, and the
        // note holder's bind then returns without drawing.
        NoteListBean.DataBean.RecordsBean record = records.get(position);
        if (record == null) {
            return -1;
        }
        return record.resourceType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header holders also get count because the record alone does not hold the total.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            headerHolder.bindHeader(records.get(position), count);
        } else if (holder instanceof NoteItemViewHolder) {
            NoteItemViewHolder itemHolder = (NoteItemViewHolder) holder;
            itemHolder.bind(records.get(position), mode);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only resourceType 0 and 1 build header rows; every other value, including -1 from a null
        // record, builds a note row.
        if (viewType == 0 || viewType == 1) {
            View headerView = LayoutInflater.from(context)
                .inflate(LayoutRes.me_layout_note_list_header, parent, false);
            return new HeaderViewHolder(headerView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(LayoutRes.me_item_note_new_list, parent, false);
            return new NoteItemViewHolder(itemView);
        }
    }

    // ===========================================================================
    // ViewHolder Classes
    // ===========================================================================

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public MeLayoutNoteListHeaderBinding binding;
        public Context context;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = MeLayoutNoteListHeaderBinding.bind(itemView);
            context = binding.getRoot().getContext();
        }

        public void bindHeader(NoteListBean.DataBean.RecordsBean item, int count) {
            // Type 0 hides the count and shows the loading view with the everyone label; type 1
            // does the reverse and fills the count string, so count 12 becomes that format with 12
            // in it.
            if (item.resourceType == 0) {
                binding.count.setVisibility(View.GONE);
                binding.loadingView.setVisibility(View.VISIBLE);
                binding.publicNotes.setVisibility(View.VISIBLE);
                binding.publicNotes.setText(context.getString(StringResources.me_note_everyone));
            } else if (item.resourceType == 1) {
                binding.count.setVisibility(View.VISIBLE);
                binding.loadingView.setVisibility(View.GONE);
                binding.publicNotes.setVisibility(View.GONE);
                binding.count.setText(String.format(context.getString(StringResources.me_note_count), count));
            }
        }
    }

    public static class NoteItemViewHolder extends RecyclerView.ViewHolder {
        public MeItemNoteNewListBinding binding;
        public Context context;
        public KltBottomXinDeEditDeleteDialog deleteDialog;
        public int mode;
        /**
         * Last bound record; every click handler reads this field when the click happens, not when
         * the listener was set, so a recycled holder always acts on its current record.
         */
        public NoteListBean.DataBean.RecordsBean record;

        public NoteItemViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = MeItemNoteNewListBinding.bind(itemView);
            context = binding.getRoot().getContext();
        }

        private void onPreviewClick(View v) {
            previewScreenshot(record, v);
        }

        private void onImageClick(View v) {
            previewImage(record);
        }

        private void onMoreClick(View v) {
            showEditDialog(record);
        }

        private void onCardClick(View v) {
            handleClick(record, v);
        }

        private void onAvatarClick(View v) {
            openSpace(record);
        }

        private void onNameClick(View v) {
            openSpace(record);
        }

        private void onRootClick(View v) {
            handleClick(record, v);
        }

        public void bind(NoteListBean.DataBean.RecordsBean bean, int mode) {
            // Record and mode are stored before the null check, so after a null record the views
            // keep what an earlier bind drew while the handlers see null.
            this.record = bean;
            this.mode = mode;
            if (bean == null) {
                return;
            }
            bindViews();
            setListeners();
        }

        public void setListeners() {
            // Listeners are set again on each bind; method references on the same holder make this
            // harmless.
            binding.liveImage.setOnClickListener(this::onPreviewClick);
            binding.certImage.setOnClickListener(this::onImageClick);
            binding.editDeleteIcon.setOnClickListener(this::onMoreClick);
            binding.linkLayout.setOnClickListener(this::onCardClick);
            binding.headIcon.setOnClickListener(this::onAvatarClick);
            binding.otherName.setOnClickListener(this::onNameClick);
            binding.getRoot().setOnClickListener(this::onRootClick);
        }

        public final void bindViews() {
            // Title and time are filled for both modes, but the author layout only shows when mode
            // is 0; any other mode value shows the edit and delete layout.
            binding.linkTitle.setText(String.format(context.getString(StringResources.me_note_view), record.title));
            if (mode == 0) {
                binding.authorLayout.setVisibility(View.VISIBLE);
                binding.editDeleteLayout.setVisibility(View.GONE);
                binding.otherName.setText(record.displayName);
                binding.headIcon.loadAvatar("" + record.created_by, record.avatarUrl,
                    TimeClock.getInstance().currentTime(NoteListManegerActivity.class.getSimpleName()));
                binding.otherTime.setText(TextFormatter.formatTimeShort(record.created_time));
            } else {
                binding.authorLayout.setVisibility(View.GONE);
                binding.editDeleteLayout.setVisibility(View.VISIBLE);
                binding.timeText.setText(TextFormatter.formatTimeShort(record.created_time));
            }
            // Content starts disabled on every bind, so a recycled row that was type 5 does not
            // keep the enabled, foldable state; only type 5 turns it back on, with a fold after 10
            // lines.
            binding.textContent.setEnabled(false);

            // Type 4 uses the certificate layout in bindScreenshot; every other type shows the
            // link card, and all but type 5 load the screenshot into liveImage.
            if (record.type == 4) {
                bindScreenshot();
            } else {
                binding.textContent.setVisibility(View.VISIBLE);
                binding.certFill.setVisibility(View.GONE);
                binding.linkLayout.setVisibility(View.VISIBLE);
                binding.line.setVisibility(View.VISIBLE);
                binding.certImage.setVisibility(View.GONE);
                if (record.type == 5) {
                    binding.textContent.setEnabled(true);
                    binding.textContent.setFoldLine(10);
                    binding.textContent.setForbidCollapse(false);
                    binding.noteType.setText(StringResources.host_intearal_course);
                    binding.liveImage.setVisibility(View.GONE);
                } else {
                    binding.liveImage.setVisibility(View.VISIBLE);
                    ImageLoaderHub.getInstance()
                        .fromPath(record.getScreenshotUrl())
                        .with(context)
                        .placeholder(DrawableIds.common_placeholder_square)
                        .into(binding.liveImage);
                }
            }
            // For closed notes a space is put in front of the content and replaced by the lock
            // drawable through a span over index 0 to 1, so the icon sits before the first
            // character.
            if (!record.isOpen) {
                String s = " " + record.content;
                SpannableString spannableString = new SpannableString(s);
                Drawable d = ContextCompat.getDrawable(context, DrawableIds.live_mark_locked);
                // The bounds give the drawable its intrinsic size to draw at inside the span.
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                WeakDrawableSpan span = new WeakDrawableSpan(d);
                spannableString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.textContent.setText(spannableString);
            } else {
                binding.textContent.setText(record.content);
            }
        }

        public final void previewImage(NoteListBean.DataBean.RecordsBean item) {
            // Taps are dropped while the throttle check reports a recent click.
            if (ClickThrottle.isFastClick()) {
                return;
            }
            // Reads the screenshotUrl field directly, while previewScreenshot and the liveImage
            // loader go through getScreenshotUrl().
            SchoolBridgeHolder.getInstance().previewImages(context, new String[] {item.screenshotUrl}, false);
        }

        public final void showEditDialog(NoteListBean.DataBean.RecordsBean items) {
            if (ClickUtils.isRepeatClick()) {
                return;
            }
            // A new dialog is built on each tap and kept in deleteDialog; its listener is the
            // hosting activity, which handles the edit and delete results.
            deleteDialog = new KltBottomXinDeEditDeleteDialog();
            deleteDialog.setRecord(items);
            deleteDialog.setListener(((NoteListManegerActivity) context));
            deleteDialog.show(((BaseActivity) context).getSupportFragmentManager(), "xindeEditDelete");
        }

        public final void previewScreenshot(NoteListBean.DataBean.RecordsBean items, View itemView) {
            if (ClickThrottle.isFastClick()) {
                return;
            }
            SchoolBridgeHolder.getInstance().previewImages(context, new String[] {items.getScreenshotUrl()}, false);
            EventTracker2.getInstance().trackClick("180204", itemView);
        }

        public final void handleClick(NoteListBean.DataBean.RecordsBean item, View itemView) {
            // Card and root taps share this method and the same isClickWithin(900L) check, so one
            // gesture cannot open the resource twice through both paths.
            if (ClickUtils.isClickWithin(900L)) {
                return;
            }
            if (item == null) {
                return;
            }
            // Type 5 records open through their jump parameters and course timeline and skip
            // redirectResource, so they never send a click event here.
            if (item.type == 5) {
                OpenHelper.openResourceLearning(context, item.jumpUrlParamsMap, item.courseTimeline);
                return;
            }
            redirectResource(item, itemView);
        }

        public final void redirectResource(NoteListBean.DataBean.RecordsBean item, View itemView) {
            NoteListBean.DataBean.RecordsBean.ResourceRedirectParam resourceRedirectParam =
                item.resourceRedirectParam;
            // Records without a redirect parameter do nothing on tap, not even a tracked click.
            if (resourceRedirectParam == null) {
                return;
            }
            OpenHelper.openLive(context, item.liveId, resourceRedirectParam.redirectType, item.getScreenshotUrl(),
                item.id, mode);
            // The tracked event depends on mode: 1 sends one id, and every other value sends the
            // other.
            if (mode == 1) {
                EventTracker2.getInstance().trackClick("180201", itemView);
            } else {
                EventTracker2.getInstance().trackClick("180203", itemView);
            }
        }

        public final void openSpace(NoteListBean.DataBean.RecordsBean item) {
            if (ClickUtils.isClickWithin(900L)) {
                return;
            }
            if (item == null) {
                return;
            }
            // created_by is turned into a string by concatenation so the extra is always a String,
            // whatever its field type.
            if (context == null) {
                return;
            }
            Intent intent = new Intent(context, MeSpaceActivity.class);
            intent.putExtra("user_id", "" + item.created_by);
            context.startActivity(intent);
        }

        /**
         * Hides the link card, divider and live image and shows the certificate image, which is
         * sized once the bitmap arrives.
         */
        public final void bindScreenshot() {
            binding.certFill.setVisibility(View.VISIBLE);
            binding.linkLayout.setVisibility(View.GONE);
            binding.line.setVisibility(View.GONE);
            binding.certImage.setVisibility(View.VISIBLE);
            binding.liveImage.setVisibility(View.GONE);
            if (TextUtils.isEmpty(record.content)) {
                binding.textContent.setVisibility(View.GONE);
            } else {
                binding.textContent.setVisibility(View.VISIBLE);
            }
            // This is the view's own LayoutParams object, changed in place, so sizes set for one
            // record stay for the next record bound to the same holder.
            final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.certImage.getLayoutParams();

            ImageLoaderHub.getInstance()
                .fromPath(record.screenshotUrl)
                .with(context)
                .listener(new ImageCallback() {
                    @Override
                    public boolean onBitmapReady(Bitmap bitmap, ImageRequest imageRequest) {
                        // Landscape and portrait bitmaps get fixed box sizes from the dimension
                        // resources; a square bitmap matches neither branch and keeps whatever
                        // size the box had before.
                        if (bitmap.getWidth() > bitmap.getHeight()) {
                            params.height = (int) context.getResources()
                                .getDimension(HostDimens.host_personal_center_certificate_horizontal_image_height);
                            params.width = (int) context.getResources()
                                .getDimension(HostDimens.host_personal_center_certificate_horizontal_image_width);
                        } else if (bitmap.getWidth() < bitmap.getHeight()) {
                            params.height = (int) context.getResources()
                                .getDimension(HostDimens.host_personal_center_certificate_vertical_image_height);
                            params.width = (int) context.getResources()
                                .getDimension(HostDimens.host_personal_center_certificate_vertical_image_width);
                        }
                        scaleBitmap(bitmap, params);
                        return false;
                    }

                    @Override
                    public boolean onLoadFinished(boolean success, Exception e) {
                        return false;
                    }
                })
                .load();
        }

        /**
         * scale vertical/horizontal bitmap - setImageBitmap
         *
         * @param bit    bitmap
         * @param params layoutParams
         */
        public final void scaleBitmap(Bitmap bit, LinearLayout.LayoutParams params) {
            // The scaler is given height before width; the early return leaves the image empty
            // when the scale fails, the activity is gone or a height is zero, which also keeps the
            // divisions below from dividing by zero.
            Bitmap bitmap = PictureUtil.scaleBitmap(bit, params.height, params.width);
            if (bitmap == null || SystemUtil.isActivityDestroyed(context) || bitmap.getHeight() == 0
                || params.height == 0) {
                return;
            }
            float ratioBitmap = (float) bitmap.getWidth() / (float) bitmap.getHeight();
            float ratioLayout = (float) params.width / (float) params.height;

            // Scales the image box so it matches the bitmap's aspect ratio. A wider bitmap keeps
            // the width and shrinks the height, and a taller one keeps the height and narrows the
            // width. For example, a 400x200 bitmap (ratio 2.0) in a 300x300 box (ratio 1.0) makes
            // the height 300 / 2.0 = 150. Equal ratios keep the box size as it is.
            int compare = Float.compare(ratioBitmap, ratioLayout);
            if (compare == 0) {
                // The box already matches the bitmap's aspect ratio.
            } else if (compare > 0) {
                if (ratioBitmap != 0) {
                    params.height = (int) (params.width / ratioBitmap);
                }
            } else {
                // A taller bitmap keeps the height: a 200x400 bitmap (ratio 0.5) in a 300x300 box
                // gives width 300 * 0.5 = 150.
                params.width = (int) (params.height * ratioBitmap);
            }
            // Setting the params again is what asks the view for a new layout, since the object
            // was only changed in place.
            binding.certImage.setLayoutParams(params);
            binding.certImage.setImageBitmap(bitmap);
        }
    }
}
