/*
 * Shows the appointment and introduction content for a live session and forwards its clicks to the
 * fragmentListener inherited from LiveBaseFragment: the menu button calls onHidden and the switch
 * control calls onShown. updateProgress pushes playback progress to the content layout once the
 * view exists. An instance restored from saved state removes itself instead of being shown again.
 */
package com.huawei.android.klt.live.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.live.databinding.LiveFragmentAppointmentBinding;
import com.huawei.android.klt.live.player.LiveProgressData;
import com.huawei.android.klt.live.ui.LiveBaseFragment;
import com.huawei.android.klt.live.ui.livewidget.LiveAppointMenButtonBar;

public class LiveAppointmentFragment extends LiveBaseFragment {
    public static final String TAG = LiveAppointmentFragment.class.getSimpleName();

    public LiveFragmentAppointmentBinding binding;

    /**
     * Menu clicks report the fragment as hidden to the listener.
     */
    public LiveAppointMenButtonBar.MenuListener menuListener = this::onMenuButtonClick;

    public View.OnClickListener switchClickListener = this::onSwitchClick;

    private void onMenuButtonClick() {
        if (fragmentListener != null) {
            fragmentListener.onHidden();
        }
    }

    private void onSwitchClick(View v) {
        // The isVisible check stops a switch click on a hidden fragment from reporting it shown.
        if (isVisible() && fragmentListener != null) {
            fragmentListener.onShown();
        }
    }

    public final void bindSwitchClick() {
        binding.liveIntroduceContentLayout.setOnSwitchFragmentClickListener(switchClickListener);
    }

    public void updateProgress(LiveProgressData data) {
        // binding is null until onCreateView runs, so progress sent before then is dropped.
        if (binding != null) {
            binding.liveIntroduceContentLayout.notifyVideoChanged(data);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // a restored instance removes itself
        if (null != savedInstanceState && null != getActivity()) {
            try {
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                if (null != transaction) {
                    transaction.remove(LiveAppointmentFragment.this);
                    // Allowing state loss lets the removal commit even if the activity's state has
                    // already been saved, where a plain commit would throw.
                    transaction.commitAllowingStateLoss();
                }
            } catch (Exception e) {
                LogTool.errorWithTag(TAG, "error" + e.getMessage());
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        binding = LiveFragmentAppointmentBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound here because the content layout exists only after onCreateView has set binding.
        bindSwitchClick();
    }
}
