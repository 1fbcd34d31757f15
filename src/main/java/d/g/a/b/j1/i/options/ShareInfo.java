/*
 * Holds share text fields plus selected and checked flags; a new instance has both flags false, an
 * empty suffix, and a null title and subtitle.
 */
package d.g.a.b.j1.i.options;

public class ShareInfo {
    public boolean checked;
    public String subtitle;
    public String suffix;
    public String title;

    public ShareInfo() {
        this.selected = false;
        this.checked = false;
        this.suffix = "";
    }

    public boolean selected;
}
