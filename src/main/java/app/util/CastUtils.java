package app.util;

public class CastUtils {

    /**
     * 这里使用Object obj中转 进行类型强制转换 绕过类型检测
     *
     * @return 强制转化的返回
     */
    @SuppressWarnings("unchecked")
    public static <T> T cast(Object obj) {
        // No check happens here; a wrong T shows up as a ClassCastException where the result is
        // used.
        return (T) obj;
    }
}
