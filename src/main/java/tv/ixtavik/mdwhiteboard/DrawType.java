/*
 * Wraps one drawing tool or board action in a mutable holder; each enum constant carries a fixed
 * string.
 */
package tv.ixtavik.mdwhiteboard;

public class DrawType {
    public enum DrawTypeEnum {
        UNDO("undo"), REDO("redo"), CLEAR("clear"), ZOOMIN("zoomIn"),
        ZOOMOUT("zoomOut"), REVERSE("reverse"), TRANSLATE("translate"),
        DEFAULTPEN("defaultPen"), LINE("line"), ERASER("earser"), ARROW("arrow"), RECT("rect"), ELLIPSE("ellipse"),
        TEXT("text"), NONE("none");

        private String name;

        DrawTypeEnum(String name) {
            this.name = name;
        }

        /**
         * Returns the string given to the constant, e.g. ZOOMIN gives "zoomIn", while name() would
         * give "ZOOMIN".
         */
        public String getName() {
            return name;
        }
    }

    /**
     * Not checked for null; setDrawTypeEnum can replace it at any time.
     */
    private DrawTypeEnum mDrawTypeEnum;

    public DrawType(DrawTypeEnum drawTypeEnum) {
        mDrawTypeEnum = drawTypeEnum;
    }

    public DrawTypeEnum getDrawTypeEnum() {
        return mDrawTypeEnum;
    }

    public void setDrawTypeEnum(DrawTypeEnum typeEnum) {
        this.mDrawTypeEnum = typeEnum;
    }
}
