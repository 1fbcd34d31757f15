/*
 * Shows one position description document's type icon, size and name, and opens the position
 * profile when its card is tapped. newInstance puts the serializable description and the position
 * id in the arguments; onCreateView reads both back each time the view is created, then binds the
 * views and the click listener.
 */
package com.huawei.android.klt.center.ability.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.center.bean.PositionDescriptionBean;
import com.huawei.android.klt.center.databinding.CenterFragmentPositionDescriptionBinding;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;

import app.ui.palette.DocumentIcon;
import app.center.open.OpenHelper;
import app.util.NumUtils;

/**
 * 岗位描述的fragment
 */
public class PositionDescriptionFragment extends BaseMvvmFragment {
    public CenterFragmentPositionDescriptionBinding binding;
    public PositionDescriptionBean description;
    public String positionId;

    public static PositionDescriptionFragment newInstance(PositionDescriptionBean description,
        String positionId) {
        PositionDescriptionFragment fragment = new PositionDescriptionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle_key_position_description", description);
        bundle.putString("position_id", positionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        binding = CenterFragmentPositionDescriptionBinding.inflate(inflater);
        // Needs arguments to be set, as newInstance does; the values are read again on every view
        // creation.
        description =
            (PositionDescriptionBean) getArguments().getSerializable("bundle_key_position_description");
        positionId = getArguments().getString("position_id");
        bindDescription();
        bindClickListener();
        return binding.getRoot();
    }

    public final void bindDescription() {
        // With no description, the document views keep their layout defaults, and the click
        // listener is still set.
        if (description == null) {
            LogTool.i("PositionDescriptionFragment", "The position description is empty");
            return;
        }
        // The icon is chosen from docType, and docSize is shown formatted as megabytes.
        binding.attachmentImage.setImageResource(DocumentIcon.iconForType(description.docType));
        binding.docSize.setText(NumUtils.formatMegabytes(description.docSize));
        binding.docName.setText(description.docName);
    }

    public final void bindClickListener() {
        binding.shapeLayout.setOnClickListener(this::onOpenDocument);
    }

    private void onOpenDocument(View view) {
        // Opens by positionId, not by the document fields shown on the card.
        OpenHelper.openPositionProfile(getContext(), positionId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initViews() {
    }
}
