/*
 * Shows the community service agreement as a local HTML page in a WebView. initView inflates the
 * layout, initData loads the page from the app's bundled assets, and onResume tells the global
 * screen controller that the community module is active. Page scripts are served by a plain
 * DetailBridgeHandler, and no bridge host or fetch handler is supplied.
 */
package com.huawei.android.klt.knowledge.business.community;

import com.huawei.android.klt.core.constants.SCREEN_SWITCH_MODULE;
import com.huawei.android.klt.knowledge.business.h5page.base.KBaseWebViewActivity;
import com.huawei.android.klt.knowledge.databinding.KnowledgeActivityCommunityServiceAgreementBinding;

import d.g.a.b.c2.y0.screenshot.GlobalScreenController;
import app.web.bridge.api.BridgeHost;
import app.web.bridge.http.FetchHandler;
import app.res.strings2.StringResources;
import app.web.jsbridge2.DetailBridgeHandler;
import app.web.jsbridge2.WebBridgeCallback;

public class ComServiceAgreementAc extends KBaseWebViewActivity {

    public KnowledgeActivityCommunityServiceAgreementBinding binding;
    public static final String TAG = ComServiceAgreementAc.class.getSimpleName();

    @Override
    public void initView() {
        binding = KnowledgeActivityCommunityServiceAgreementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        String url = "file:///android_asset/knowledge/agreement/" + getString(StringResources.knowledge_community_html);
        binding.webView.loadUrl(url);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public WebBridgeCallback getJsHandler() {
        // An empty anonymous subclass bound to this activity, so the default DetailBridgeHandler
        // behaviour answers the page's calls.
        return new DetailBridgeHandler(this) {
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        GlobalScreenController.onModuleChanged(getActivity(), SCREEN_SWITCH_MODULE.COMMUNITY);
    }
    @Override
    public BridgeHost getJsCallback() {
        return null;
    }

    @Override
    public FetchHandler getJsInterfaceConfig() {
        return null;
    }
}
