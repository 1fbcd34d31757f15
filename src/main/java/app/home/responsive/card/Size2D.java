/*
 * Mutable pair of float sizes; ZERO is the shared default icon size in TagStyle.
 */
package app.home.responsive.card;

public class Size2D {
    public static Size2D ZERO = new Size2D(0 ,0);
    public float width;
    public float height;

    public Size2D(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
