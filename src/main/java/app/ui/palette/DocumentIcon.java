/*
 * Maps a document type label, or a file name's extension, to a drawable id, falling back to the
 * unknown-file icon for anything it does not recognise.
 */
package app.ui.palette;

import android.text.TextUtils;

import app.host.res.DrawableIds;

/**
 * @Description 文档资源图标
 */
public class DocumentIcon {

    /**
     * 通过type获取资源图片
     * @return 资源id
     */
    public static int iconForType(String type) {
        if (TextUtils.isEmpty(type)) {
            return DrawableIds.host_icon_document_unknown_file;
        }
        // Labels must match exactly in lower case; e.g. "PDF" gives the unknown icon.
        switch (type) {
            case "pdf":
                return DrawableIds.host_icon_document_pdf;
            case "word":
                return DrawableIds.host_icon_document_word;
            case "ppt":
                return DrawableIds.host_icon_document_ppt;
            case "excel":
                return DrawableIds.host_icon_document_excel;
            default:
                return DrawableIds.host_icon_document_unknown_file;
        }
    }

    /**
     * 通过文件名获取图标
     * @param name 文件名
     */
    public static int iconForFileName(String name) {
        // Null gives the unknown icon; an empty name splits to one empty part and also ends up
        // there.
        if (name == null) {
            return DrawableIds.host_icon_document_unknown_file;
        }
        // The last dot-separated part is the extension and matching is case-sensitive, so "a.PDF"
        // is unknown; a name with no dot is used whole, so "pdf" maps to the pdf icon.
        String[] extArray = name.split("\\.");
        // A name made only of dots splits to an empty array, because split drops trailing empty
        // strings.
        if (extArray.length <= 0) {
            return DrawableIds.host_icon_document_unknown_file;
        }
        switch (extArray[extArray.length-1]) {
            case "jpg":
            case "jpeg":
            case "svg":
            case "png":
            case "gif":
                return DrawableIds.host_icon_document_photo;
            case "txt":
                return DrawableIds.host_icon_document_txt;
            case "pdf":
                return DrawableIds.host_icon_document_pdf;
            case "ppt":
            case "pptx":
                return DrawableIds.host_icon_document_ppt;
            case "doc":
            case "docx":
                return DrawableIds.host_icon_document_word;
            case "xls":
            case "xlsx":
                return DrawableIds.host_icon_document_excel;
            case "7z":
            case "rar":
            case "zip":
                return DrawableIds.host_icon_document_zip;
            case "mp4":
            case "ogv":
            case "rmvb":
            case "avi":
            case "flv":
                return DrawableIds.common_document_video;
            default:
                return DrawableIds.host_icon_document_unknown_file;
        }
    }
}
