/*
 * Turns HTML fragments into single-line plain text and extracts parts of them: the first image
 * src, a short summary taken from the first text segment, and a bracketed video marker. summarize
 * strips tags with TAG_PATTERN and then passes its result to fromHtmlToText.
 */
package app.content;

import android.os.Build;
import android.text.Html;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Html工具类，包括Html文本与内部图片提取 以及 摘要文本提取。
 */
public class HtmlUtil {

    public static Pattern PLAIN_TEXT_PATTERN_HTML_TAG_FREE = Pattern.compile("<img.*src\\s*=\\s*(.*?)[^>]*?>", Pattern.CASE_INSENSITIVE);

    /**
     * Group 1 is the src value after an optional opening quote, ending at a quote, '>' or
     * whitespace; e.g. <img src="a.png"> gives a.png.
     */
    public static Pattern SRC_PATTERN = Pattern.compile("src\\s*=\\s*\"?(.*?)(\"|>|\\s+)");

    /**
     * Alternatives are a whole anchor element, any opening or closing tag, and a
     * [:sxz-zs-video-...] marker; summarize turns each into a <p> separator.
     */
    public static Pattern TAG_PATTERN = Pattern.compile("(<a.*href=.+?>.+?</a>)|(<.+?>)|(</.+?>)|(\\[:sxz-zs-video-.+?])");

    public static Pattern BRACKET_PATTERN = Pattern.compile("\\[.+?]", Pattern.CASE_INSENSITIVE);

    public static Pattern VIDEO_TAG_PATTERN = Pattern.compile("(sxz-zs-video-)|(])|(\\[:)");

    /**
     * 将Html文本转换为不含标签的文字
     */
    public static String fromHtmlToText(String html) {
        // Spaces become &nbsp; so that Html.fromHtml does not collapse runs of them; all newlines
        // are then stripped, so the result is a single line.
        String text = html.trim().replace(" ", "&nbsp;");

        // From API 24 the flagged compact mode separates block elements with line breaks; older
        // versions use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml("<p>" + text + "</p>",
                    Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV |
                            Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST |
                            Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM | Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH).toString().replaceAll("\n", "");
        } else {
            return Html.fromHtml("<p>" + text + "</p>").toString().replaceAll("\n", "");
        }
    }

    /**
     * 提取Html文本中的图片
     */
    public static String extractImageSrc(String html) {
        // Returns the first src found inside any img match, or an empty string when none has one.
        Matcher m = PLAIN_TEXT_PATTERN_HTML_TAG_FREE.matcher(html);
        while (m.find()) {
            String tmpTag = m.group();
            Matcher URLMatcher = SRC_PATTERN.matcher(tmpTag);
            if (URLMatcher.find()) {
                return URLMatcher.group(1);
            }
        }
        return "";
    }

    /**
     * 提取Html文本中的摘要文字(取正文的前200个字)
     */
    public static String summarize(String source) {
        String temp = source;
        Matcher matcher = TAG_PATTERN.matcher(temp);
        while (matcher.find()) {
            temp = matcher.replaceAll("<p>").trim();
        }
        if (temp == null || temp.length() == 0) {
            return temp;
        }
        String result = "";
        // Tags act as separators, so only the text before the first tag survives: "<div><b>Hi</b>
        // there</div>" yields "Hi".
        String[] html = temp.split("<p>");
        //只取正文开头的摘要
        for (String h : html) {
            if (h.length() > 0) {
                result = h;
                break;
            }
        }
        // A segment of 201 or more characters keeps its first 200; one of exactly 200 stays whole.
        result = result.length() >= 201 ? result.substring(0, 200) : result;
        //转换为纯文本
        result = fromHtmlToText(result);
        return result;
    }

    /**
     * html中提取资源标识标签
     * 去掉 [:sxz-zs-video- 与 ] 后返回剩余标识
     */
    public static String extractVideoTag(String html) {
        // Only the first bracketed segment that contains the video prefix counts;
        // "[:sxz-zs-video-abc]" yields "abc", and any spaces inside the tag are dropped as well.
        Matcher matcher = BRACKET_PATTERN.matcher(html);
        while (matcher.find()) {
            String tmpTag = matcher.group();
            Matcher videoTagMatcher = VIDEO_TAG_PATTERN.matcher(tmpTag);
            if (tmpTag.contains("sxz-zs-video-")) {
                String sourceTag = videoTagMatcher.replaceAll(" ");
                return sourceTag.replace(" ", "");
            }
        }
        return "";
    }
}
