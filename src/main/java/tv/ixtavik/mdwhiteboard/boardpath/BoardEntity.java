/*
 * Plain data holder for one stroke as exchanged with the server. It holds a type key, a StyleDTO
 * with colours and sizes, the flat integer point list and a text field. BaseBoardPath.path2Entity
 * fills it, and toString prints every field.
 */
package tv.ixtavik.mdwhiteboard.boardpath;

import java.util.List;

/**
 * {
 * "key": "linePen",
 * "style": {
 * "fillStyle": "#000000",
 * "strokeStyle": "#000000",
 * "customLineWidth": 2,
 * "customFontSize": 14,
 * "customEraser": 20
 * },
 * "data": [627, 104, 617, 146, 642, 176, 665, 181, 965, 150, 977, 135, 810, 538],
 * "text": ""
 * }
 */

public class BoardEntity {
    /**
     * Wire name from BoardPathType, such as "toPen" for an arrow.
     */
    private String key;
    private StyleDTO style;
    /**
     * Alternating x and y values in the 10000-unit server space, truncated to whole numbers.
     */
    private List<Integer> data;
    /**
     * path2Entity does not fill this, so it stays null unless setText is called.
     */
    private String text;

    public List<Integer> getData() {
        return data;
    }

    public String getKey() {
        return key;
    }

    public StyleDTO getStyle() {
        return style;
    }

    public String getText() {
        return text;
    }

    /**
     * Stores the list reference as given, so later changes to that list show through here.
     */
    public void setData(List<Integer> data) {
        this.data = data;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setStyle(StyleDTO style) {
        this.style = style;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "BoardEntity{" +
                "key='" + key + '\'' +
                ", style=" + style +
                ", data=" + data +
                ", text='" + text + '\'' +
                '}';
    }

    /**
     * Style block of a stroke. Colours are "#rrggbb" strings, and the three sizes are the stroke's
     * unscaled values, not paint stroke widths.
     */
    public static class StyleDTO {
        /**
         * fillStyle : #000000
         * strokeStyle : #000000
         * customLineWidth : 2
         * customFontSize : 14
         * customEraser : 20
         */

        private String fillStyle;
        private String strokeStyle;
        private int customLineWidth;
        private int customFontSize;
        private int customEraser;

        public int getCustomEraser() {
            return customEraser;
        }

        public int getCustomFontSize() {
            return customFontSize;
        }

        public int getCustomLineWidth() {
            return customLineWidth;
        }

        public String getFillStyle() {
            return fillStyle;
        }

        public String getStrokeStyle() {
            return strokeStyle;
        }

        public void setCustomEraser(int customEraser) {
            this.customEraser = customEraser;
        }

        public void setCustomFontSize(int customFontSize) {
            this.customFontSize = customFontSize;
        }

        public void setCustomLineWidth(int customLineWidth) {
            this.customLineWidth = customLineWidth;
        }

        public void setFillStyle(String fillStyle) {
            this.fillStyle = fillStyle;
        }

        public void setStrokeStyle(String strokeStyle) {
            this.strokeStyle = strokeStyle;
        }

        @Override
        public String toString() {
            return "StyleDTO{" +
                    "fillStyle='" + fillStyle + '\'' +
                    ", strokeStyle='" + strokeStyle + '\'' +
                    ", customLineWidth=" + customLineWidth +
                    ", customFontSize=" + customFontSize +
                    ", customEraser=" + customEraser +
                    '}';
        }
    }
}
