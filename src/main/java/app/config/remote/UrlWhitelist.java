/*
 * Holds a shared list of regexes and answers whether a URL matches any one of them in full; an
 * empty list matches nothing.
 */
package app.config.remote;

import java.util.ArrayList;
import java.util.List;

public class UrlWhitelist {
    public static final UrlWhitelist instance = new UrlWhitelist();
    public List<String> patterns = new ArrayList<String>();
    public boolean enabled = false;
    public static UrlWhitelist getInstance() {
        return instance;
    }

    public boolean matchesAny(String url) {
        for (String pattern : patterns) {
            if (url.matches(pattern)) {
                return true;
            }
        }
        return false;
    }
}
