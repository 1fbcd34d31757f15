/*
 * Hosts the knowledge base home screen: initViews14 inflates the view binding and sets it as the
 * content, and initData puts a KnowledgeBaseHomeFragment, created with an empty argument, into the
 * container.
 */
package com.huawei.android.klt.knowledge.business.knowledgebase;

import com.huawei.android.klt.knowledge.base.KBaseActivity;
import com.huawei.android.klt.knowledge.business.home.KnowledgeBaseHomeFragment;
import com.huawei.android.klt.knowledge.databinding.KnowledgeActivityKnowledgeBaseResultBinding;

import app.res.strings2.ResourceIds;

public class KnowledgeBaseResultAc extends KBaseActivity {

    public KnowledgeActivityKnowledgeBaseResultBinding binding;

    @Override
    public void initViews14() {
        setContentView((binding = KnowledgeActivityKnowledgeBaseResultBinding.inflate(this.getLayoutInflater())).getRoot());
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initParams() {

    }

    @Override
    public void initData() {
        KnowledgeBaseHomeFragment fragment = KnowledgeBaseHomeFragment.newInstance("");
        // commitAllowingStateLoss avoids the exception that commit throws after the state is
        // saved, but such a transaction may be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(ResourceIds.fl_container, fragment).commitAllowingStateLoss();
    }
}
