/*
 * Holds a shared, mutable static list of resource type codes, plus methods that add or remove one
 * extra code at runtime.
 */
package resource.codes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 资源类型值
 */
public class ResourceCodes {
    public static final List<String> codes = new ArrayList<String>(
        Arrays.asList("000", "001", "003", "004", "005", "007", "0071", "008", "0091",
            "009", "010", "011", "012", "101", "014", "015", "0151", "017", "019", "016",
            "018", "020", "021", "100"));

    /**
     * 添加特殊的类型
     */
    public static void addSpecialCode() {
        // Each call appends another copy, and removeSpecialCode deletes only the first match, so
        // every add needs its own remove.
        codes.add("006");
    }

    /**
     * 移除特殊的类型
     */
    public static void removeSpecialCode() {
        codes.remove("006");
    }
}
