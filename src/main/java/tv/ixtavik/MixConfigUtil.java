/*
 * Builds the JSON string that lays participants' streams out as tiles on a 720x1280 canvas.
 * getMixConfigString picks the layout by user count: one or two users get full-width tiles stacked
 * vertically, and more users get a two-column grid. Both layouts place the first owner at slot 0,
 * then place non-owners with a slot index read from the last digit of their stream URL. They then
 * pad each unused slot from 0 to 16 with a blank entry. Each tile is filled into a MixConfig and
 * serialized by getMixConfigJson.
 */
package tv.ixtavik;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.ixtavik.mrtc_interactive_bugu.BuguInteractiveMaster;
import tv.ixtavik.mrtc_interactive_bugu.BuguOnlineUser;
import tv.ixtavik.mrtc_interactive_bugu.MDLog;

public class MixConfigUtil {

    /**
     * Log tag taken from BuguInteractiveMaster's simple name, so these logs appear under that
     * class's tag.
     */
    public static final String TAG = BuguInteractiveMaster.class.getSimpleName();
    /**
     * Canvas size in pixels from which every tile size and offset is derived.
     */
    private int SCREEN_WIDTH = 720;
    private int SCREEN_HEIGHT = 1280;
    /**
     * One tile of the layout. Being a non-static inner class, it can only be created through a
     * MixConfigUtil instance; its position_z 1, stretch_mode 1 and volume "1.0" are never
     * overridden here, while placeholders use position_z 0.
     */
    public class MixConfig {
        /**
         * 混流配置项，json string 中的每个元素是 JSON 格式，字段说明如下：
         * [
         * {
         * “index":          0,                               // resolution + layout + index 确定一个布局
         * “address":        "www.xxxx.com/ajshd/asdasd",     //视频源url
         * “width":         720,                              //贴图宽度
         * “height":         1280,                            //贴图高度
         * “position_x":      0,                               //坐标x
         * “position_y":      0,                               //坐标y
         * “position_z":      0,                               //坐标z
         * “stretch_mode":    0,                               //贴图拉伸模式
         * “volume":      0.9                                  //贴图音量
         * }
         * ]
         */
        private int index;

        private String address;

        private int width;

        private int height;

        private int position_x;

        private int position_y;

        private int position_z = 1;

        /**
         * = 0， 等比布局。源宽高比大于目标宽高比，保证等比填充目标裁剪画面；源宽高比小于目标宽高比则补黑等比缩小
         * = 1， 平铺布局。将源视频画面大小调整到目标大小
         * = 其它，按照源 url 的比例（默认 = 0）
         */
        private int stretch_mode = 1;

        private String volume = "1.0";

        public String getAddress() {
            return address;
        }

        public int getHeight() {
            return height;
        }

        public int getIndex() {
            return index;
        }

        public int getPosition_x() {
            return position_x;
        }

        public int getPosition_y() {
            return position_y;
        }

        public int getPosition_z() {
            return position_z;
        }

        public int getStretch_mode() {
            return stretch_mode;
        }

        public String getVolume() {
            return volume;
        }

        public int getWidth() {
            return width;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setPosition_x(int position_x) {
            this.position_x = position_x;
        }

        public void setPosition_y(int position_y) {
            this.position_y = position_y;
        }

        public void setPosition_z(int position_z) {
            this.position_z = position_z;
        }

        public void setStretch_mode(int stretch_mode) {
            this.stretch_mode = stretch_mode;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * Placeholder for slot i with an empty address and zero size, so the output lists every slot
     * from 0 to 16 even when it is unoccupied; a JSONException is only printed.
     */
    private JSONObject getEmptyConfigJson(int i) {
        JSONObject json = new JSONObject();
        try {
            json.put("index", i);
            json.put("address", "");
            json.put("width", 0);
            json.put("height", 0);
            json.put("position_x", 0);
            json.put("position_y", 0);
            json.put("position_z", 0);
            json.put("stretch_mode", 1);
            json.put("volume", "1.0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Two-column grid for three or more users, with ceil(n/2) rows sharing the canvas height.
     * Example n = 3: two rows, so tiles are 360 wide and 640 high.
     */
    private String getMixConfigArray(List<BuguOnlineUser> user) {
        JSONArray array = new JSONArray();

        MixConfig config = null;
        int row = (user.size() + 1) / 2;
        // Despite the names, configWidth is the tile height and configHeight the tile width, and
        // the setters below use them that way.
        int configWidth = SCREEN_HEIGHT / row;
        int configHeight = SCREEN_WIDTH / 2;
        boolean isOdd = false; // 是否单数
        if (user.size() % 2 == 1) isOdd = true;

        // count is the next tile's row-major grid position, with column count % 2 and row count /
        // 2; the owner, if present, takes position 0.
        int count = 0;
        boolean[] indexArray = new boolean[17];
        for (boolean i : indexArray) {
            i = false;
        }
        // Only the first owner is placed; any further owners are skipped by both loops.
        for (BuguOnlineUser u : user) {
            if (u.isOwner()) { //房主在第一个位置
                config = new MixConfig();
                config.setIndex(0);
                config.setAddress(u.getMrtcUrl());
                config.setWidth(configHeight);
                config.setHeight(configWidth);
                config.setPosition_x(0);
                config.setPosition_y(0);
                array.put(getMixConfigJson(config));
                indexArray[0] = true;
                count++;
                break;
            }
        }
        for (BuguOnlineUser u : user) {
            if (!u.isOwner()) {
                config = new MixConfig();
                String mrtcUrl = u.getMrtcUrl();
                // The slot index is the URL's last character read as a digit, so it lies in 0 to
                // 9. An empty URL or a non-digit ending throws, and URLs ending in the same digit
                // produce entries with the same index.
                String lastuid = mrtcUrl.substring(mrtcUrl.length() - 1);
                config.setIndex(Integer.valueOf(lastuid));
                config.setAddress(mrtcUrl);
                config.setWidth(configHeight);
                config.setHeight(configWidth);
                // 180 = (720 - 360) / 2 centres the lone last tile. Example n = 3 with an owner:
                // owner at (0,0), next user at (360,0), last user at (180,640).
                if (isOdd && count == user.size() - 1) // 单数最后一个人居中偏移180
                    config.setPosition_x(180);
                else
                    config.setPosition_x(count % 2 * configHeight);
                config.setPosition_y(count / 2 * configWidth);
                array.put(getMixConfigJson(config));
                indexArray[Integer.valueOf(lastuid)] = true;
                count++;
            }
        }

        // Non-owner slots are 0 to 9 and the owner's is 0, so slots 10 to 16 always receive
        // placeholders.
        for (int i = 0; i < 17; i++) {
            if (!indexArray[i]) {
                array.put(getEmptyConfigJson(i));
            }
        }

        return array.toString();
    }

    /**
     * Copies a tile's fields into a JSON object under the same nine keys the placeholders use; a
     * JSONException is only printed, leaving the object partly filled.
     */
    private JSONObject getMixConfigJson(MixConfig mixConfig) {
        JSONObject json = new JSONObject();
        try {
            json.put("index", mixConfig.getIndex());
            json.put("address", mixConfig.getAddress());
            json.put("width", mixConfig.getWidth());
            json.put("height", mixConfig.getHeight());
            json.put("position_x", mixConfig.getPosition_x());
            json.put("position_y", mixConfig.getPosition_y());
            json.put("position_z", mixConfig.getPosition_z());
            json.put("stretch_mode", mixConfig.getStretch_mode());
            json.put("volume", mixConfig.getVolume());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Layout for one or two users, sharing the grid layout's owner-first order, URL-digit indices
     * and 0 to 16 padding.
     */
    private String getTwoMixConfigArray(List<BuguOnlineUser> user) {
        JSONArray array = new JSONArray();

        MixConfig config = null;
        // One user fills the whole canvas; two are stacked at 720x640 each. Every non-owner is
        // placed below the tiles already placed.
        int configHeight = SCREEN_HEIGHT / user.size();
        int configWidth = SCREEN_WIDTH;

        boolean[] indexArray = new boolean[17];
        for (boolean i : indexArray) {
            i = false;
        }
        for (BuguOnlineUser u : user) {
            if (u.isOwner()) { //房主在第一个位置
                config = new MixConfig();
                config.setIndex(0);
                config.setAddress(u.getMrtcUrl());
                config.setWidth(configWidth);
                config.setHeight(configHeight);
                config.setPosition_x(0);
                config.setPosition_y(0);
                array.put(getMixConfigJson(config));
                indexArray[0] = true;
                break;
            }
        }
        for (BuguOnlineUser u : user) {
            if (!u.isOwner()) {
                config = new MixConfig();
                String mrtcUrl = u.getMrtcUrl();
                String lastuid = mrtcUrl.substring(mrtcUrl.length() - 1);
                config.setIndex(Integer.valueOf(lastuid));
                config.setAddress(mrtcUrl);
                config.setWidth(configWidth);
                config.setHeight(configHeight);
                config.setPosition_x(0);
                // Example with an owner: the owner is already in the array, so the other user gets
                // y = 1 * 640 = 640; without an owner, the first non-owner starts at y = 0.
                config.setPosition_y(array.length() * configHeight);
                array.put(getMixConfigJson(config));
                indexArray[Integer.valueOf(lastuid)] = true;
            }
        }

        for (int i = 0; i < 17; i++) {
            if (!indexArray[i]) {
                array.put(getEmptyConfigJson(i));
            }
        }

        // Android's org.json escapes each forward slash as \/; dropping every backslash leaves
        // URLs with plain slashes. The grid layout returns its string without this step.
        return array.toString().replaceAll("\\\\", "");
    }

    /**
     * Returns null for a null or empty list, otherwise the layout string for the user count, which
     * is logged at debug level before it is returned.
     */
    public String getMixConfigString(List<BuguOnlineUser> user) {
        if (user == null || user.size() == 0)
            return null;
        String param = null;
        if (user.size() <= 2) {
            param = getTwoMixConfigArray(user);
            MDLog.d(TAG, "user.size <= 2 , param = " + param);
        } else {
            param = getMixConfigArray(user);
            MDLog.d(TAG, "user.size > 2 , param = " + param);
        }
        return param;
    }

}
