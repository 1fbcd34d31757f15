/*
 * Wraps the given source in an img tag inside a div, inserted as is.
 */
package knowledge.helper;

/**
 * Html图片标签构建
 */
public class HtmlImageBuilder {
    public static String buildImageHtml(String img) {
        return "<div><img src=\"" + img + "\"/></div>";
    }
}
