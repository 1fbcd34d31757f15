/*
 * Registers the knowledge part with the app's module system. When loaded it logs, then exports one
 * fragment and five activity routes by name; when started it only logs.
 */
package com.huawei.android.klt.knowledge;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.knowledge.business.DocumentLibraryListActivity;
import com.huawei.android.klt.knowledge.business.KnowledgeMainFrg;
import com.huawei.android.klt.knowledge.business.community.ComPreviewActivity;
import com.huawei.android.klt.knowledge.business.h5page.DetailAc;

import app.module.api.ModuleBase;

/**
 * knowledgeModule
 *
 */
public class KnowledgeModule extends ModuleBase {

    /**
     * LOG TAG
     */
    private static final String TAG = "KnowledgeModule";

    @Override
    public void onLoad() {
        // The superclass's onLoad runs before any route is exported.
        super.onLoad();
        LogTool.infoWithTag(TAG, "onLoad");
        // The names the app routes to (ui://klt.knowledge/<name>): the knowledge tab, an article,
        // a document and a discussion (all three on the detail screen), a library's document list
        // and a community's home.
        exportFragment("mainFragment", KnowledgeMainFrg.class);
        // One class is exported under three names, so each of these three routes opens the same
        // detail screen.
        exportActivity("libArticleDetail", DetailAc.class);
        exportActivity("discussDetail", DetailAc.class);
        exportActivity("findDetail", DetailAc.class);
        exportActivity("documentLibraryList", DocumentLibraryListActivity.class);
        exportActivity("communityHome", ComPreviewActivity.class);
    }

    @Override
    public void onStart() {
        // Start adds only a log line to the superclass's behaviour.
        super.onStart();
        LogTool.infoWithTag(TAG, "onStart");
    }
}
