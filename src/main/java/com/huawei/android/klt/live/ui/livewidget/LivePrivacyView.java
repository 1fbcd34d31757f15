/*
 * Privacy agreement row: a checkbox whose state is mirrored in checked and passed on to an
 * optional CheckChangeListener, and a text that opens the agreement through LiveUtils. initView
 * reads the binding, so bindViews must run first.
 */
package com.huawei.android.klt.live.ui.livewidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.live.databinding.LivePrivacyLayoutBinding;
import com.huawei.android.klt.live.player.BaseRelativeLayout;

import app.util.ClickUtils;
import app.animation.LayoutResources;
import d.g.a.b.live.ui.LiveUtils;

public class LivePrivacyView extends BaseRelativeLayout {
    public  LivePrivacyLayoutBinding binding;

    public boolean checked;

    public LivePrivacyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        // Seeded from the layout's initial state so isChecked is correct before any toggle.
        checked = binding.readBox.isChecked();
        binding.readBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Updated before notifying, so a listener that calls isChecked sees the new value.
                checked = isChecked;

                if (listener!=null){
                    listener.onCheckedChanged(buttonView,isChecked);
                }
            }
        });

        binding.privacyText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped, so the agreement is not opened several times.
                if (ClickUtils.isFastClick()){
                    return;
                }

                LiveUtils.openLiveAgreement(LivePrivacyView.this.getContext());
            }
        });
    }

    @Override
    public void bindViews(View view) {
        binding = LivePrivacyLayoutBinding.bind(view);
    }

    @Override
    public int getLayout() {
        return LayoutResources.live_privacy_layout;
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {

    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {

    }

    /**
     * Returns the cached field, which only changes through the checkbox listener.
     */
    public boolean isChecked(){
        return checked;
    }

    public interface CheckChangeListener{
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }

    /**
     * Optional; when null, check changes only update the field.
     */
    public CheckChangeListener listener;

    public void setCheckChangeListener(CheckChangeListener listener){
        this.listener = listener;
    }
}
