/*
 * Keeps one shared FontMode whose font scale is 1.2 on tablets and 1.0 otherwise, plus a serif
 * typeface read once from the app assets. The scale is set only when getFontMode first creates the
 * mode.
 */
package app.font;

import android.content.Context;
import android.graphics.Typeface;

import com.huawei.android.klt.core.font.FontMode;
import com.huawei.android.klt.core.log.LogTool;

import app.common.SystemUtil;

public class FontUtils {

    public static volatile FontMode fontModeInstance;
    public static final Float largeLineSpacing = 1.2f;
    public static final Float normalLineSpacing = 1.0f;
    public static FontMode defaultFontMode = new FontMode();
    public static Typeface typeface = null;

   public static synchronized FontMode getFontMode(){
       if (fontModeInstance == null) {
           fontModeInstance = new FontMode();
           // applyLineSpacing dereferences fontModeInstance, so it may run only after the mode
           // exists.
           applyLineSpacing();
       }
       return fontModeInstance.copyTo(defaultFontMode);
    }

    /**
     * 获取设置字体
     */
    public static synchronized Typeface getTypeface(Context context) {
        try {
            if (typeface == null) {
                // Cached after the first success; a failure returns null and is tried again on the
                // next call.
                typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/SourceHanSerifCN-Regular.otf");
            }
            return typeface;
        }catch (Exception e){
            LogTool.infoWithTag("FontUtils", "getTypeface error: " + e.getMessage());
            return null;
        }
    }

    public static void applyLineSpacing() {
        Float scale = SystemUtil.isTabletCached() ? largeLineSpacing : normalLineSpacing;
        fontModeInstance.setFontScale(scale);
    }


}
