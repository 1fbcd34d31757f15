/*
 * Holds the four-tab dark navigation set. load reads titles, sources and aliases from shared
 * string-array resources and fills fixed icon, path and label arrays whose slots line up by index,
 * from home through me. getSrc and getAlias answer from those arrays, so load must run before
 * either lookup, because the arrays are assigned only there.
 */
package app.host.nav;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import app.common.SystemUtil;
import app.ui.ids.ColorRes2;
import app.ui.ids.CommonResIds;
import app.ui.ids.DrawableIds;

import java.util.HashMap;

public class DarkTabConfig implements TabConfig {
    public String titles[];
    public Drawable icons[];
    public String paths[];
    public String labels[];
    public String srcs[];
    public String aliases[];
    /**
     * Resolved in the field initializer, so the application context must already exist when the
     * object is constructed, not just when load runs.
     */
    public ColorStateList titleColors = SystemUtil.getAppContext().getResources().getColorStateList(ColorRes2.host_tab_dark_title_selector);
    public HashMap<String, String> cache = new HashMap<>();
    @Override
    public String getSrc(int index) {
        // The range check turns any out-of-range index into null: if srcs holds four entries,
        // getSrc(3) returns the last one while getSrc(4) and getSrc(-1) both return null.
        if(index > -1 && index < srcs.length){
            return srcs[index];
        }
        return null;
    }

    @Override
    public void load() {
        Resources r = SystemUtil.getAppContext().getResources();
        titles = r.getStringArray(CommonResIds.host_tab_title);
        // Slot order here matches paths and labels below, so index 2 is the center tab in all
        // three arrays.
        icons = new Drawable[4];

        icons[0] = r.getDrawable(DrawableIds.host_tab_dark_home_selector);
        icons[1] = r.getDrawable(DrawableIds.host_tab_dark_knowledge_selector);
        icons[2] = r.getDrawable(DrawableIds.host_tab_dark_center_selector);
        icons[3] = r.getDrawable(DrawableIds.host_tab_dark_me_selector);

        paths = new String[4];
        paths[0] = "host/nav/home.json";
        paths[1] = "host/nav/knowledge.json";
        paths[2] = "host/nav/center.json";
        paths[3] = "host/nav/me.json";

        labels = new String[4];
        labels[0] = "Home";
        labels[1] = "Knowledge";
        labels[2] = "Center";
        labels[3] = "Me";

        // Sources and aliases come from the same resource arrays the home set reads, so their
        // length is set by the resources, not by the four slots filled above.
        srcs = r.getStringArray(CommonResIds.host_tab_src);
        aliases = r.getStringArray(CommonResIds.host_tab_alias);
    }

    @Override
    public String getAlias(int index) {
        // Same range rule as getSrc, applied to the alias array.
        if(index > -1 && index < aliases.length){
            return aliases[index];
        }
        return null;
    }
}
