package knowledge.helper;

import app.common.SystemUtil;

/**
 * 尺寸转换
 */
public class DimensionHelper {
    /**
     * 将dp单位的尺寸转换为px单位。
     *
     * @param dp dp为单位的长度
     * @return 返回转换后的px单位长度，四舍五入
     */
    public static int dpToPx(float dp) {
        // 从SystemUtil获取当前应用的显示度量信息来获取屏幕密度
        float scale = (SystemUtil.getAppContext().getResources().getDisplayMetrics().density);
        // 计算dp到px的转换
        return (int)(dp * scale + 0.5f);
    }
}
