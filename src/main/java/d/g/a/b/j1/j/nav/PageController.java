/*
 * Reports whether a page has a title and opens a given URI.
 */
package d.g.a.b.j1.j.nav;

public interface PageController {
    boolean hasTitle();

    void openUri(String uri);
}
