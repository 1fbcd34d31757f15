/*
 * Hosts the library article home fragment for one group. initData reads the group id from the
 * launching intent and puts a group-scoped fragment in the container, and activity results are
 * forwarded to that fragment.
 */
package com.huawei.android.klt.knowledge.business.knowledgebase;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.huawei.android.klt.knowledge.base.KBaseActivity;
import com.huawei.android.klt.knowledge.business.home.LibArticleHomePageFrag;
import com.huawei.android.klt.knowledge.databinding.KnowledgeAcLibArticleBinding;

import app.res.strings2.ResourceIds;

/**
 * 知识库列表 activity
 */
public class LibArticleAc extends KBaseActivity {
    public KnowledgeAcLibArticleBinding binding;
    public LibArticleHomePageFrag homePageFrag;

    @Override
    public void initData() {
        // Without an intent, no fragment is created, so homePageFrag stays null. onActivityResult
        // checks for that.
        if (getIntent() == null) {
            return;
        }
        String groupId = getIntent().getStringExtra("group_id_key");
        // The first argument is passed empty, so the fragment is scoped by the group id alone. A
        // missing extra gives a null group id.
        homePageFrag = LibArticleHomePageFrag.newInstanceForGroup("", groupId);
        // commitAllowingStateLoss lets the replace run even after the activity's state is saved.
        // The transaction may then be lost if the activity is later restored.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(ResourceIds.fl_container, homePageFrag)
                .commitAllowingStateLoss();
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initContentView() {
        binding = KnowledgeAcLibArticleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the fragment handle results for requests it started through this
        // activity.
        if (homePageFrag != null) {
            homePageFrag.onActivityResult(requestCode, resultCode, data);
        }
    }
}
