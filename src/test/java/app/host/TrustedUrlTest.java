/*
 * Robolectric tests of HostChecker.isTrustedUrl, with settings giving the platform's address and
 * two extra known hosts. The tests accept the platform's own address with its port, the configured
 * hosts regardless of case, and the vendor's domains. They refuse other hosts, hosts that only
 * look alike, a trusted host hidden behind user info, non-web schemes, empty input and null. The
 * settings are cleared afterwards so other tests do not inherit them.
 */
package app.host;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.common.AppHolder;
import app.common.ServerConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The rule the app's web pages rest on (KltWebUtils.isAllowedUrl, which UrlRouter asks before it
 * opens a link in the app's own web page with the JS bridge): only http(s) links to the platform's
 * hosts, the hosts the settings name, or the vendor's domains are trusted, and a link that hides
 * another host behind user info is not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TrustedUrlTest {

    @Before
    public void setUp() {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, "http://127.0.0.1:8080");
        // The known hosts are a comma-separated list; the space after the comma does not stop
        // cdn.school.test from matching below.
        ServerConfig.set(ServerConfig.KEY_KNOWN_HOSTS, "docs.school.test, cdn.school.test");
    }

    @After
    public void tearDown() {
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        ServerConfig.set(ServerConfig.KEY_KNOWN_HOSTS, null);
    }

    @Test
    public void trustsThePlatformAndTheHostsTheSettingsName() {
        assertTrue(HostChecker.isTrustedUrl("http://127.0.0.1:8080/points/pointsH5Record.htm"));
        // Host matching ignores case, and a query string makes no difference.
        assertTrue(HostChecker.isTrustedUrl("https://CDN.school.test/a.html?x=1"));
        // This host is trusted without being named in the settings.
        assertTrue(HostChecker.isTrustedUrl("https://m.vendor.example/page"));
    }

    @Test
    public void refusesOtherHostsSchemesAndHiddenHosts() {
        assertFalse(HostChecker.isTrustedUrl("https://evil.test/page"));
        // a suffix only counts after a dot, and a trusted name inside another host is not enough
        assertFalse(HostChecker.isTrustedUrl("https://evilvendor.example/page"));
        assertFalse(HostChecker.isTrustedUrl("https://m.vendor.example.evil.test/page"));
        // user info in front of the platform's host: the page could be read as another site's
        assertFalse(HostChecker.isTrustedUrl("http://evil.test@127.0.0.1:8080/page"));
        assertFalse(HostChecker.isTrustedUrl("javascript:alert(1)"));
        assertFalse(HostChecker.isTrustedUrl("file:///sdcard/page.html"));
        assertFalse(HostChecker.isTrustedUrl("ui://klt.me/MeCertificateActivity"));
        assertFalse(HostChecker.isTrustedUrl(""));
        // Empty input and null give false rather than throwing.
        assertFalse(HostChecker.isTrustedUrl(null));
    }
}
