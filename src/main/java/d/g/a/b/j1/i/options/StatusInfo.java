/*
 * Holds a name and a visibility flag that starts out false.
 */
package d.g.a.b.j1.i.options;

public class StatusInfo {
    public String name;
    public boolean visible = false;
}
