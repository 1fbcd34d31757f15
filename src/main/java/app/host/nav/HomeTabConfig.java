/*
 * Holds the five-tab home navigation set. load reads titles, sources and aliases from shared
 * string-array resources and fills fixed icon, path and label arrays indexed in step, with a video
 * tab in slot 2. getSrc and getAlias read those arrays, so load has to be called before either
 * lookup.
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

public class HomeTabConfig implements TabConfig {
    public String titles[];
    public Drawable icons[];
    public String paths[];
    public String labels[];
    public String srcs[];
    public String aliases[];
    /**
     * Read as soon as an instance is constructed, before load, which needs a live application
     * context at construction time.
     */
    public ColorStateList titleColors = SystemUtil.getAppContext().getResources().getColorStateList(ColorRes2.host_tab_title_selector);
    public HashMap<String, String> cache = new HashMap<>();
    @Override
    public String getSrc(int index) {
        // Indexes outside 0 to length minus one return null. For example, with five sources,
        // getSrc(4) gives the last and getSrc(5) gives null.
        if(index > -1 && index < srcs.length){
            return srcs[index];
        }
        return null;
    }

    @Override
    public void load() {
        Resources r = SystemUtil.getAppContext().getResources();
        titles = r.getStringArray(CommonResIds.host_tab_title);
        // The video tab at slot 2 pushes center and me to slots 3 and 4, unlike the four-slot dark
        // set.
        icons = new Drawable[5];

        icons[0] = r.getDrawable(DrawableIds.host_tab_home_selector);
        icons[1] = r.getDrawable(DrawableIds.host_tab_knowledge_selector);
        icons[2] = r.getDrawable(DrawableIds.host_tab_video_selector);
        icons[3] = r.getDrawable(DrawableIds.host_tab_center_selector);
        icons[4] = r.getDrawable(DrawableIds.host_tab_me_selector);

        paths = new String[5];
        paths[0] = "host/nav/home.json";
        paths[1] = "host/nav/knowledge.json";
        paths[2] = "host/nav/video.json";
        paths[3] = "host/nav/center.json";
        paths[4] = "host/nav/me.json";

        labels = new String[5];
        labels[0] = "Home";
        labels[1] = "Knowledge";
        labels[2] = "SmallVideo";
        labels[3] = "Center";
        labels[4] = "Me";

        // These arrays take their length from the resources, so it can differ from the five slots
        // filled above.
        srcs = r.getStringArray(CommonResIds.host_tab_src);
        aliases = r.getStringArray(CommonResIds.host_tab_alias);
    }

    @Override
    public String getAlias(int index) {
        // Applies the same bounds rule as getSrc to the alias array.
        if(index > -1 && index < aliases.length){
            return aliases[index];
        }
        return null;
    }
}
