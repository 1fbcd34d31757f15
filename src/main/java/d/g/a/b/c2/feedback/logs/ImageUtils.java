/*
 * Shrinks feedback images into a temp folder and deletes files. getCompressedImagePath takes an
 * image name from the path, getTempFilePath places it under a "temp/" folder in the external root
 * or the package files directory, and compressImageFile re-encodes the source there. The path
 * handed back is the new file, a file already at that path, the source itself when no name or
 * folder is found, or null on failure. The delete helpers empty folders without removing them.
 */
package d.g.a.b.c2.feedback.logs;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.android.klt.core.log.LogTool;

import app.util.FileUtils2;
import app.util.IoUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

import org.apache.commons.io.FilenameUtils;

public class ImageUtils {

    /**
     * Returns the path of the file to use: the source when quality is outside 1 to 99, the target
     * once it exists, and null for empty paths, a missing source or an image that cannot be
     * decoded.
     */
    public static String compressImageFile(@NonNull String sourceFilePath, @NonNull String targetFilePath, int quality) {
        String result = null;
        if (quality >= 100 || quality <= 0) {
            return sourceFilePath;
        }
        Bitmap sourceBitmap = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        FileOutputStream outputStream = null;
        if (TextUtils.isEmpty(sourceFilePath) || TextUtils.isEmpty(targetFilePath)) {
            return null;
        }
        File sourceFile = new File(sourceFilePath);
        File targetFile = new File(targetFilePath);
        // An existing target is returned without re-encoding, so callers get whatever file already
        // has that name.
        if (targetFile.exists()) {
            return targetFilePath;
        }
        File parentFile = targetFile.getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }

        if (!sourceFile.isFile() || !sourceFile.exists()) {
            LogTool.errorWithTag("ImageUtils", "[method:compressImageFile] " + sourceFilePath + " is a folder or it's not exists");
            return null;
        }
        // An extension of "png" in any case keeps PNG; everything else, including no extension, is
        // written as JPEG.
        Bitmap.CompressFormat compressFormat = getCompressFormat(FilenameUtils.getExtension(sourceFilePath));

        byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            sourceBitmap = BitmapFactory.decodeFile(sourceFilePath);
            outputStream = new FileOutputStream(targetFile);
            if (sourceBitmap == null) return null;
            // Example from quality 90: a 5 MiB first result is reset and re-encoded at 80, 70 and
            // so on until it fits in 4 MiB or quality reaches 0, and the last encoding is written
            // even if it is still larger.
            sourceBitmap.compress(compressFormat, quality, byteArrayOutputStream);
            // 循环判断，如果压缩后的图片大于4M，则继续压缩
            while (byteArrayOutputStream.size() > 1024 * 1024 * 4 && quality > 0) {
                byteArrayOutputStream.reset();// 重置所有的缓冲区
                // 压缩的质量降低10
                quality = quality - 10;
                sourceBitmap.compress(compressFormat, quality, byteArrayOutputStream);
            }
            outputStream.write(byteArrayOutputStream.toByteArray());
            outputStream.flush();
            byteArrayOutputStream.close();

        } catch (FileNotFoundException e) {
            LogTool.errorWithTag("ImageUtils", "[method:compressImageFile] FileNotFoundException");
        } catch (IOException e) {
            LogTool.errorWithTag("ImageUtils", "[method:compressImageFile] IOException");
        } finally {
            IoUtils.closeQuietly(outputStream);
            if (sourceBitmap != null) {
                sourceBitmap.recycle();
            }
        }

        // Success is judged only by the target file existing after the try block.
        if (targetFile.exists()) {
            result = targetFilePath;
        }

        return result;
    }

    public static String getCompressedImagePath(boolean forPrivate, String imgPath) {
        // Uses the first path segment containing ".png" or ".jpg", not necessarily the last one.
        // With no match the name is "" and the original path is returned uncompressed.
        String compressedImgFileName = getImageFileName(imgPath);
        String tempFilePath = getTempFilePath(forPrivate, compressedImgFileName);
        if (TextUtils.isEmpty(tempFilePath) || TextUtils.isEmpty(compressedImgFileName)) {
            return imgPath;
        }
        return compressImageFile(imgPath, tempFilePath, 90);
    }

    /**
     * Only non-directory entries are deleted; a directory, this one included, is emptied but stays
     * in place, and a null listing stops that branch.
     */
    public static void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] fileArr = file.listFiles();
            if (fileArr == null) return;
            // 向文件列表递归下去
            for (int i = 0; i < fileArr.length; i++) {
                deleteRecursively(fileArr[i]);
            }
        } else {
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Same walk as deleteRecursively, starting from a path string; any exception, such as the one
     * from a null name, is logged rather than thrown.
     */
    public static void deletePath(String fileName) {
        try {
            File file = new File(fileName);
            if (file.isDirectory()) {
                File[] fileArr = file.listFiles();
                if (fileArr == null) return;
                // 向文件列表递归下去
                for (int i = 0; i < fileArr.length; i++) {
                    deleteRecursively(fileArr[i]);
                }
            } else {
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            LogTool.errorWithTag("ImageUtils", e.getMessage());
        }
    }

    public static Bitmap.CompressFormat getCompressFormat(String imageFormat) {
        if (TextUtils.equals("png", imageFormat.toLowerCase(Locale.ROOT))) {
            return Bitmap.CompressFormat.PNG;
        } else {
            return Bitmap.CompressFormat.JPEG;
        }
    }

    public static String getImageFileName(String imgPath) {
        if (TextUtils.isEmpty(imgPath)) {
            return "";
        }
        try {
            // Example: "/a/b.png.d/c.jpg" splits into "", "a", "b.png.d" and "c.jpg", and
            // "b.png.d" is returned.
            String[] split = imgPath.split("/");
            for (String s : split) {
                if (isImageFileName(s)) return s;
            }
        } catch (Exception e) {
            LogTool.errorWithTag("ImageUtils", e.getMessage());
        }
        return "";
    }

    /**
     * Builds "<dir>temp/<name>" and creates the temp folder; forPrivate tries the external root
     * first, a null directory falls back to the package files dir plus a separator, and null is
     * returned if that is empty too.
     */
    public static String getTempFilePath(boolean forPrivate, String sourceFileName) {
        String cacheDir = null;
        if (forPrivate) {
            cacheDir = FileUtils2.getExternalRootDir();
        }
        if (cacheDir == null) {
            cacheDir = FileUtils2.getPackageFilesDir();
            if (!TextUtils.isEmpty(cacheDir)) {
                cacheDir = new StringBuilder().append(cacheDir).append(File.separator).toString();
            } else {
                cacheDir = null;
            }
        }
        if (cacheDir == null) {
            return null;
        }
        String filePath = new StringBuilder().append(cacheDir).append("temp/").toString();
        File file = new File(filePath);
        if (!file.exists()) file.mkdirs();
        return new StringBuilder().append(filePath).append(sourceFileName).toString();
    }

    public static boolean isImageFileName(String sourceFileName) {
        if (TextUtils.isEmpty(sourceFileName)) {
            return false;
        }

        // Matches by substring, so "x.jpgz" counts while "x.jpeg" and ".webp" names do not.
        return sourceFileName.toLowerCase(Locale.ROOT).contains(".png")
                || sourceFileName.toLowerCase(Locale.ROOT).contains(".jpg");
    }
}
