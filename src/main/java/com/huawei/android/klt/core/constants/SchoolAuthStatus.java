/*
 * Turns the server's auth type string into one of a fixed set of certification kinds and keeps the
 * subject text alongside it unchanged. The object cannot change once made. create is the parsing
 * entry point, and isAuthenticated counts every kind except NO_AUTHENTICATION as authenticated.
 */
package com.huawei.android.klt.core.constants;

import android.text.TextUtils;

/**
 * A school's certification: its kind, from the auth type the server gives (the kind's name,
 * e.g. "ENTERPRISE_AUTHENTICATION", in any case), and the certified subject.
 */
public class SchoolAuthStatus {
    public enum AuthStatus {
        NO_AUTHENTICATION,
        INDIVIDUAL_AUTHENTICATION,
        ENTERPRISE_AUTHENTICATION,
        HUAWEI_AUTHENTICATION,
        CLOUD_AUTHENTICATION
    }

    public final AuthStatus authStatus;
    public final String authSubject;

    public SchoolAuthStatus(AuthStatus authStatus, String authSubject) {
        this.authStatus = authStatus;
        this.authSubject = authSubject;
    }

    /**
     * An empty or unknown auth type gives NO_AUTHENTICATION.
     */
    public static SchoolAuthStatus create(String authType, String authSubject) {
        AuthStatus status = AuthStatus.NO_AUTHENTICATION;
        if (!TextUtils.isEmpty(authType)) {
            for (AuthStatus value : AuthStatus.values()) {
                // The type is trimmed and compared against the constant names ignoring case, so "
                // enterprise_authentication " gives ENTERPRISE_AUTHENTICATION. The first match
                // ends the loop.
                if (value.name().equalsIgnoreCase(authType.trim())) {
                    status = value;
                    break;
                }
            }
        }
        return new SchoolAuthStatus(status, authSubject);
    }

    public AuthStatus getAuthStatus() {
        return authStatus;
    }

    public String getAuthSubject() {
        return authSubject;
    }

    public boolean isAuthenticated() {
        return authStatus != AuthStatus.NO_AUTHENTICATION;
    }
}
