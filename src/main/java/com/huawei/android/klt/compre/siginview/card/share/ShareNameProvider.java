/*
 * Gives a shared card the logged-in user's display name, read again from LoginManager on every
 * call.
 */
package com.huawei.android.klt.compre.siginview.card.share;

import app.login.LoginManager;

/**
 * The name a shared sign-in card carries: the signed-in user's display name.
 */
public final class ShareNameProvider {
    private ShareNameProvider() {
    }

    public static String getName() {
        return LoginManager.getInstance().getDisplayName();
    }
}
