/*
 * Checks MoreMemberActivity, started with a GroupBean in its "data" extra, against ApiStandIn, a
 * local server started on a temporary folder into which setUp writes JSON replies under API-like
 * paths. StartDriver starts an activity, settles it, reads the visible texts, and types and clicks
 * by id or text; its current field holds the screen in front. The school saved in setUp supplies
 * the tenant id that the new department's POST must carry. The second test sets
 * PermissionManager.currentPermission, a shared static, and clears it in finally.
 */
package com.huawei.android.klt.manage.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.huawei.android.klt.StartDriver;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.login.bean.GroupBean;
import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.widget.bean.PermissionBean;

import app.permission.PermissionManager;

import app.common.ServerConfig;
import stubs.server.ApiStandIn;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A group's members (MoreMemberActivity, opened with the group) from the API stand-in, and its
 * add-group button: a department named on AddGroupActivity is created inside that group; for one
 * allowed to view members, a tapped member's details (MemberInfoActivity2).
 */
@RunWith(RobolectricTestRunner.class)
public class MoreMemberTest {
    /**
     * Each test gets a fresh folder, so replies written by one test never reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    public ApiStandIn server;
    public StartDriver driver = new StartDriver();

    @Before
    public void setUp() throws Exception {
        write("api/school/groups/g-1/members.json", "{\"current\":1,\"pages\":1,\"total\":1,\"records\":"
                + "[{\"member\":{\"id\":\"m-1\",\"userId\":\"u-2\"},\"group\":{\"id\":\"g-1\",\"name\":\"Teachers\"}}]}");
        // The user list turns u-2 into the display name the tests look for on screen.
        write("api/accounts/ids/all/users.json", "{\"code\":\"200\",\"data\":[{\"id\":\"u-2\",\"realName\":\"Bo Chen\"}]}");
        write("api/school/groups.json", "{\"id\":\"g-2\",\"name\":\"Nurses\"}");
        server = ApiStandIn.start(folder.getRoot(), 0);
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.baseUrl());
        SchoolBean school = new SchoolBean();
        school.id = "s-1";
        school.name = "North Academy";
        // The school's id s-1 is what the created department's tenantId is checked against.
        SchoolManager.getInstance().saveSchoolInfo(school);
    }

    @After
    public void tearDown() {
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.close();
    }

    /**
     * Missing parent folders are created so nested paths can be written; an existing file is
     * overwritten.
     */
    public void write(String path, String json) throws Exception {
        File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void groupMembersShowAndADepartmentIsAddedInTheGroup() throws Exception {
        GroupBean group = new GroupBean();
        group.id = "g-1";
        group.name = "Teachers";
        // The group travels under the "data" extra key, the one the page is opened with.
        MoreMemberActivity members = (MoreMemberActivity) driver.start(
                new Intent(driver.app, MoreMemberActivity.class).putExtra("data", group));
        driver.settle();
        // The visible texts double as the failure message, showing what was on screen if the name
        // is missing.
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Bo Chen"));

        members.addGroupText.performClick();
        // settle's result is used only as the message if AddGroupActivity is not in front.
        assertTrue(String.valueOf(driver.settle()), driver.current instanceof AddGroupActivity);
        AddGroupActivity add = (AddGroupActivity) driver.current;
        assertTrue(driver.type("et_name", "Nurses"));
        assertTrue(driver.click("Create"));
        driver.settle();

        // postedTo gives the body posted to that path, or null if none; the null check runs first
        // in the condition.
        String posted = server.postedTo("api/school/groups");
        assertTrue(posted, posted != null && posted.contains("\"name\":\"Nurses\"") && posted.contains("\"parentGroupId\":\"g-1\"")
                && posted.contains("\"tenantId\":\"s-1\""));
        // Creating the department closes AddGroupActivity.
        assertTrue(add.isFinishing());
    }

    @Test
    public void aTappedMemberShowsTheirDetailsToOneAllowedToViewMembers() throws Exception {
        // The member's details include one extended field, whose name and value both have to show.
        write("api/school/members/u-2.json", "{\"member\":{\"id\":\"m-1\",\"userId\":\"u-2\"},\"user\":{\"id\":\"u-2\"},"
                + "\"extendFieldSelectMemberList\":[{\"fieldName\":\"Shift\",\"fieldValue\":\"Early\"}]}");
        PermissionBean.DataDTO viewMembers = new PermissionBean.DataDTO();
        viewMembers.operationCode = "MEMBERS_MANAGEMENT_MEMBERS_LIST_MEMBERS_VIEW_MEMBERS";
        viewMembers.hasPermission = true;
        PermissionBean permission = new PermissionBean();
        permission.data = Collections.singletonList(viewMembers);
        PermissionManager.currentPermission = permission;
        // currentPermission is static, so the finally block resets it even when an assertion
        // fails.
        try {
            GroupBean group = new GroupBean();
            group.id = "g-1";
            group.name = "Teachers";
            driver.start(new Intent(driver.app, MoreMemberActivity.class).putExtra("data", group));
            driver.settle();
            assertTrue(driver.click("Bo Chen"));
            driver.settle();

            assertTrue(String.valueOf(driver.current), driver.current instanceof MemberInfoActivity2);
            List<String> texts = new ArrayList<>();
            StartDriver.collectTexts(driver.current.getWindow().getDecorView(), texts);
            // Name and department come from the user and group; Shift and Early come from the
            // extended field.
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Name", "Bo Chen", "Department", "Teachers", "Shift", "Early")));
        } finally {
            PermissionManager.currentPermission = null;
        }
    }
}
