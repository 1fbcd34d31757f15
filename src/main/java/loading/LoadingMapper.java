/*
 * Maps a page flag or a page type number to the drawable shown as that page's loading placeholder.
 * -1 means no drawable is mapped. Two small predicates test page numbers.
 */
package loading;

import app.host.res.DrawableIds;

public class LoadingMapper {

    public static int getLoadingResByPage(String fragmentFlag) {
        // A switch on a String throws NullPointerException for a null flag; unknown flags give -1.
        switch (fragmentFlag) {
            case "home":
                return DrawableIds.host_loading_home;
            case "knowledge":
                return DrawableIds.host_loading_knowledge;
            case "video":
                return DrawableIds.host_model_video_loading;
            default:
                return -1;
        }
    }

    public static boolean isSeven(int currentPager) {
        return 7 == currentPager;
    }

    public static boolean isNotZero(int currentPage) {
        return currentPage != 0;
    }

    public static int getLoadingResByType(int pageType) {
        // Types 5 and 6 share the knowledge details drawable; any type other than 1 to 6 gives -1.
        switch (pageType) {
            case 2:
                return DrawableIds.host_loading_course_learning;
            case 1:
                return DrawableIds.host_loading_course_details;
            case 5:
            case 6:
                return DrawableIds.host_loading_knowledge_details;
            case 3:
                return DrawableIds.host_loading_exam_details;
            case 4:
                return DrawableIds.host_loading_exam_ongoing;
            default:
                return -1;
        }
    }
}
