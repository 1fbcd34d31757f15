/*
 * Static helpers for files in app storage: recursive delete, sizes in chosen units, SHA-256 hex
 * digests, whole-file reads, unique download names and type checks by extension. Directory helpers
 * reach the app context through SystemUtil, and the size and delete helpers recurse through
 * subfolders. getSafeFile rejects paths containing "../" through isPathSafe, while
 * getUniqueFilePath strips such parts from names before building a path.
 */
package app.util;

import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.android.klt.core.log.LogTool;

import app.common.SystemUtil;

import d.g.a.b.j1.crash2.KltLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.apache.commons.io.FileUtils;

public class FileUtils2 {
    /**
     * Deletes children depth-first and stops at the first child that reports failure. deleted
     * holds the last child's result, so the folder itself is removed only when every child
     * succeeded. A missing path or an empty folder gets a plain delete attempt and returns true.
     */
    public static boolean deleteDirectory(String path) {
        boolean deleted = false;
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        File[] files = file.listFiles();
        if (files != null && files.length != 0) {
            int i = 0;
            while (i < files.length) {
                try {
                    if (files[i].isDirectory()) {
                        deleted = deleteDirectory(files[i].getCanonicalPath());
                    } else if (files[i].isFile()) {
                        deleted = deleteFile(files[i].getCanonicalPath());
                    }
                } catch (IOException e) {
                    // A canonical-path error leaves deleted as it was, so on the first child it
                    // stays false and the loop stops.
                    KltLog.error(e);
                }
                if (!deleted) {
                    break;
                }
                i++;
            }
            if (deleted) {
                file.delete();
            }
            return deleted;
        }
        file.delete();
        return true;
    }

    public static boolean deleteFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            // A missing file is logged and reported as false, which makes deleteDirectory stop.
            if (!file.exists()) {
                KltLog.error("FileUtils", path + " is not exist");
                return false;
            }
            try {
                file.delete();
                return true;
            } catch (Exception e) {
                KltLog.error("FileUtils", "[method: deleteFile]: errorMsg: " + e.getMessage(), e);
                return false;
            }
        }
        return false;
    }

    public static boolean checkFileExists(String path) {
        if (TextUtils.isEmpty(path)) {
            KltLog.warn("FileUtils", path + " is null");
            return false;
        } else if (new File(path).exists()) {
            return true;
        } else {
            KltLog.warn("FileUtils", path + " is not exist");
            return false;
        }
    }

    /**
     * Converts a byte count to the given unit: 1 = B, 2 = KB, 3 = MB, 4 = GB; any other unit yields 0.
     */
    public static double convertFileSize(long size, int unit) {
        // Locale.US fixes '.' as the separator so parseDouble can read the text back. The pattern
        // rounds to two decimals, e.g. 1000 bytes in unit 2 is 0.9765625, formatted as ".98" and
        // parsed to 0.98.
        DecimalFormat decimalFormat = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
        double result = 0.0d;
        if (unit == 1) {
            return Double.parseDouble(decimalFormat.format((double) size));
        }
        if (unit == 2) {
            return Double.parseDouble(decimalFormat.format(size / 1024.0d));
        }
        if (unit == 3) {
            return Double.parseDouble(decimalFormat.format(size / 1048576.0d));
        }
        if (unit == 4) {
            result = Double.parseDouble(decimalFormat.format(size / 1.073741824E9d));
        }
        return result;
    }

    public static File getDefaultFilesDir() {
        return getFilesDir2(null);
    }

    public static File getFilesDir2(String type) {
        // With external storage mounted, the first app-specific external folder for type is used.
        // Otherwise it is the internal files folder, or a child of it named type, which is not
        // created here.
        if (TextUtils.equals(Environment.getExternalStorageState(), "mounted")) {
            return ContextCompat.getExternalFilesDirs(SystemUtil.getAppContext(), type)[0];
        }
        if (TextUtils.isEmpty(type)) {
            return SystemUtil.getAppContext().getFilesDir();
        }
        return new File(SystemUtil.getAppContext().getFilesDir(), type);
    }

    public static String getApkDir() {
        File externalFilesDir = SystemUtil.getAppContext().getExternalFilesDir("apk");
        // A null external folder or a path error both land in the catch and give an empty string.
        try {
            return externalFilesDir.getCanonicalPath() + File.separator;
        } catch (Exception e) {
            return "";
        }
    }

    @Nullable
    public static File getExistingFile(String path) {
        File safeFile;
        // The path goes through getSafeFile, so a path containing "../" throws
        // IllegalArgumentException instead of returning null. Empty or missing paths give null.
        if (TextUtils.isEmpty(path) || (safeFile = getSafeFile(path)) == null || !safeFile.exists()) {
            return null;
        }
        return safeFile;
    }

    /**
     * Splits a file name into the part before the last dot and the extension including the dot.
     */
    public static String[] splitFileName(String fileName) {
        String extension = "";
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        // Splits at the last dot. For example, "a.b.txt" gives "a.b" and ".txt", ".bashrc" gives
        // "" and ".bashrc", and a name without a dot keeps an empty extension.
        int dotIndex = fileName.lastIndexOf(".");
        if (dotIndex != -1) {
            String baseName = fileName.substring(0, dotIndex);
            extension = fileName.substring(dotIndex);
            fileName = baseName;
        }
        return new String[]{fileName, extension};
    }

    public static double getFormattedSize(String path, int unit) {
        File file = new File(path);
        long size = 0;
        try {
            // Any error is logged and leaves size at 0, so the result is then 0 in every unit.
            if (file.isDirectory()) {
                size = getDirectorySize(file);
            } else {
                size = getFileLength(file);
            }
        } catch (Exception e) {
            LogTool.errorWithTag("FileUtils", e.getMessage());
        }
        return convertFileSize(size, unit);
    }

    public static String getSha256(String path) {
        try (FileInputStream fileInputStream = new FileInputStream(path)) {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[1024];
            while (true) {
                // Reads in 1024-byte blocks. A read of 0 neither updates the digest nor stops the
                // loop; only -1 ends it.
                int read = fileInputStream.read(buffer, 0, 1024);
                if (read > 0) {
                    messageDigest.update(buffer, 0, read);
                }
                if (read == -1) {
                    break;
                }
            }
            byte[] digest = messageDigest.digest();
            StringBuilder sb = new StringBuilder();
            for (byte value : digest) {
                // Masking with 255 turns the signed byte into 0..255, and single digits are
                // zero-padded, e.g. 5 becomes "05" and -1 becomes "ff". This gives 64 characters
                // for the 32-byte digest.
                String hexString = Integer.toHexString(value & 255);
                if (hexString.length() == 1) {
                    sb.append('0');
                }
                sb.append(hexString);
            }
            return sb.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            LogTool.debug("getFileShae256=>" + e.getMessage());
            return null;
        }
    }

    /**
     * Returns the readable size of the file; a missing file is created and reported as 0.
     */
    public static long getFileLength(File file) {
        long size = 0;
        FileInputStream fileInputStream = null;
        try {
            if (file.exists()) {
                fileInputStream = new FileInputStream(file);
                size = fileInputStream.available();
            } else {
                file.createNewFile();
                LogTool.errorWithTag("FileUtils", "fileSize is not");
            }
            // Past this point the stream is open. The code after the try closes it, and an
            // Exception thrown after opening also falls through to that close.
            if (fileInputStream == null) {
                return size;
            }
        } catch (Exception e) {
            if (fileInputStream == null) {
                return size;
            }
        } catch (Throwable t) {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    LogTool.errorWithTag("FileUtils", "file stream close failed in method getFileSize(File file)");
                }
            }
            throw t;
        }
        try {
            fileInputStream.close();
        } catch (IOException e) {
            LogTool.errorWithTag("FileUtils", "file stream close failed in method getFileSize(File file)");
        }
        return size;
    }

    public static long getDirectorySize(File file) {
        File[] files = file.listFiles();
        long size = 0;
        // file must be a readable folder, because the loop reads the length of listFiles' result
        // directly. Nested folders are summed recursively and files through getFileLength.
        for (int i = 0; i < files.length; i++) {
            size += files[i].isDirectory() ? getDirectorySize(files[i]) : getFileLength(files[i]);
        }
        return size;
    }

    public static String getMimeType(String fileName) {
        return TextUtils.isEmpty(fileName) ? fileName : isImageFile(fileName) ? "image/*" : isVideoFile(fileName) ? "video/*" : isAudioFile(fileName) ? "audio/*" : "file";
    }

    public static String getPackageFilesDir() {
        try {
            return SystemUtil.getAppContext().getFilesDir().getCanonicalPath();
        } catch (Exception e) {
            KltLog.error("FileUtils", "[getPackageFilesDir]" + e.getMessage());
            return "";
        }
    }

    public static String getDownloadDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator;
    }

    public static String getUniqueDownloadPath(String fileName) {
        return getUniqueFilePath(getDownloadDir(), fileName);
    }

    public static String getExternalRootDir() {
        try {
            // From Android R on, the app-specific external folder is returned; before that, the
            // shared storage root. Both end with a separator, and an IOException gives null.
            if (SystemUtil.isAndroidROrHigher()) {
                return SystemUtil.getAppContext().getExternalFilesDir(null).getCanonicalPath() + File.separator;
            }
            return Environment.getExternalStorageDirectory().getCanonicalPath() + File.separator;
        } catch (IOException e) {
            KltLog.error("FileUtils", e);
            return null;
        }
    }

    @Nullable
    public static File getSafeFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // An unsafe path throws rather than returning null, so callers get null only for an empty
        // path.
        if (isPathSafe(path)) {
            return FileUtils.getFile(path);
        }
        throw new IllegalArgumentException("[method:getSafeFile] File path unsafe: " + path);
    }

    /**
     * Returns a path in the directory that does not exist yet, appending "(n)" before the extension if needed.
     */
    public static String getUniqueFilePath(String dir, String fileName) {
        String empty = "";
        if (TextUtils.isEmpty(fileName)) {
            return empty;
        }
        String cleanName = fileName;
        String previous;
        do {
            previous = cleanName;
            // Repeats until a pass changes nothing, since one removal can join characters into a
            // new match.
            cleanName = cleanName.replaceAll("../", empty);
        } while (!cleanName.equals(previous));
        // dir is used as a plain prefix, so it must end with a separator, as the result of
        // getDownloadDir does.
        String path = dir + cleanName;
        if (!checkFileExists(path)) {
            return path;
        }
        String[] splitFileName = splitFileName(cleanName);
        if (splitFileName != null && splitFileName.length > 0) {
            String baseName = splitFileName[0];
            String extension = splitFileName[1];
            // Counts up from 1 before the extension. For example, with report.pdf taken it tries
            // report(1).pdf, then report(2).pdf, and returns the first free name.
            for (int i = 1; i < Integer.MAX_VALUE; i++) {
                String candidate = dir + baseName + "(" + i + ")" + extension;
                if (!checkFileExists(candidate)) {
                    return candidate;
                }
            }
        }
        // Reached when the cleaned name is empty, so splitFileName returns null, and the bare dir
        // exists.
        return empty;
    }

    public static boolean isImageFile(String fileName) {
        // The extension is the text after the last dot, or the whole name when there is no dot;
        // the comparison ignores case.
        String extension = fileName.substring(fileName.lastIndexOf(".") + 1);
        for (String type : new String[]{"bmp", "jpg", "jpeg", "png", "tiff", "gif", "pcx", "tga", "exif", "fpx", "svg", "psd", "cdr", "pcd", "dxf", "ufo", "eps", "ai", "raw", "wmf", "heic", "webp"}) {
            if (type.equalsIgnoreCase(extension)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAudioFile(String fileName) {
        String extension = fileName.substring(fileName.lastIndexOf(".") + 1);
        for (String type : new String[]{"mp3", "wma", "wav", "mod", "ra", "cd", "md", "asf", "aac", "vqf", "ape", "mid", "ogg", "m4a", "vqf"}) {
            if (type.equalsIgnoreCase(extension)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isPathSafe(String path) {
        return !TextUtils.isEmpty(path) && path.indexOf("../") < 0;
    }

    public static boolean isVideoFile(String fileName) {
        String extension = fileName.substring(fileName.lastIndexOf(".") + 1);
        for (String type : new String[]{"mp4", "avi", "mov", "wmv", "asf", "navi", "3gp", "mkv", "f4v", "rmvb", "webm"}) {
            if (type.equalsIgnoreCase(extension)) {
                return true;
            }
        }
        return false;
    }

    public static String readFile(String path) {
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            File file = new File(path);
            // A missing file is logged and reported as null, the same as a read error, so callers
            // cannot tell the two apart.
            if (!file.exists()) {
                KltLog.error("FileUtils", "[method:readFile] error: file not exist");
                return null;
            }
            fileReader = new FileReader(file);
            bufferedReader = new BufferedReader(fileReader);
            StringBuilder sb = new StringBuilder();
            char[] buffer = new char[1024];
            while (true) {
                int read = bufferedReader.read(buffer);
                if (read == -1) {
                    break;
                }
                // Only the count of chars actually read is appended, so a short last block adds no
                // stale buffer contents.
                sb.append(new String(buffer, 0, read));
            }
            return sb.toString();
        } catch (Exception e) {
            KltLog.error("FileUtils", "[method:readFile] error: " + e.getMessage(), e);
            return null;
        } finally {
            // Both readers are closed quietly. Closing the BufferedReader also closes the
            // FileReader beneath it, so the second close has nothing left to do.
            IoUtils.closeQuietly(fileReader);
            IoUtils.closeQuietly(bufferedReader);
        }
    }

    public static Object readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        return objectInputStream.readObject();
    }

    /**
     * The app's cache folder, with a trailing separator.
     */
    public static String getCacheDirPath() {
        return SystemUtil.getAppContext().getCacheDir().getAbsolutePath() + File.separator;
    }
}
