/*
 * Builds a bottom sheet whose list holds three fixed choices, made from string resources when the
 * view is created. It reports a tapped row's position to the listener and then closes. The caller
 * sets the listener before showing the sheet. Positions come straight from the adapter, so the
 * order of the text table decides which range each row stands for.
 */
package com.huawei.android.klt.video.publish;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.video.databinding.VideoDialogWhoCanSeeBinding;
import com.huawei.android.klt.video.publish.bean.WhoCanSeeBean;
import com.huawei.android.klt.widget.custom.ShapeLinearLayout;
import com.huawei.android.klt.widget.dialog.BaseBottomDialog;

import app.core.route.LayoutIds;
import app.core.route.ResourceIds;
import app.core.route.StringResources;
import com.huawei.android.klt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 谁可以看：the publish page's choice of who may see the video. The rows' positions are the
 * visible ranges the page keeps: 0 school members only, 1 only myself, 2 everyone.
 */
public class WhoCanSeeDialog extends BaseBottomDialog {
    public VideoDialogWhoCanSeeBinding binding;
    public VisibleRangeListener listener;

    public interface VisibleRangeListener {
        void onVisibleRangeSelected(int visibleRange);
    }

    public void setListener(VisibleRangeListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        binding = new VideoDialogWhoCanSeeBinding();
        // The binding is filled by hand, with the inflated layout as its root; the cast means the
        // layout's root view must be a ShapeLinearLayout, or it throws.
        binding.rootView = (ShapeLinearLayout) inflater.inflate(LayoutIds.video_dialog_who_can_see, container, false);
        RecyclerView recyclerView = binding.getRoot().findViewById(ResourceIds.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        WhoCanSeeAdapter adapter = new WhoCanSeeAdapter();
        adapter.addAll(buildChoices());
        adapter.setOnItemClickListener(this::onChoiceClick);
        recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    public final List<WhoCanSeeBean> buildChoices() {
        // Each pair is a title and its summary. The order of these pairs is the order of the
        // ranges the listener receives, so reordering them changes what each choice means.
        int[][] texts = {
            {StringResources.video_text_school_members_only, R.string.video_who_can_see_school_summary},
            {StringResources.video_text_only_myself, R.string.video_who_can_see_myself_summary},
            {StringResources.video_text_everyone, R.string.video_who_can_see_everyone_summary}};
        List<WhoCanSeeBean> choices = new ArrayList<>();
        for (int[] text : texts) {
            WhoCanSeeBean bean = new WhoCanSeeBean();
            bean.tilte = getString(text[0]);
            bean.summary = getString(text[1]);
            choices.add(bean);
        }
        return choices;
    }

    private void onChoiceClick(View view, int position) {
        if (listener != null) {
            listener.onVisibleRangeSelected(position);
        }
        // The sheet closes on every tap, even with no listener set; in that case the choice is
        // simply dropped.
        dismiss();
    }
}
