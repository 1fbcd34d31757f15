/*
 * Hosts a KnowledgeBaseHomeFragment in a single-container activity. The layout is inflated through
 * view binding, the fragment is built from the group_id_key intent extra and placed in
 * fl_container, and activity results are passed on to that fragment.
 */
package com.huawei.android.klt.knowledge.business.knowledgebase;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.huawei.android.klt.knowledge.base.KBaseActivity;
import com.huawei.android.klt.knowledge.business.home.KnowledgeBaseHomeFragment;
import com.huawei.android.klt.knowledge.databinding.KnowledgeActivityKnowledgeBaseBinding;

import app.res.strings2.ResourceIds;

public class KnowledgeBaseAc extends KBaseActivity {
    public KnowledgeActivityKnowledgeBaseBinding binding;

    @Override
    public void initViews14() {
        binding = KnowledgeActivityKnowledgeBaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        // Without an intent no fragment is added and homeFragment stays null.
        if (getIntent() == null) {
            return;
        }

        homeFragment = KnowledgeBaseHomeFragment.newInstance("", getIntent().getStringExtra("group_id_key"));
        // commitAllowingStateLoss lets the transaction go through even after the activity state
        // has been saved.
        getSupportFragmentManager().beginTransaction().replace(ResourceIds.fl_container, homeFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void initListeners() {
    }

    public KnowledgeBaseHomeFragment homeFragment;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // homeFragment is null when initData returned early.
        if (homeFragment != null) {
            homeFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
