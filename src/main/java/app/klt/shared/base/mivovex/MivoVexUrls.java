/*
 * Builds the personal-centre request addresses for a learning map by appending path segments to
 * AccountUrls' base plus "api/personal-center/". Map and step ids are concatenated as given, and
 * paging values go in as plain query text.
 */
package app.klt.shared.base.mivovex;

import app.klt.shared.base.account.AccountUrls;

/**
 * Addresses of the learning map's steps, members and step resources in the personal centre, on
 * the platform that ServerConfig names.
 */
public class MivoVexUrls {

    /**
     * Holds every builder. All of them end their paths with a slash, and the paged ones put the
     * query after that slash.
     */
    public static class Urls {

        /**
         * The personal centre's root, with one slash after it.
         */
        public static String getBaseUrl() {
            return AccountUrls.getBaseUrl() + "api/personal-center/";
        }

        /**
         * A page of the map's members.
         */
        public static String getMemberListUrl(String mapId, int pageIndex, int pageSize) {
            // For example, mapId "m1", page 2 and size 20 give
            // ".../api/personal-center/MapMember/m1/?page=2&pageSize=20".
            return getBaseUrl() + "MapMember/" + mapId + "/?page=" + pageIndex + "&pageSize=" + pageSize;
        }

        /**
         * A page of the map's steps.
         */
        public static String buildStepListUrl(String mapId, int pageIndex, int pageSize) {
            return getBaseUrl() + "Step/" + mapId + "/?page=" + pageIndex + "&pageSize=" + pageSize;
        }

        /**
         * A new step of the map.
         */
        public static String buildCreateStepUrl(String mapId) {
            return getBaseUrl() + "Step/" + mapId + "/";
        }

        /**
         * The step's name, order and times.
         */
        public static String buildUpdateStepUrl(String stepId) {
            // This path is addressed by the step id, not the map id, unlike the create and list
            // paths.
            return getBaseUrl() + "Step/update/" + stepId + "/";
        }

        /**
         * Removes the steps whose ids the body lists.
         */
        public static String buildDeleteStepsUrl() {
            // The address carries no id; which steps are removed is given only in the request
            // body.
            return getBaseUrl() + "Step/delete/";
        }

        /**
         * The resources of a step (the list in the body replaces them).
         */
        public static String buildSaveResourcesUrl(String stepId) {
            return getBaseUrl() + "Step/Resource/" + stepId + "/";
        }
    }
}
