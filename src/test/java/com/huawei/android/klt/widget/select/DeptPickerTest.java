/*
 * Drives SearchDeptActivity against an ApiStandIn that answers requests from JSON files written
 * into a temporary folder. Each test writes only the answers it needs, so an unwritten file is how
 * a failed load is produced. Setup saves school s-1, whose id appears in the search request path.
 * StartDriver starts screens, settles pending work, clicks and types by visible text, and the
 * picker's result intent is read back through Robolectric.
 */
package com.huawei.android.klt.widget.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.huawei.android.klt.R;
import com.huawei.android.klt.StartDriver;
import com.huawei.android.klt.compre.select.data.bean.SchoolDeptBean;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.widget.select.ui.depttree.MembersListActivity;
import com.huawei.android.klt.widget.select.ui.depttree.SearchDeptActivity;

import app.common.ServerConfig;
import stubs.server.ApiStandIn;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The department and person picker (SearchDeptActivity) against the API stand-in: the school's
 * departments and their members, searching a person, and the chosen members handed back.
 */
@RunWith(RobolectricTestRunner.class)
public class DeptPickerTest {
    /**
     * A new root for each test, so answer files from one test never reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    public ApiStandIn server;
    public StartDriver driver = new StartDriver();

    @Before
    public void setUp() throws Exception {
        // The server reads its answers from the folder root.
        server = ApiStandIn.start(folder.getRoot(), 0);
        // Points the app's server URL at the local server; tearDown clears it so later tests are
        // not sent here.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.baseUrl());
        SchoolBean school = new SchoolBean();
        school.id = "s-1";
        school.name = "North Academy";
        // The saved school's id, s-1, becomes part of the search request path checked later.
        SchoolManager.getInstance().saveSchoolInfo(school);
    }

    @After
    public void tearDown() {
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.close();
    }

    /**
     * Creates parent folders as needed and overwrites any earlier answer at the same path.
     */
    public void write(String path, String json) throws Exception {
        File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    public void writeDepartments() throws Exception {
        // One department, Teaching, holding two members. Only Bo Chen has an employee id, T1003,
        // which the search test looks for.
        write("api/school/choosePerson/getAllDepBySchool.json", "{\"data\":[{\"id\":\"d-1\",\"name\":\"Teaching\","
                + "\"isDepartment\":true,\"childList\":[{\"id\":\"m-2\",\"userId\":\"u-2\",\"userName\":\"Ann Lee\"},"
                + "{\"id\":\"m-3\",\"userId\":\"u-3\",\"userName\":\"Bo Chen\",\"employeeId\":\"T1003\"}]}]}");
    }

    /**
     * The intent's extras are kept while its target is set to the picker, so tests can pass a
     * preselected list.
     */
    public SearchDeptActivity open(Intent intent) throws Exception {
        SearchDeptActivity picker = (SearchDeptActivity) driver.start(intent.setClass(driver.app, SearchDeptActivity.class));
        driver.settle();
        return picker;
    }

    /** Ticks the check box on the row that shows the text. */
    public void tick(String text) throws Exception {
        // From the row's text, climbs parents until a view contains the row's check box, then
        // clicks that check box.
        View view = StartDriver.findText(driver.current.getWindow().getDecorView(), text);
        while (view.findViewById(R.id.cb_selected) == null) {
            view = (View) view.getParent();
        }
        view.findViewById(R.id.cb_selected).performClick();
        driver.settle();
    }

    @Test
    public void departmentsOpenToTheirMembersAndTheChosenOnesAreHandedBack() throws Exception {
        writeDepartments();
        SearchDeptActivity picker = open(new Intent());
        // The visible texts are used as the failure message, so a failing check shows what was on
        // screen.
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Teaching"));

        assertTrue(driver.click("Teaching"));
        driver.settle();
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Bo Chen"));
        // Ticking one member sets the counter to "Selected: 1".
        tick("Bo Chen");
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Selected: 1"));

        assertTrue(driver.click("Selected: 1"));
        // The counter opens MembersListActivity listing the chosen members, and settle's return
        // value serves as the failure message.
        assertTrue(String.valueOf(driver.settle()), driver.current instanceof MembersListActivity);
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Bo Chen"));
        // Going back returns to the picker with the selection kept, as the "Confirm (1)" label
        // then shows.
        driver.back();
        driver.settle();

        assertTrue(driver.click("Confirm (1)"));
        driver.settle();
        // Confirming finishes the picker with the chosen members under the "selectData" extra.
        assertTrue(picker.isFinishing());
        List<SchoolDeptBean> chosen = (List<SchoolDeptBean>) shadowOf(picker).getResultIntent().getSerializableExtra("selectData");
        assertEquals(1, chosen.size());
        // Only Bo Chen, userId u-3, was ticked, so only u-3 comes back.
        assertEquals("u-3", chosen.get(0).userId);
    }

    @Test
    public void membersChosenBeforeAreCountedAndAFailedLoadSaysSo() throws Exception {
        SchoolDeptBean before = new SchoolDeptBean();
        before.userId = "u-2";
        ArrayList<SchoolDeptBean> list = new ArrayList<>();
        list.add(before);
        // No department file is written, so the load fails and the screen shows "Page not found".
        // The preselected member passed under "select_list" is still counted.
        open(new Intent().putExtra("select_list", list));
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Selected: 1"));
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Page not found"));
    }

    @Test
    public void searchingFindsAPersonByName() throws Exception {
        writeDepartments();
        // The search answer lives at the request path plus ".json", under school s-1.
        write("api/school/choosePerson/findMemberOrDep/s-1.json", "{\"data\":{\"total\":1,\"records\":"
                + "[{\"id\":\"m-3\",\"userId\":\"u-3\",\"userName\":\"Bo Chen\",\"employeeId\":\"T1003\"}]}}");
        open(new Intent());
        // The search box is opened by clicking its hint text.
        assertTrue(driver.click("请输入成员名称/工号"));
        assertTrue(driver.type("et_search", "Bo"));
        assertTrue(driver.enter("et_search"));
        driver.settle();
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("T1003"));
        // The recorded requests confirm the search went to the school-scoped path.
        assertTrue(server.requests().toString(), server.requests().contains("GET api/school/choosePerson/findMemberOrDep/s-1"));
    }

    @Test
    public void membersChosenBeforeAreHandedBackOnConfirm() throws Exception {
        SchoolDeptBean before = new SchoolDeptBean();
        before.userId = "u-2";
        ArrayList<SchoolDeptBean> list = new ArrayList<>();
        list.add(before);
        // The preselected member u-2 is never loaded from the server, yet confirming still returns
        // it.
        SearchDeptActivity picker = open(new Intent().putExtra("select_list", list));
        assertTrue(driver.click("Confirm (1)"));
        driver.settle();
        assertTrue(picker.isFinishing());
        List<SchoolDeptBean> chosen = (List<SchoolDeptBean>) shadowOf(picker).getResultIntent().getSerializableExtra("selectData");
        assertEquals(1, chosen.size());
        assertEquals("u-2", chosen.get(0).userId);
    }
}
