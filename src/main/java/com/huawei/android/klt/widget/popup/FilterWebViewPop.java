/*
 * The caller sets the library, facet ids and node ids first. showDialog then builds the page
 * address from them, stores it in the fragment's arguments under "url" and shows the dialog. The
 * constructor routes every page call to onPageCall and every close to the listener's onDismiss.
 * onAttach gives the base fragment a bridge host tied to the attaching activity. onPageCall posts
 * the listener call and the dismissal to the UI thread.
 */
package com.huawei.android.klt.widget.popup;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.huawei.android.klt.widget.web.KltBaseWebDialogFragment;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.common.ServerConfig;
import app.web.bridge.api.BridgeHost;

import org.json.JSONArray;

/**
 * The platform's classification (filter) page in a bottom web dialog. The page takes the library
 * and the facets already chosen (or the chosen node ids) and answers through the bridge:
 * confirmClassificationModel hands the chosen facets ("data", an array) to the listener and
 * closes the dialog, cancelClassificationModel only closes it. The listener hears every close.
 */
public class FilterWebViewPop extends KltBaseWebDialogFragment {
    public OnFilterListener filterListener;
    /**
     * Empty rather than null, so buildPageUrl always sends all three parameters.
     */
    public String libId = "";
    public String facetIds = "";
    public String selectedIds = "";

    public FilterWebViewPop() {
        // Registered in the constructor so the handlers exist before the dialog is first shown.
        setJsInterceptor(this::onPageCall);
        setWebViewListener(() -> {
            if (filterListener != null) {
                filterListener.onDismiss();
            }
        });
    }

    public void setFilterListener(OnFilterListener listener) {
        this.filterListener = listener;
    }

    public void setSelectedIds(String selectedIds) {
        this.selectedIds = selectedIds == null ? "" : selectedIds;
    }

    public void setLibAndFacets(String libId, String facetIds) {
        this.libId = libId == null ? "" : libId;
        this.facetIds = facetIds == null ? "" : facetIds;
    }

    public boolean isShowing() {
        // False before the fragment is attached and after its dialog is dismissed.
        return isAdded() && getDialog() != null && getDialog().isShowing();
    }

    /**
     * The page's address: the platform's classification page with the current choice.
     */
    public String buildPageUrl() {
        // Uri.Builder percent-encodes each value; for example, libId "a b" is sent as libId=a%20b.
        String query = new Uri.Builder()
                .appendQueryParameter("libId", libId)
                .appendQueryParameter("facetIds", facetIds)
                .appendQueryParameter("selectedIds", selectedIds)
                .build().getEncodedQuery();
        // The query follows the '#' route, so the page's router reads it and it is not sent to the
        // server.
        return ServerConfig.getServiceUrl() + "/h5/weportal/#/classification?" + query;
    }

    public void showDialog(FragmentManager fragmentManager) {
        Bundle args = new Bundle();
        // The address is fixed here; values set after showDialog are not seen until it is called
        // again.
        args.putString("url", buildPageUrl());
        setArguments(args);
        show(fragmentManager, "");
    }

    @Override
    public void onAttach(@androidx.annotation.NonNull android.content.Context context) {
        super.onAttach(context);
        Activity activity = requireActivity();
        // Built anew on every attach, so it always refers to the current activity.
        setBridgeHandler(new BridgeHost() {
            @Override
            public Activity getContext() {
                return activity;
            }

            @Override
            public Fragment getFragment() {
                return FilterWebViewPop.this;
            }

            @Override
            public void loadPage(String url) {
            }

            @Override
            public boolean handleJsCall(String method, KltJsCallbackBean callback) {
                // Returns false for every call; the two filter calls are handled by onPageCall
                // instead.
                return false;
            }
        });
    }

    public final boolean onPageCall(String type, KltJsCallbackBean bean) {
        if ("confirmClassificationModel".equals(type)) {
            // A missing bean, missing parameters or a missing "data" array all become an empty
            // array, so the listener never receives null.
            JSONArray chosen = bean == null || bean.paramJson == null ? null : bean.paramJson.optJSONArray("data");
            JSONArray result = chosen == null ? new JSONArray() : chosen;
            // Without an activity the answer is dropped, but the call is still reported as
            // handled.
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    if (filterListener != null) {
                        filterListener.onFilter(result);
                    }
                    // Dismissed after the listener, so the choice arrives first. Allowing state
                    // loss lets the close happen even after the activity has saved its state.
                    dismissAllowingStateLoss();
                });
            }
            return true;
        }
        if ("cancelClassificationModel".equals(type)) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(this::dismissAllowingStateLoss);
            }
            return true;
        }
        // Any other call is reported as not handled.
        return false;
    }

    /**
     * The filter's answers: the chosen facets (a search screen reads them as the chosen nodes) and
     * the dialog's close.
     */
    public interface OnFilterListener {
        /**
         * A listener that overrides only onNodesSelected still receives the choice through this
         * default.
         */
        default void onFilter(JSONArray facetPaths) {
            onNodesSelected(facetPaths);
        }

        default void onNodesSelected(JSONArray nodes) {
        }

        void onDismiss();
    }
}
