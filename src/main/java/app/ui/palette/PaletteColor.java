/*
 * Cycles through six fixed background colours by index, so index 7 gives the same colour as index
 * 1.
 */
package app.ui.palette;

import android.graphics.Color;

public class PaletteColor {

    public static int colorForIndex(int index) {

        // A negative index leaves a negative remainder, e.g. -1, and takes the default, which is
        // the same colour as 0.
        int inx = index % 6;
        switch (inx) {
            case 0:
                return Color.parseColor("#F2F9FF");
            case 1:
                return Color.parseColor("#FEFAF3");
            case 2:
                return Color.parseColor("#FFF7F7");
            case 3:
                return Color.parseColor("#F8F7FF");
            case 4:
                return Color.parseColor("#F4FFF4");
            case 5:
                return Color.parseColor("#EFFFFD");
            default:
                return Color.parseColor("#F2F9FF");
        }
    }
}
