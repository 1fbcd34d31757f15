/*
 * Hosts one child fragment per tab key in a child FrameLayout, with a hidden white coming-soon
 * layer over it. showBundleFragment resolves the tab bundle to a page route and reuses or replaces
 * the FragmentState kept for the key. It then hides every other attached page, creates the page
 * through the router on first use and commits at once. A call that arrives before onCreateView has
 * built the container is parked in pendingKey/pendingData and replayed in onViewCreated. The
 * states map is only added to or replaced by key, so made pages live on across tab switches.
 */
package com.huawei.android.klt.view.loading;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.android.klt.core.log.LogTool;

import app.fragment.state.FragmentState;
import app.host.nav.TabRegistry;
import app.route.RouteOptions;
import app.route.RouterHolder;
import app.ui.ids.DrawableIds;
import app.ui.ids.StringIds;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Holds the pages of the main screen's tabs. Each tab's page is made once, through the app's
 * router from the tab's page route, and kept; switching tabs hides the others. A tab whose page
 * the router cannot make (its module is not in the app) shows the coming-soon state instead.
 */
public class TabLoadingFragment2 extends Fragment {
    private static final String TAG = "TabLoadingFragment2";

    /**
     * FragmentState's first state: nothing made yet.
     */
    public static final int STATE_NONE = 268435456;
    /**
     * A tab whose page was made and added to the container.
     */
    public static final int STATE_SHOWN = 1;
    /**
     * A tab whose page the router could not make; while the key keeps the same page it is not
     * tried again, and the coming-soon layer shows instead.
     */
    public static final int STATE_FAILED = 2;

    public interface LoadedListener {
        /**
         * The holder's view is ready to take pages.
         */
        void onLoaded();
    }

    public LoadedListener listener;
    /**
     * Tab key to its page state; LinkedHashMap keeps the tabs in the order they were first shown.
     */
    public final Map<String, FragmentState> states = new LinkedHashMap<>();
    public String currentKey;
    public FrameLayout container;
    public LinearLayout stateLayout;

    /**
     * Only the latest call made before the view exists is kept; an earlier one is overwritten.
     */
    public String pendingKey;
    public Bundle pendingData;

    public void setListener(LoadedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        container = new FrameLayout(inflater.getContext());
        // The generated id is what transaction.add uses to place pages inside this container.
        container.setId(View.generateViewId());
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        stateLayout = new LinearLayout(inflater.getContext());
        stateLayout.setOrientation(LinearLayout.VERTICAL);
        stateLayout.setGravity(Gravity.CENTER);
        stateLayout.setBackgroundColor(Color.WHITE);
        ImageView stateImage = new ImageView(inflater.getContext());
        stateImage.setImageResource(DrawableIds.common_state_under_construction);
        stateLayout.addView(stateImage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView stateText = new TextView(inflater.getContext());
        stateText.setText(StringIds.host_state_upcoming);
        stateText.setTextColor(Color.parseColor("#999999"));
        stateText.setGravity(Gravity.CENTER);
        stateLayout.addView(stateText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Starts hidden; added after the container, it draws over the pages when
        // showBundleFragment makes it visible for a failed tab.
        stateLayout.setVisibility(View.GONE);
        root.addView(stateLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Copied and cleared before the replay, so the parked call runs once and leaves nothing
        // pending.
        if (pendingKey != null) {
            String key = pendingKey;
            Bundle data = pendingData;
            pendingKey = null;
            pendingData = null;
            showBundleFragment(key, data);
        }
        // The listener hears only after any parked tab has been shown.
        if (listener != null) {
            listener.onLoaded();
        }
    }

    /**
     * Shows the page of the tab keyed key, making it on first use; data is the tab's bundle
     * (relateType, relateUrl, openUri ...), merged into the page's arguments.
     */
    public void showBundleFragment(String key, Bundle data) {
        // Before onCreateView, or while not added, there is no place for pages, so the call is
        // parked for onViewCreated.
        if (container == null || !isAdded()) {
            pendingKey = key;
            pendingData = data;
            return;
        }
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        URI page = toUri(resolvePage(data));
        FragmentState state = states.get(key);
        if (state != null && !Objects.equals(state.mURI, page)) {
            // The tab at this place now names another page (a manager's home after a switch of
            // identity, the trainee's after the switch back): the old page goes.
            if (state.getFragment() != null) {
                transaction.remove(state.getFragment());
            }
            state = null;
        }
        if (state == null) {
            state = new FragmentState(page, key);
            states.put(key, state);
        }
        // Merged once the state is found or made, so this bundle is in the state before createPage
        // copies its args.
        state.mergeArgs(data);

        // Other added pages are hidden, not removed, so they keep their views and state for the
        // next switch.
        for (FragmentState other : states.values()) {
            if (other != state && other.getFragment() != null && other.getFragment().isAdded()) {
                transaction.hide(other.getFragment());
            }
        }
        // Three cases: no page and not failed makes one; an existing page is shown; a failed state
        // adds nothing and only the coming-soon layer appears.
        if (state.getFragment() == null && state.getState() != STATE_FAILED) {
            Fragment fragment = createPage(state);
            if (fragment != null) {
                state.attachFragment(fragment);
                transaction.add(container.getId(), fragment, key);
                state.setState(STATE_SHOWN);
            } else {
                state.setState(STATE_FAILED);
            }
        } else if (state.getFragment() != null) {
            transaction.show(state.getFragment());
        }
        // commitNow applies the add, hide and show before the lines below run; AllowingStateLoss
        // lets it run even after the host's state has been saved.
        transaction.commitNowAllowingStateLoss();
        currentKey = key;
        stateLayout.setVisibility(state.getState() == STATE_FAILED ? View.VISIBLE : View.GONE);
        state.dispatchOpenUri();
    }

    /**
     * Null for a key never shown or one whose page could not be made.
     */
    public Fragment getFragment(String key) {
        FragmentState state = states.get(key);
        return state == null ? null : state.getFragment();
    }

    public final Fragment createPage(FragmentState state) {
        if (state.mURI == null) {
            return null;
        }
        RouteOptions options = new RouteOptions();
        // The router gets a new Bundle built from the state's args, or an empty one.
        options.bundle = state.mArgs == null ? new Bundle() : new Bundle(state.mArgs);
        try {
            // Any result that is not a Fragment, null included, counts as no page; an exception
            // from the router is logged and also gives null.
            Object page = RouterHolder.getInstance().navigateWithOptions(getContext(), state.mURI.toString(), options);
            if (page instanceof Fragment) {
                return (Fragment) page;
            }
            LogTool.infoWithTag(TAG, "no page for " + state.mURI);
        } catch (Exception e) {
            LogTool.errorWithTag(TAG, "fail to make the page of " + state.mURI + ": " + e.getMessage());
        }
        return null;
    }

    /**
     * A tab's page route: its relateUrl when that is a page route, the web page for a tab that
     * links a web address, else the route the built-in tab set gives its module.
     */
    public static String resolvePage(Bundle data) {
        if (data == null) {
            return null;
        }
        String relateUrl = data.getString("relateUrl");
        String relateType = data.getString("relateType");
        if (!TextUtils.isEmpty(relateUrl) && relateUrl.startsWith("ui://")) {
            return relateUrl;
        }
        TabRegistry registry = TabRegistry.getInstance();
        // Walks the registry until getAlias returns null, which ends its list.
        for (int i = 0; registry.getAlias(i) != null; i++) {
            if (TextUtils.equals(registry.getAlias(i), relateType)) {
                return registry.getSrc(i);
            }
        }
        if (!TextUtils.isEmpty(relateUrl) && relateUrl.startsWith("http")) {
            return "ui://klt.home/mainWebFragment";
        }
        return null;
    }

    public static URI toUri(String page) {
        // A null or empty route, or one URI cannot parse, gives null; createPage then makes no
        // page and the tab shows as failed.
        if (TextUtils.isEmpty(page)) {
            return null;
        }
        try {
            return new URI(page);
        } catch (Exception e) {
            return null;
        }
    }
}
