/*
 * Hosts the fragment in a plain FragmentActivity, then checks the URL its WebView shadow last
 * loaded and the loading view's state. The page finish is driven by calling the WebViewClient the
 * fragment installed on its WebView. Each test builds its own activity and fragment through open,
 * so only the application holder set before each test is shared.
 */
package com.huawei.android.klt.widget.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.common.AppHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home tab's web page (BaseBrowserFragment): it loads the address it is given, without line
 * breaks, and shows its loading until the page is finished; without an address it loads nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseBrowserFragmentTest {

    @Before
    public void setUp() {
        // The application holder is set before open builds any activity or fragment.
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
    }

    private static BaseBrowserFragment open(String url) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseBrowserFragment page = new BaseBrowserFragment();
        Bundle args = new Bundle();
        // The address goes in under the "url" argument key exactly as given, line break and all.
        args.putString("url", url);
        page.setArguments(args);
        // commitNow attaches the fragment synchronously, so its views exist when open returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Idling the main looper runs tasks the fragment posted while starting, before the tests
        // read its state.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void loadsItsAddressAndLeavesTheLoadingWhenThePageIsDone() {
        BaseBrowserFragment page = open("https://school.example/portal\n/home");

        // The newline inside the given address is gone in the loaded URL: "portal\n/home" becomes
        // "portal/home".
        assertEquals("https://school.example/portal/home", shadowOf(page.webView).getLastLoadedUrl());
        assertEquals("LOADING", String.valueOf(page.loadingView.state));

        // The finish is fired by hand through the client the fragment set on its WebView, with the
        // fragment's own url field as the address.
        shadowOf(page.webView).getWebViewClient().onPageFinished(page.webView, page.url);
        assertEquals("NORMAL", String.valueOf(page.loadingView.state));
    }

    @Test
    public void withoutAnAddressNothingLoads() {
        BaseBrowserFragment page = open("");

        // An empty address leaves the WebView with no loaded URL at all, so the shadow reports
        // null.
        assertNull(shadowOf(page.webView).getLastLoadedUrl());
    }
}
