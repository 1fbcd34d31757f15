/*
 * Picks a banner image URL at random from a fixed list of eleven, and builds a fixed URI string
 * that carries an isToHome=true query.
 */
package host.home.banner;

import java.security.SecureRandom;

public class HomeBannerUtil {

    /**
     * The field is final and an array's length never changes, so the index drawn below always
     * stays in range even though the array is public.
     */
    public static final String[] bannerUrls = {
            "https://cdn.elearning.example/media/ipublic/1641804144755_1.png",
            "https://cdn.elearning.example/media/ipublic/1641804164986_2.png",
            "https://cdn.elearning.example/media/ipublic/1641804171292_3.png",
            "https://cdn.elearning.example/media/ipublic/1641804175242_4.png",
            "https://cdn.elearning.example/media/ipublic/1641804178110_5.png",
            "https://cdn.elearning.example/media/ipublic/1641804180723_6.png",
            "https://cdn.elearning.example/media/ipublic/1641804183188_7.png",
            "https://cdn.elearning.example/media/ipublic/1641804185453_8.png",
            "https://cdn.elearning.example/media/ipublic/1641804188052_9.png",
            "https://cdn.elearning.example/media/ipublic/1641804194008_10.png",
            "https://cdn.elearning.example/media/ipublic/1641804196630_11.png"
    };

    public static String randomBannerUrl() {
        SecureRandom secureRandom = new SecureRandom();
        // nextInt(11) yields 0 to 10 with equal odds, so each URL is equally likely and
        // consecutive calls may return the same URL.
        return bannerUrls[secureRandom.nextInt(bannerUrls.length)];
    }

    public static String homeUri() {
        return "ui://klt.home" + "?isToHome=true";
    }
}
