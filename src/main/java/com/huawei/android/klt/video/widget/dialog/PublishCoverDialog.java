package com.huawei.android.klt.video.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.widget.dialog.BaseBottomDialog;

import app.core.route.LayoutIds;
import app.core.route.ResourceIds;
import app.core.lib.modules.video.StyleIds;

/**
 * Bottom dialog with the cover actions.
 */
public class PublishCoverDialog extends BaseBottomDialog {
    public LinearLayout selectLayout;
    public TextView cancelText;
    public LinearLayout publishLayout;
    /**
     * When true, the select row and its divider are hidden and the sheet is shorter.
     */
    public boolean coverOnly;
    public View coverView;
    public CoverListener coverListener;

    public PublishCoverDialog(boolean coverOnly) {
        this.coverOnly = coverOnly;
    }

    @Override
    public int getThemeResId() {
        return StyleIds.HostDefaultBottomDialog;
    }

    @Override
    public int getDialogHeight() {
        // 128 dp when only the publish action shows, and 198 dp when both actions show.
        return dpToPx(coverOnly ? 128 : 198);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflates into the given container, so the view returned is the container when there is
        // one.
        coverView = inflater.inflate(LayoutIds.video_dialog_cover, container);
        bindViews();
        return coverView;
    }

    public final void bindViews() {
        selectLayout = coverView.findViewById(ResourceIds.ll_select);
        cancelText = coverView.findViewById(ResourceIds.tv_cancel);
        View line = coverView.findViewById(ResourceIds.viewLine);
        publishLayout = coverView.findViewById(ResourceIds.layoutPublish);
        // Must run after the lookups above, because it reads views that findViewById returns.
        line.setVisibility(coverOnly ? View.GONE : View.VISIBLE);
        selectLayout.setVisibility(coverOnly ? View.GONE : View.VISIBLE);
        // The listener is attached even when the row is hidden, since a gone view gets no clicks.
        selectLayout.setOnClickListener(v -> onFirstActionClicked(v));
        publishLayout.setOnClickListener(v -> onSecondActionClicked(v));
        cancelText.setOnClickListener(v -> onCancelClicked(v));
    }

    /**
     * Handle select layout click.
     *
     * @param view The view that was clicked.
     */
    private void onFirstActionClicked(View view) {
        if (coverListener != null) {
            // The listener is optional; with none set the dialog still closes.
            coverListener.onFirstAction();
        }
        dismiss();
    }

    /**
     * Handle publish layout click.
     *
     * @param view The view that was clicked.
     */
    private void onSecondActionClicked(View view) {
        if (coverListener != null) {
            coverListener.onSecondAction();
        }
        dismiss();
    }

    /**
     * Handle cancel button click.
     *
     * @param view The view that was clicked.
     */
    private void onCancelClicked(View view) {
        dismiss();
    }


    public void setCoverListener(CoverListener coverListener) {
        this.coverListener = coverListener;
    }

    /**
     * Callback for the cover dialog actions.
     */
    public interface CoverListener {
        /**
         * Called when the select layout is clicked.
         */
        void onFirstAction();

        /**
         * Called when the publish layout is clicked.
         */
        void onSecondAction();
    }

}
