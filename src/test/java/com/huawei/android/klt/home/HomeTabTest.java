package com.huawei.android.klt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import app.common.ServerConfig;
import app.home.responsive.card.Tag;
import app.home.responsive.card.TagViewBinder;
import app.util.ClickUtils;
import app.ui.ids.StringIds;
import app.ui.ids.ViewIds;
import com.huawei.android.klt.R;
import com.huawei.android.klt.StartDriver;
import com.huawei.android.klt.home.databinding.HomeListItemResponsiveTagViewBinding;
import com.huawei.android.klt.home.index.ui.home.activity.PostAllActivity;
import com.huawei.android.klt.widget.web.CourseWebViewActivity;
import com.huawei.android.klt.widget.web.KltWebViewActivity;
import stubs.server.ApiStandIn;

/**
 * The home tab as a user opens it: the main screen's first tab shows the portal's navigation
 * pages as tabs and the selected page's template cards, each under its title; a course card
 * opens the course's detail (CourseModule's CourseDetail route).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    public ApiStandIn server;
    public StartDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new StartDriver();
    }

    @After
    public void tearDown() {
        // The screens are destroyed, so a card's late image load refreshes no blur in the next test.
        while (!driver.controllers.isEmpty()) {
            driver.close(driver.controllers.get(driver.controllers.size() - 1));
        }
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.close();
    }

    public void serve(String path, String json) throws Exception {
        File file = new File(folder.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    public List<String> openHome() throws Exception {
        server = ApiStandIn.start(0, folder.getRoot(), ApiStandIn.DEFAULT_DATA);
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.baseUrl());
        driver.launch();
        Activity main = driver.settle();
        driver.click(main.getString(StringIds.host_statement_tips_agree));
        driver.settle();
        driver.settle();
        return driver.visibleTexts();
    }

    @Test
    public void showsThePortalPagesAndTheirCards() throws Exception {
        serve("api/portal/api/v1/portal/navigations", "{\"resultCode\":200000,\"data\":{\"navigationPages\":["
                + "{\"pageId\":\"p1\",\"name\":\"For you\",\"status\":1},{\"pageId\":\"p2\",\"name\":\"Skills\",\"status\":1}]}}");
        serve("api/portal/api/v1/portal/pages", "{\"resultCode\":200000,\"data\":{\"pageDetails\":["
                + "{\"cardId\":\"c1\",\"componentId\":\"008\",\"showName\":\"Hot courses\",\"contents\":[{\"id\":\"k1\",\"name\":\"Safe driving\"}]}]}}");
        List<String> texts = openHome();
        assertTrue(texts.toString(), texts.contains("For you") && texts.contains("Skills"));
        assertTrue(texts.toString(), texts.contains("Hot courses") && texts.contains("Safe driving"));
    }

    /**
     * A tall screen so the whole page of cards is laid out: the stand-in's page of the start
     * command, one card of each kind the portal sends, each showing its item.
     */
    @Test
    @Config(qualifiers = "w360dp-h9000dp")
    public void theStandInPageShowsEachKindOfCard() throws Exception {
        List<String> texts = openHome();
        String[][] cards = {
            {"Courses", "Getting started"}, {"Topics", "Safety first"}, {"Classes", "New staff class"},
            {"Featured", "Featured course"}, {"Knowledge", "Fire drill notes"}, {"Exams", "Safety exam"},
            {"Exam vouchers", "Driving test voucher"}, {"Learning maps", "New hire map"},
            {"Certificates", "First aid certificate"}, {"Short videos", "Lifting safely"},
            {"Packages", "Safety package"}, {"Ranking", "Newest course"}, {"Honor roll", "Bea"},
            {"Posts", "Tips for new staff"}};
        for (String[] card : cards) {
            assertTrue(card[0] + " in " + texts, texts.contains(card[0]) && texts.contains(card[1]));
        }
        // Each card's count from the stand-in's item
        for (String count : new String[] {"12 studied", "30 watched", "6 subscribed", "20 enrolled", "8 took it", "40 plays·5 likes"}) {
            assertTrue(count + " in " + texts, texts.contains(count));
        }
        // The zone card shows its moderator under that word; the live card splits into the live classes and their
        // replays; recommendations close the page.
        assertTrue(texts.toString(), texts.indexOf("Dee") == texts.indexOf("Section moderator") + 1);
        assertTrue(texts.toString(), texts.contains("Weekly live class") && texts.contains("Last week's live class"));
        assertTrue(texts.toString(), texts.contains("Recommended course"));
        // The honor roll's score carries its word
        assertTrue(texts.toString(), texts.indexOf("120") == texts.indexOf("Score") + 1);
        View banner = driver.current.findViewById(ViewIds.banner);
        assertTrue(banner != null && banner.isShown());
        assertTrue(StartDriver.findText(driver.current.getWindow().getDecorView(), "Ads") != null);
    }

    /** A card's "more" opens the portal's list of that card; the posts card's, the posts' own list; the honor roll's, its ranking. */
    @Test
    @Config(qualifiers = "w360dp-h9000dp")
    public void aCardsMoreOpensItsList() throws Exception {
        openHome();
        Activity main = driver.current;
        more(main, "Posts").performClick();
        assertTrue(driver.settle() instanceof PostAllActivity);
        driver.current.finish();
        driver.settle();
        ClickUtils.lastOpTime = 0;
        more(main, "Courses").performClick();
        driver.settle();
        assertTrue(driver.current instanceof KltWebViewActivity);
        String url = driver.current.getIntent().getStringExtra("url");
        assertTrue(url, url.contains("/h5/weportal/#/portal/v2/moreList/008/c2/"));
        driver.current.finish();
        driver.settle();
        // The honor roll's More (its arrow) opens that ranking's page for the chosen time
        ClickUtils.lastOpTime = 0;
        View honorMore = main.findViewById(ViewIds.iv_more_list);
        assertEquals("More", honorMore.getContentDescription().toString());
        honorMore.performClick();
        driver.settle();
        url = driver.current.getIntent().getStringExtra("url");
        assertTrue(url, url.contains("/points/honorH5Medal.htm?type=study"));
    }

    public static View more(Activity activity, String cardTitle) {
        View title = StartDriver.findText(activity.getWindow().getDecorView(), cardTitle);
        return ((View) title.getParent()).findViewById(ViewIds.l_more);
    }

    /** The zone card's All opens the section picker; a subsection confirmed is the card's section. */
    @Test
    @Config(qualifiers = "w360dp-h9000dp")
    public void theZoneCardsAllPicksASection() throws Exception {
        openHome();
        assertTrue(driver.click("All"));
        List<String> texts = driver.visibleTexts();
        assertTrue(texts.toString(), texts.contains("Fire safety") && texts.contains("Road safety"));
        driver.click("Fire safety");
        driver.click("Drills");
        driver.click("Confirm");
        texts = driver.visibleTexts();
        assertTrue(texts.toString(), driver.shownDialogs().isEmpty() && texts.contains("Drills"));
    }

    /** A section picker whose sections could not be loaded has nothing chosen: Confirm leaves it open. */
    @Test
    @Config(qualifiers = "w360dp-h9000dp")
    public void aSectionPickerThatCouldNotLoadStaysOpenOnConfirm() throws Exception {
        serve("api/km/v1/section/templateCategoryTree/m1", "not a section tree");
        openHome();
        assertTrue(driver.click("All"));
        assertTrue(driver.click("Confirm"));
        assertEquals(1, driver.shownDialogs().size());
    }

    /**
     * A ranking with no items says so beside one that has them; the page, scrolled to its end
     * (where its footer row comes), shows its last card, the recommendations.
     */
    @Test
    public void anEmptyRankingSaysSoAndThePageScrollsToItsEnd() throws Exception {
        serve("api/portal/api/v1/portal/pages", "{\"resultCode\":200000,\"data\":{\"pageDetails\":["
                + "{\"cardId\":\"c1\",\"componentId\":\"012\",\"showName\":\"Ranking\",\"showCard\":true,\"rankingType\":[1,2],"
                + "\"latestCurriculum\":[],\"hottestCurriculum\":[{\"id\":\"course4\",\"name\":\"Hottest course\"}]},"
                + "{\"cardId\":\"c2\",\"componentId\":\"008\",\"showName\":\"New courses\",\"contents\":[{\"id\":\"k1\",\"name\":\"Safe driving\"}]},"
                + "{\"cardId\":\"c3\",\"componentId\":\"015\",\"contents\":[{\"id\":\"course5\",\"type\":\"1\"}]}]}}");
        List<String> texts = openHome();
        assertTrue(texts.toString(), texts.contains("Nothing here yet") && texts.contains("Hottest course"));
        for (int swipe = 0; swipe < 6; swipe++) {
            driver.swipe();
        }
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Recommended course"));
    }

    /** A section's featured card with no items yet shows its title beside the other cards. */
    @Test
    public void anEmptyFeaturedCardShowsBesideTheOthers() throws Exception {
        serve("api/portal/api/v1/portal/pages", "{\"resultCode\":200000,\"data\":{\"pageDetails\":["
                + "{\"cardId\":\"c1\",\"componentId\":\"003\",\"showName\":\"Featured\",\"labelId\":\"l1\",\"contents\":[]},"
                + "{\"cardId\":\"c2\",\"componentId\":\"008\",\"showName\":\"Hot courses\",\"contents\":[{\"id\":\"k1\",\"name\":\"Safe driving\"}]}]}}");
        List<String> texts = openHome();
        assertTrue(texts.toString(), texts.contains("Featured") && texts.contains("Safe driving"));
    }

    /** A navigation page of the learning circle kind lists the circle's records. */
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void theLearningCirclePageListsItsRecords() throws Exception {
        openHome();
        driver.click("Learning circle");
        driver.settle();
        List<String> texts = driver.visibleTexts();
        assertTrue(texts.toString(), texts.contains("Finished the safety course") && texts.contains("Bea"));
        assertTrue(texts.toString(), texts.contains("Earned a certificate") && texts.contains("Cal"));
        // A record with no comments invites one
        assertTrue(texts.toString(), texts.contains("Write a comment"));
    }

    @Test
    public void aCourseCardOpensTheCourseDetail() throws Exception {
        serve("api/portal/api/v1/portal/pages", "{\"resultCode\":200000,\"data\":{\"pageDetails\":["
                + "{\"cardId\":\"c1\",\"componentId\":\"008\",\"showName\":\"Hot courses\",\"contents\":[{\"id\":\"k1\",\"name\":\"Safe driving\"}]}]}}");
        openHome();
        ClickUtils.lastActionTime = 0;
        View card = StartDriver.findText(driver.current.getWindow().getDecorView(), "Safe driving");
        while (!card.isClickable()) {
            card = (View) card.getParent();
        }
        card.performClick();
        assertTrue(driver.settle() instanceof CourseWebViewActivity);
        assertEquals("k1", driver.current.getIntent().getStringExtra("courseId"));
        assertEquals("1", ((CourseWebViewActivity) driver.current).pageType);
        assertTrue(((CourseWebViewActivity) driver.current).courseMode);
    }

    /** A card's tag that showed a member course's gold and is reused for a plain course shows no gold. */
    @Test
    public void aReusedTagDropsTheMemberGold() throws Exception {
        openHome();
        HomeListItemResponsiveTagViewBinding tag = HomeListItemResponsiveTagViewBinding.bind(
                LayoutInflater.from(driver.current).inflate(R.layout.home_list_item_responsive_tag_view, null));
        TagViewBinder.bindTag(tag, Tag.vipTag("Course"));
        TagViewBinder.bindTag(tag, Tag.plainTag("Course"));
        assertNull(tag.getRoot().getBackground());
    }
}
