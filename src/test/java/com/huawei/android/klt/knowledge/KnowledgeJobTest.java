/*
 * Drives the app's knowledge screens under Robolectric, the way a user reaches them. Each test
 * writes JSON answers for API paths into its own temporary folder, calls startServer() to run
 * ApiStandIn on that folder and point ServerConfig at it, then opens screens through StartDriver
 * by launching, routing or starting intents. After each step it calls settle() and asserts on the
 * shown texts, the URLs loaded into web views, activity results and the requests the server logged
 * as "METHOD path" strings. Sign-in is done locally by saving tokens and a school, with no network
 * call. setUp and tearDown both log out, and tearDown also clears the server URL, so no test
 * inherits another's session or address.
 */
package com.huawei.android.klt.knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.huawei.android.klt.MainActivity;
import com.huawei.android.klt.R;
import com.huawei.android.klt.StartDriver;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.knowledge.business.DocumentLibraryListActivity;
import com.huawei.android.klt.knowledge.business.community.ComDetailActivity;
import com.huawei.android.klt.knowledge.business.community.ComHomeListPageComsFrg;
import com.huawei.android.klt.knowledge.business.community.ComMoreAc;
import com.huawei.android.klt.knowledge.business.community.ComPreviewActivity;
import com.huawei.android.klt.knowledge.business.community.SearchComAc;
import com.huawei.android.klt.compre.comment.ui.view.CommentReplyDialog;
import com.huawei.android.klt.knowledge.business.h5page.CommentAc;
import com.huawei.android.klt.knowledge.business.h5page.DetailAc;
import com.huawei.android.klt.knowledge.business.h5page.EditAc;
import com.huawei.android.klt.knowledge.business.home.KnowledgeBaseHomeFragment;
import com.huawei.android.klt.knowledge.business.knowledgebase.KnowledgeBaseAc;
import com.huawei.android.klt.knowledge.business.knowledgebase.LibArticleAc;
import com.huawei.android.klt.knowledge.business.shot.dialog.LibrarySearchingFragmentDialog;
import com.huawei.android.klt.knowledge.business.shot.dialog.LibrarySelectionFragmentDialog;
import com.huawei.android.klt.knowledge.widget.imagecrop.ImageCropActivity;
import com.huawei.android.klt.knowledge.widget.imagecrop.ImageItem;
import com.huawei.android.klt.knowledge.business.community.CreateCommunityActivity;
import com.huawei.android.klt.DeviceMediaStore;
import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.school.ui.SelectGroupActivity;
import com.youth.banner.Banner;

import app.common.ServerConfig;
import app.host.resourceids.ViewIds;
import app.util.ClickUtils;
import app.school.bridge.SchoolBridgeHolder;
import app.school.bridge.SchoolNavigator;
import app.login.LoginManager;
import app.res.strings2.ResourceIds;
import app.route.RouterHolder;
import app.ui.ids.StringIds;
import d.g.a.b.community.nav.DetailNavigator;
import image.crop.ImageCropHelper;
import stubs.server.ApiStandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The knowledge part's jobs as a user reaches them: the knowledge tab, a community's home and the
 * community search, joining a community, an article's and a discussion's detail with its editor, a
 * comment's reply and like, a library's document list and the picture crop, against the API stand-in with
 * each test's own data.
 */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeJobTest {
    /**
     * JUnit creates a fresh folder for each test and deletes it afterwards, so answer files and
     * pictures never leak between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Stays null until startServer() runs, which is why tearDown checks it before closing.
     */
    public ApiStandIn server;
    /**
     * JUnit builds a new test instance for each test, so every test gets its own driver, and with
     * it its own controllers list and current screen.
     */
    public StartDriver driver = new StartDriver();

    /**
     * Starts every test signed out and with the app's own school bridge in SchoolBridgeHolder,
     * whatever the previous test left behind.
     */
    @Before
    public void setUp() throws Exception {
        LoginManager.getInstance().logout();
        // The app's own school bridge (another test may have left a stand-in of its own).
        SchoolBridgeHolder.instance = new SchoolNavigator();
    }

    @After
    public void tearDown() {
        // The URL is cleared before the server closes, so nothing after the test keeps aiming at
        // the dead address.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        LoginManager.getInstance().logout();
        if (server != null) {
            server.close();
        }
    }

    /** Writes the answer for a path into this test's data folder. */
    private void answer(String path, String json) throws Exception {
        // The path becomes a file name under the folder root, e.g. "api/km/v1/articles" is stored
        // as <root>/api/km/v1/articles.json.
        File file = new File(folder.getRoot(), path + ".json");
        // Creates the nested folders for the path's segments; without them Files.write would fail
        // because the parent directory does not exist.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    private void startServer() throws Exception {
        // Serves this test's folder together with ApiStandIn.DEFAULT_DATA; every test that writes
        // answers writes them before this call.
        server = ApiStandIn.start(0, folder.getRoot(), ApiStandIn.DEFAULT_DATA);
        // From here on, the app's requests go to this server until tearDown resets the key to
        // null.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.baseUrl());
    }

    /**
     * Wraps the items in the list envelope the knowledge endpoints answer with, e.g.
     * page("{\"id\":\"a1\"}") gives {"code":200,"data":{"totalCount":1,"data":[{"id":"a1"}]}};
     * totalCount stays 1 even when several items are passed, as with the twelve joined communities
     * or the two libraries.
     */
    private static String page(String items) {
        return "{\"code\":200,\"data\":{\"totalCount\":1,\"data\":[" + items + "]}}";
    }

    /**
     * Launches the app, taps the agree text on the statement shown first, and settles again; it
     * returns the activity that settled after launch, which the callers cast to MainActivity.
     */
    private Activity mainScreen() throws Exception {
        driver.launch();
        Activity main = driver.settle();
        driver.click(main.getString(StringIds.host_statement_tips_agree));
        driver.settle();
        return main;
    }

    /**
     * Saves login tokens for user "u-1" named "Ann" and a school with id "school-1" directly, so
     * screens that need a member act as signed in.
     */
    private static void signIn() {
        LoginManager.getInstance().saveLoginTokens("token-1", "refresh-1", "u-1", "Ann");
        SchoolBean school = new SchoolBean();
        school.id = "school-1";
        SchoolManager.getInstance().saveSchoolInfo(school);
    }

    private Activity route(Activity from, String url) throws Exception {
        RouterHolder.getInstance().navigate(from, url);
        return driver.settle();
    }

    @Test
    public void knowledgeTabShowsTheArticlesAndTheCommunities() throws Exception {
        // Two empty attachment objects are enough for the row to read "2 attachments", because the
        // assertion below expects the count taken from the array's length.
        answer("api/km/v1/articles", page("{\"id\":\"a1\",\"title\":\"Notes that last\",\"viewCount\":9,"
                + "\"attachmentInfo\":[{},{}]}"));
        answer("api/km/v1/communities", page("{\"id\":\"c1\",\"communityName\":\"Chess club\",\"memberCount\":3}"));
        startServer();

        MainActivity main = (MainActivity) mainScreen();
        main.showTab("knowledge", -1, false);
        driver.settle();

        List<String> texts = driver.visibleTexts();
        assertTrue(texts.toString(), texts.contains("Notes that last") && texts.contains("9")
                && texts.contains(main.getString(R.string.knowledge_view_count)));
        assertTrue(texts.toString(), texts.contains("2 attachments"));
        assertTrue(texts.toString(), texts.contains("Chess club"));
        assertTrue(texts.toString(), texts.contains("Articles") && texts.contains("Communities"));
    }

    @Test
    public void communityHomeOpensByItsRoute() throws Exception {
        answer("api/km/v2/communities/c9", "{\"code\":200,\"data\":{\"id\":\"c9\",\"communityName\":\"Chess club\","
                + "\"communityIntroduction\":\"Openings and endgames\",\"memberCount\":3}}");
        startServer();
        Activity main = mainScreen();

        // The communityIdKey query parameter must reach the screen's communityId field, as the
        // next assertions check.
        Activity home = route(main, "ui://klt.knowledge/communityHome?communityIdKey=c9");

        assertTrue(home instanceof ComPreviewActivity);
        assertEquals("c9", ((ComPreviewActivity) home).communityId);
        List<String> texts = driver.visibleTexts();
        assertTrue(texts.toString(), texts.contains("Chess club"));
        assertTrue(texts.toString(), texts.toString().contains("Openings and endgames"));
    }

    @Test
    public void communityHomeBannerRestsWhileThePageIsPausedAndTurnsAgainOnReturn() throws Exception {
        // A banner card with two titles, so the banner has a second page to turn to.
        answer("api/km/v1/cards/allpublish", "{\"code\":200,\"data\":[{\"id\":\"k1\",\"cardType\":\"BANNER\","
                + "\"bannerList\":[{\"bannerTitle\":\"Spring fair\"},{\"bannerTitle\":\"Chess night\"}]}]}");
        startServer();
        Activity main = mainScreen();
        signIn();
        Activity home = route(main, "ui://klt.knowledge/communityHome?communityIdKey=c9");
        // Searches the home's view tree for the shown Banner, so the test can read its current
        // page directly.
        Banner<?, ?> banner = (Banner<?, ?>) StartDriver.findShown(home.getWindow().getDecorView(), v -> v instanceof Banner);
        assertNotNull(banner);
        // Takes the newest controller, the one started last, which the test drives as the
        // community home's lifecycle.
        ActivityController<? extends Activity> screen = driver.controllers.get(driver.controllers.size() - 1);

        // A banner turns every 3 s while the page is shown.
        screen.pause();
        int shown = banner.getCurrentItem();
        driver.idle(Duration.ofSeconds(4));
        assertEquals(shown, banner.getCurrentItem());

        // After resume, the same 4 s idle must bring a different page, which shows the turning
        // starts again.
        screen.resume();
        driver.idle(Duration.ofSeconds(4));
        assertTrue(banner.getCurrentItem() != shown);
    }

    @Test
    public void communityDetailsShowTheCountsWithTheirWordsOverTheMembers() throws Exception {
        startServer();
        mainScreen();
        signIn();
        // Started directly by intent with the community id under "community_id_key"; this test
        // writes no answers of its own before startServer().
        ComDetailActivity details = (ComDetailActivity) driver.start(new Intent(driver.app, ComDetailActivity.class)
                .putExtra("community_id_key", "c1"));
        driver.settle();

        List<String> texts = driver.visibleTexts();
        assertTrue(texts.toString(), texts.contains("Reading circle") && texts.contains("310")
                && texts.contains(details.getString(R.string.knowledge_community_visitors_day)));
        // Under the header, the members' rows: both show after one swipe.
        assertTrue(driver.swipe());
        driver.settle();
        texts = driver.visibleTexts();
        assertTrue(texts.toString(), texts.contains("Ann Lee") && texts.contains("Ben Wu"));
    }

    @Test
    public void communitySearchListsTheCommunitiesFound() throws Exception {
        answer("api/km/v1/communities", page("{\"id\":\"c1\",\"communityName\":\"Chess club\"}"));
        startServer();
        mainScreen();
        // Opens the search screen by its class name, then types into its binding's search field.
        SearchComAc search = (SearchComAc) driver.open(SearchComAc.class.getName());

        EditText input = search.searchPersonBinding.etSearch;
        input.setText("Chess");
        // Fires the keyboard's search action on the field, which is what starts the query.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        driver.settle();

        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Chess club"));
        // The server logs each request as "METHOD path", so this checks that the community list
        // was asked with GET.
        assertTrue(server.requests().toString(), server.requests().contains("GET api/km/v1/communities"));
    }

    @Test
    public void articleAndDiscussionDetailsLoadTheirPagesAndTheEditorOpens() throws Exception {
        startServer();
        Activity main = mainScreen();

        // The article route's IdKey ends up as resourceId in the article page URL the web view
        // loads.
        Activity article = route(main, "ui://klt.knowledge/findDetail?IdKey=a7");
        assertTrue(article instanceof DetailAc);
        String url = shadowOf(((DetailAc) article).binding.webView).getLastLoadedUrl();
        assertTrue(url, url.contains("ih5-discuss/articleDetailPage.html?type=articles") && url.contains("resourceId=a7"));

        // With a communityIdKey as well, the same DetailAc runs in discussion mode, and its URL
        // carries type=community_discuss and both ids.
        Activity discussion = route(main, "ui://klt.knowledge/discussDetail?communityIdKey=c1&IdKey=d1");
        DetailAc detail = (DetailAc) discussion;
        assertTrue(detail.isDiscuss);
        url = shadowOf(detail.binding.webView).getLastLoadedUrl();
        assertTrue(url, url.contains("type=community_discuss") && url.contains("communityId=c1&resourceId=d1"));

        // The detail's menu edits the discussion: the editor page for it.
        DetailNavigator.openEditForResult(detail, "discuss_type", "c1", "d1");
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals(EditAc.class.getName(), edit.getComponent().getClassName());
        EditAc editor = (EditAc) driver.start(edit);
        url = shadowOf(editor.binding.webView).getLastLoadedUrl();
        assertTrue(url, url.contains("ih5-discuss/articleEditPage.html") && url.contains("communityId=c1")
                && url.contains("resourceId=d1"));
    }

    @Test
    public void documentListOpensByItsRouteForASchoolMember() throws Exception {
        // The document list loads with a POST, as the request check at the end of this test
        // expects.
        answer("api/km/v3/lib/articles", page("{\"id\":\"f1\",\"title\":\"Team handbook\"}"));
        startServer();
        Activity main = mainScreen();
        signIn();

        Activity list = route(main, "ui://klt.knowledge/documentLibraryList?communityId=c1&libId=l1&catalogId=k1");

        assertTrue(list instanceof DocumentLibraryListActivity);
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Team handbook"));
        assertTrue(server.requests().toString(), server.requests().contains("POST api/km/v3/lib/articles"));
    }

    @Test
    public void pictureIsCroppedToTheFrameAndHandedBack() throws Exception {
        startServer();
        Activity main = mainScreen();
        // A 400x300 PNG picture to be cropped.
        File picture = new File(folder.getRoot(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // startCrop only records its intent on main; the crop screen is started from that intent
        // on the next lines.
        ImageCropHelper.startCrop(main, picture.getPath(), 100, 100);
        Intent crop = shadowOf(main).getNextStartedActivity();
        ImageCropActivity screen = (ImageCropActivity) driver.start(crop);
        View frame = screen.cropImageView;
        // Gives the crop view an exact 800x1000 size and layout, so its frame has known bounds
        // before the confirm tap.
        frame.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        frame.layout(0, 0, 800, 1000);
        // Tapping the confirm button starts the crop; the screen finishes once it has handed back
        // its result.
        screen.findViewById(ResourceIds.tv_sure).performClick();
        // Polls up to 100 times, advancing the main looper 20 ms and sleeping 10 ms of real time
        // each round, so work on other threads can complete before the result is read.
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            driver.idle(Duration.ofMillis(20));
            Thread.sleep(10);
        }

        // The result code set by the crop screen when it hands a crop back.
        assertEquals(1004, shadowOf(screen).getResultCode());
        @SuppressWarnings("unchecked")
        ArrayList<ImageItem> items = (ArrayList<ImageItem>) shadowOf(screen).getResultIntent()
                .getSerializableExtra("extra_result_items");
        // The first item's path must name a real file that decodes to a bitmap as wide as the
        // screen's outputWidth.
        File cropped = new File(items.get(0).path);
        assertTrue(cropped.isFile());
        Bitmap result = android.graphics.BitmapFactory.decodeFile(cropped.getPath());
        assertNotNull(result);
        assertEquals(screen.outputWidth, result.getWidth());
    }

    @Test
    public void communityFormTakesItsCoverFromTheAlbumAndCreatesTheCommunity() throws Exception {
        startServer();
        // Puts one 1280x720 photo into the device album, so the picker has exactly one picture,
        // matching the done label's "1, 1" below.
        DeviceMediaStore.install().takePhoto("IMG_0001.jpg", 1280, 720);
        CreateCommunityActivity form = (CreateCommunityActivity) driver.start(new Intent(driver.app, CreateCommunityActivity.class));
        driver.settle();

        // Cover tap opens the picker, where the photo is selected and done is tapped; confirming
        // the crop then returns to the form.
        assertTrue(driver.click(form.getString(R.string.knowledge_create_community_cover)));
        Activity picker = driver.settle();
        assertTrue(driver.visibleTexts().toString(), driver.click(picker.getString(R.string.host_image_picker_select)));
        assertTrue(driver.click(picker.getString(R.string.host_image_picker_done_index, 1, 1)));
        Activity crop = driver.settle();
        assertTrue(driver.click(crop.getString(R.string.host_btn_confirm)));
        // settle() returning the form shows that the picker and crop screens have both closed.
        assertEquals(form, driver.settle());
        driver.settle();

        // The cover address is the server's base URL plus the uploaded object's path, and
        // postedTo() shows that a non-empty body was uploaded there.
        assertEquals(server.baseUrl() + "obs/community-cover.jpg", form.coverUrl);
        assertTrue(server.postedTo("obs/community-cover.jpg").length() > 0);

        // The name, the introduction, a tag from the tag page's Add, the agreement box, then Create.
        assertTrue(driver.type("et_name", "Chess club") && driver.type("et_summary", "Openings and endgames"));
        assertTrue(driver.click(form.getString(R.string.knowledge_community_tag)));
        Activity tagPage = driver.settle();
        assertTrue(driver.type("et_search", "chess"));
        assertTrue(driver.click(tagPage.getString(R.string.knowledge_add_tag_text)));
        assertTrue(driver.click(tagPage.getString(R.string.knowledge_sure)));
        assertEquals(form, driver.settle());
        // The tag is shown with a leading "#", while the create request below sends it as plain
        // "chess".
        assertEquals("#chess", form.binding.tagText.getText().toString());
        assertTrue(driver.click(form.getString(R.string.knowledge_iv_agree)));
        assertTrue(driver.click(form.getString(R.string.knowledge_create_community_commit)));
        driver.settle();

        String created = server.postedTo("api/km/v2/communities");
        // The create request's body must carry the typed name and the tag without its "#".
        assertTrue(created, created.contains("\"communityName\":\"Chess club\"") && created.contains("\"tag\":\"chess\""));
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains(form.getString(R.string.knowledge_community_congratulations)));
    }

    @Test
    public void knowledgeBaseShowsItsLibraryAndDocuments() throws Exception {
        // Library permission and haslibrary both answer true, and the category template answers an
        // empty string.
        answer("api/km/v1/lib/permission", "{\"code\":200,\"data\":true}");
        answer("api/km/v1/haslibrary", "{\"code\":200,\"data\":true}");
        answer("api/km/v2/resourcelib", page("{\"id\":\"l1\",\"libName\":\"Handbooks\"}"));
        answer("api/km/v1/resourcelib/category/tmpl", "{\"code\":200,\"data\":\"\"}");
        answer("api/km/v3/lib/articles", page("{\"id\":\"f1\",\"title\":\"Team handbook\",\"libId\":\"l1\"}"));
        startServer();
        mainScreen();
        signIn();

        // The department comes in as "group_id_key"; this test's libraries and documents are shown
        // under g1.
        Intent intent = new Intent(driver.app, KnowledgeBaseAc.class).putExtra("group_id_key", "g1");
        driver.start(intent);
        driver.settle();

        List<String> texts = driver.visibleTexts();
        assertTrue(texts.toString(), texts.contains("Handbooks"));
        assertTrue(texts.toString(), texts.contains("Team handbook"));
    }

    @Test
    public void switchingTheLibraryLoadsTheNewOneWithoutTheOldFacetFilter() throws Exception {
        answer("api/km/v1/lib/permission", "{\"code\":200,\"data\":true}");
        answer("api/km/v1/haslibrary", "{\"code\":200,\"data\":true}");
        // Two libraries, so the library list has a second one, "Forms", to switch to.
        answer("api/km/v2/resourcelib", page("{\"id\":\"l1\",\"libName\":\"Handbooks\"},{\"id\":\"l2\",\"libName\":\"Forms\"}"));
        answer("api/km/v1/resourcelib/category/tmpl", "{\"code\":200,\"data\":\"\"}");
        answer("api/km/v3/lib/articles", page("{\"id\":\"f1\",\"title\":\"Team handbook\",\"libId\":\"l1\"}"));
        startServer();
        mainScreen();
        signIn();
        KnowledgeBaseAc screen = (KnowledgeBaseAc) driver.start(new Intent(driver.app, KnowledgeBaseAc.class).putExtra("group_id_key", "g1"));
        driver.settle();
        // The test works on the home fragment's state directly, to give it a facet of l1 that
        // switching must drop.
        KnowledgeBaseHomeFragment home = screen.homeFragment;
        // A facet of the first library is chosen in the filter.
        home.selectedFacets = new JSONArray().put(new JSONArray().put("colour-red"));

        // The library's name (under the layer that takes its taps) opens the library list.
        home.searchBinding.layerKnowledgeBase.performClick();
        driver.settle();
        // click() returns whether "Forms" was found and tapped in the library list.
        assertTrue(driver.visibleTexts().toString(), driver.click("Forms"));
        driver.settle();

        // The articles request body must ask for l2 and no longer carry the facet chosen for l1.
        String asked = server.postedTo("api/km/v3/lib/articles");
        assertTrue(asked, asked.contains("\"libId\":\"l2\"") && !asked.contains("colour-red"));
    }

    @Test
    public void departmentPickerListsTheSchoolsDepartmentsAndTheChoiceOpensItsKnowledgeBase() throws Exception {
        // The groups endpoint answers in a current/total/records shape, not in the code/data
        // envelope.
        answer("api/school/groups/g-root/subGroups", "{\"current\":1,\"total\":2,\"records\":["
                + "{\"id\":\"g1\",\"name\":\"Warehouse team\"},{\"id\":\"g2\",\"name\":\"Sales\"}]}");
        answer("api/km/v3/lib/articles", page("{\"id\":\"f1\",\"title\":\"Team handbook\",\"libId\":\"l1\"}"));
        startServer();
        mainScreen();
        // Signs in by hand instead of signIn(), because the school also needs the groupId "g-root"
        // that the picker loads its top groups from.
        LoginManager.getInstance().saveLoginTokens("token-1", "refresh-1", "u-1", "Ann");
        SchoolBean school = new SchoolBean();
        school.id = "school-1";
        school.groupId = "g-root";
        SchoolManager.getInstance().saveSchoolInfo(school);
        // Started with no group_id_key; the department comes only from the picker's choice.
        driver.start(new Intent(driver.app, KnowledgeBaseAc.class));
        driver.settle();

        // The department button: the picker loads the school's top groups itself.
        assertTrue(driver.click(driver.app.getString(StringIds.knowledge_text_switching_epartments)));
        // driver.current is printed on failure, to show which screen came up instead of the
        // picker.
        assertTrue(String.valueOf(driver.current), driver.settle() instanceof SelectGroupActivity);
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().containsAll(Arrays.asList("Warehouse team", "Sales")));

        driver.click("Sales");
        driver.click("Confirm");
        Activity chosen = driver.settle();

        assertTrue(String.valueOf(chosen), chosen instanceof KnowledgeBaseAc);
        // The chosen group's id reaches the new knowledge base screen as "group_id_key".
        assertEquals("g2", chosen.getIntent().getStringExtra("group_id_key"));
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Team handbook"));
    }

    @Test
    public void libraryPickersWithTheSearchOpenCloseWhenTheScreenIsRecreated() throws Exception {
        // The department g1 and its two libraries, which the pickers below list.
        answer("api/km/v1/dept/g1", "{\"code\":200,\"data\":{\"deptId\":\"g1\",\"deptName\":\"Warehouse team\"}}");
        answer("api/km/v1/dept/lib/g1", "{\"code\":200,\"data\":{\"deptId\":\"g1\","
                + "\"libList\":[{\"libId\":\"l1\",\"libName\":\"Handbooks\"},{\"libId\":\"l2\",\"libName\":\"Forms\"}]}}");
        startServer();
        mainScreen();
        signIn();
        LibArticleAc screen = (LibArticleAc) driver.start(new Intent(driver.app, LibArticleAc.class).putExtra("group_id_key", "g1"));
        driver.settle();

        // The library's name opens the library list, its Switch the department picker, and that
        // one's search bar the search.
        assertTrue(driver.visibleTexts().toString(), driver.click("Handbooks"));
        driver.settle();
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Warehouse team"));
        assertTrue(driver.click(screen.getString(R.string.knowledge_toggle)));
        driver.settle();
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Forms"));
        // Clears the click filter's time, so the quick tap on the search bar that follows is not
        // dropped.
        ClickUtils.lastActionTime = 0;
        // Finds the library selection dialog among homePageFrag's child fragments and taps its
        // search text, which adds the searching dialog.
        screen.homePageFrag.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LibrarySelectionFragmentDialog).findFirst()
                .map(f -> ((LibrarySelectionFragmentDialog) f).binding.searchText).get().performClick();
        driver.settle();
        assertTrue(screen.homePageFrag.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof LibrarySearchingFragmentDialog));

        // Recreates the top activity, as a configuration change would, with the selection and
        // search dialogs open.
        driver.controllers.get(driver.controllers.size() - 1).recreate();
        driver.settle();

        assertTrue(String.valueOf(driver.shownDialogs()), driver.shownDialogs().isEmpty());
    }

    /** The page of the communities the user joined (the first of the joined and managed pages). */
    private static Fragment joinedPage(FragmentManager manager) {
        // Searches depth first: a fragment is returned if it is a ComHomeListPageComsFrg of type
        // "type_join", else its child fragments are searched; null if neither this manager nor any
        // nested one holds one.
        for (Fragment fragment : manager.getFragments()) {
            Fragment found = fragment instanceof ComHomeListPageComsFrg && "type_join".equals(((ComHomeListPageComsFrg) fragment).type)
                    ? fragment : joinedPage(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void communitiesPageShowsTheJoinedRowAndItsMoreTileOpensAllJoined() throws Exception {
        // Builds twelve joined communities c1 to c12 with memberStatus 1, with a comma before
        // every item but the first.
        StringBuilder joined = new StringBuilder();
        for (int i = 1; i <= 12; i++) {
            joined.append(i > 1 ? "," : "").append("{\"id\":\"c").append(i)
                    .append("\",\"communityName\":\"Club ").append(i).append("\",\"memberStatus\":1}");
        }
        answer("api/km/v1/my-communities", page(joined.toString()));
        startServer();
        // Here signIn() comes before mainScreen(), so the app starts already signed in.
        signIn();
        MainActivity main = (MainActivity) mainScreen();
        main.showTab("knowledge", -1, false);
        driver.settle();
        driver.click("Communities");
        driver.settle();

        // The joined communities stand side by side; the row scrolled to its end shows the tenth tile, More.
        List<String> texts = driver.visibleTexts();
        assertTrue(texts.toString(), texts.contains("Club 1") && texts.contains("Club 3"));
        ((ComHomeListPageComsFrg) joinedPage(main.getSupportFragmentManager())).binding.recyclerView.scrollToPosition(9);
        driver.settle();
        assertTrue(driver.visibleTexts().toString(), driver.click("More"));
        // settle() is called twice: once for the failure message and once for the activity
        // checked.
        assertTrue(String.valueOf(driver.settle()), driver.settle() instanceof ComMoreAc);
    }

    @Test
    public void recommendedCommunityIsJoinedByItsJoinControl() throws Exception {
        // memberStatus -1 makes the row show the join control rather than joined.
        answer("api/km/v1/communities", page("{\"id\":\"c1\",\"communityName\":\"Chess club\",\"memberCount\":3,"
                + "\"memberStatus\":-1}"));
        startServer();
        signIn();
        MainActivity main = (MainActivity) mainScreen();
        main.showTab("knowledge", -1, false);
        driver.settle();
        driver.click("Communities");
        driver.settle();

        assertTrue(driver.visibleTexts().toString(), driver.click(main.getString(R.string.knowledge_status_join)));
        driver.settle();

        // Joining sends a PUT to the community's members path.
        assertTrue(server.requests().toString(), server.requests().contains("PUT api/km/v2/c1/members"));
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains(main.getString(R.string.knowledge_status_joined)));
    }

    @Test
    public void commentPageReplyBarOpensTheReplyDialogWhichSendsTheReply() throws Exception {
        startServer();
        mainScreen();
        signIn();
        // The comment page takes the comment, resource and resource type ids as extras.
        CommentAc page = (CommentAc) driver.start(new Intent(driver.app, CommentAc.class).putExtra("id_key", "m1")
                .putExtra("resourceId_key", "a7").putExtra("resourceType_key", "articles"));
        driver.settle();

        // Tapping the reply bar's tips text must add a CommentReplyDialog to the page's fragments.
        assertTrue(driver.visibleTexts().toString(), driver.click(page.getString(R.string.knowledge_comment_tips)));
        driver.settle();
        assertTrue(String.valueOf(page.getSupportFragmentManager().getFragments()),
                page.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CommentReplyDialog));
        assertTrue(driver.type("et_comment", "Well put"));
        assertTrue(driver.click(page.getString(R.string.host_btn_send)));
        driver.settle();

        // postedTo() may return null when nothing was posted to that path, hence the null check.
        String body = server.postedTo("api/universal/v2/comment/replySource");
        assertTrue(server.requests().toString(), body != null && body.contains("Well put"));
    }

    @Test
    public void likeTappedTwiceBeforeTheAnswerIsCountedOnce() throws Exception {
        answer("api/universal/v1/liked", "{\"code\":200}");
        startServer();
        mainScreen();
        signIn();
        CommentAc page = (CommentAc) driver.start(new Intent(driver.app, CommentAc.class).putExtra("id_key", "m1")
                .putExtra("resourceId_key", "a7").putExtra("resourceType_key", "articles"));
        driver.settle();

        // The second tap (past the tap filter) comes after the first answer has arrived but before the
        // page has taken it in; the two answers are then taken in one after the other.
        ClickUtils.lastPeriodTime = 0;
        // First tap; the loop below waits, at most 500 rounds of 10 ms, until its network call is
        // no longer busy, so the answer has arrived but is not yet taken in.
        page.findViewById(ViewIds.view_dig).performClick();
        for (int i = 0; i < 500 && StartDriver.networkBusy(); i++) {
            StartDriver.pause(10);
        }
        // Cleared again so the second tap gets past the tap filter too.
        ClickUtils.lastPeriodTime = 0;
        page.findViewById(ViewIds.view_dig).performClick();
        // Runs the main looper dry, so the page takes in both answers, one after the other.
        shadowOf(Looper.getMainLooper()).idle();
        driver.settle();

        // Two taps before the first answer was taken in must still leave the count at "1".
        assertEquals("1", ((TextView) page.findViewById(ViewIds.tv_dig)).getText().toString());
    }
}
