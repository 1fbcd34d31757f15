/*
 * Lists the stroke types, each paired with the key string that path2Entity writes into
 * BoardEntity.
 */
package tv.ixtavik.mdwhiteboard.boardpath;

public enum BoardPathType {

    /**
     * 默认画笔
     */
    DEFAULT_PEN("defaultPen"),
    /**
     * 橡皮擦
     */
    ERASER("eraser"),
    /**
     * 直线
     */
    LINE("linePen"),
    /**
     * 箭头
     */
    ARROW("toPen"),
    /**
     * 椭圆
     */
    ELLIPSE("ellipsePen"),
    /**
     * 矩形
     */
    RECT("rectPen"),
    /**
     * 文字
     */
    FONT("textPen");

    /**
     * Wire key returned by getName, such as "linePen" for LINE.
     */
    private String name;

    BoardPathType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
