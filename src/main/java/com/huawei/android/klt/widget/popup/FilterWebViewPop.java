package com.huawei.android.klt.widget.popup;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.android.klt.widget.dialog.KltBasePop;
import com.huawei.android.klt.widget.web.KltJsWebview;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.common.ServerConfig;
import app.web.bridge.api.BridgeHost;

import org.json.JSONArray;

/**
 * The platform's category picker page in a pop: it opens on the ids already chosen (a library's
 * facets for a knowledge library), hands the picked categories (the page's onFilter call, with
 * its nodes) to the listener, and tells the listener when it closes.
 */
public class FilterWebViewPop extends KltBasePop {
    public interface OnFilterListener {
        /**
         * The categories picked on the page, each a JSON object (id, title, path ...).
         */
        default void onFilter(JSONArray nodes) {
            onNodesSelected(nodes);
        }

        /**
         * The same, under the name the search result page listens to.
         */
        default void onNodesSelected(JSONArray nodes) {
        }

        void onDismiss();
    }

    public OnFilterListener filterListener;
    public String selectedIds;
    public String libId;
    public KltJsWebview webView;

    public void setFilterListener(OnFilterListener listener) {
        filterListener = listener;
    }

    public void setSelectedIds(String ids) {
        selectedIds = ids;
    }

    public void setLibAndFacets(String libId, String facets) {
        this.libId = libId;
        selectedIds = facets;
    }

    /**
     * The picker's address: the chosen ids and, for a library, its id as query values.
     */
    public String buildUrl() {
        Uri.Builder builder = Uri.parse(ServerConfig.getBaseUrl() + "/h5/weportal/#/categoryPicker").buildUpon();
        if (!TextUtils.isEmpty(libId)) {
            builder.appendQueryParameter("libId", libId);
        }
        if (!TextUtils.isEmpty(selectedIds)) {
            builder.appendQueryParameter("ids", selectedIds);
        }
        return builder.build().toString();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        webView = new KltJsWebview(inflater.getContext(), null);
        webView.initBridge(new BridgeHost() {
            @Override
            public void loadPage(String url) {
            }

            @Override
            public Activity getContext() {
                return getActivity();
            }

            @Override
            public Fragment getFragment() {
                return FilterWebViewPop.this;
            }

            @Override
            public boolean handleJsCall(String method, KltJsCallbackBean callback) {
                if (!"onFilter".equals(method) || callback == null || callback.paramJson == null) {
                    return false;
                }
                JSONArray nodes = callback.paramJson.optJSONArray("nodes");
                if (filterListener != null) {
                    filterListener.onFilter(nodes == null ? new JSONArray() : nodes);
                }
                dismiss();
                return true;
            }
        });
        webView.loadUrl(buildUrl());
        return webView;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (filterListener != null) {
            filterListener.onDismiss();
        }
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.release();
            webView = null;
        }
        super.onDestroyView();
    }
}
