/*
 * Checks that SelectTabStore keys the saved knowledge and community tabs on the school id, read
 * from the "preferences_klt" preferences, and on the signed-in user. Nothing is stored while
 * signed out. SchoolBridgeHolder.instance is a static shared by all tests, so setUp saves it and
 * installs a proxy, and tearDown puts the saved one back. Each test sets the school id and login
 * state it needs before saving or reading.
 */
package app.widget.util;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.AppHolder;
import app.login.LoginManager;
import app.school.bridge.SchoolBridge;
import app.school.bridge.SchoolBridgeHolder;
import app.util.PreferenceUtils;

/**
 * The last knowledge and community tabs are remembered per school and user, and only while
 * someone is signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectTabStoreTest {
    private SchoolBridge savedBridge;

    @Before
    public void setUp() {
        // Kept so that tearDown can restore the static holder for the tests that run after this
        // one.
        savedBridge = SchoolBridgeHolder.instance;
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        // The school bridge as the interface itself answers (its implementation is the login part's)
        SchoolBridgeHolder.instance = (SchoolBridge) Proxy.newProxyInstance(SchoolBridge.class.getClassLoader(),
                new Class<?>[]{SchoolBridge.class}, (proxy, method, args) -> method.isDefault()
                        ? InvocationHandler.invokeDefault(proxy, method, args)
                        : method.getReturnType() == boolean.class ? Boolean.FALSE : null);
        PreferenceUtils.saveStringSync("preferences_klt", "school_id", "school-1");
    }

    @After
    public void tearDown() {
        SchoolBridgeHolder.instance = savedBridge;
    }

    @Test
    public void tabsAreKeptPerSchoolAndUser() {
        LoginManager.getInstance().saveLoginTokens("token", "refresh", "user-a", "A");
        SelectTabStore.saveKnowledgeTab(2);
        SelectTabStore.saveCommunityTab(1);
        assertEquals(2, SelectTabStore.getKnowledgeTab());
        assertEquals(1, SelectTabStore.getCommunityTab());

        // A different school id finds nothing saved under it, so the default 0 comes back.
        PreferenceUtils.saveStringSync("preferences_klt", "school_id", "school-2");
        assertEquals(0, SelectTabStore.getKnowledgeTab());

        PreferenceUtils.saveStringSync("preferences_klt", "school_id", "school-1");
        // Back on school-1 but signed in as user-b: user-a's tab 2 is not visible, so the read
        // gives 0.
        LoginManager.getInstance().saveLoginTokens("token", "refresh", "user-b", "B");
        assertEquals(0, SelectTabStore.getKnowledgeTab());
    }

    @Test
    public void nothingIsSavedWhenSignedOut() {
        // With no user signed in, both saves are dropped and the reads return their defaults, 0
        // and "".
        LoginManager.getInstance().clearLoginData(false);
        SelectTabStore.saveKnowledgeTab(3);
        SelectTabStore.saveKnowledgeLibGroupName("group");
        assertEquals(0, SelectTabStore.getKnowledgeTab());
        assertEquals("", SelectTabStore.getKnowledgeLibGroupName());
    }
}
