/*
 * Cuts a file into numbered part files in an upload folder under the app's external pictures
 * directory. It returns a map from part number, starting at 1, to part path. splitFile drives the
 * loop and getUploadDir creates and resolves the folder. writeChunk copies the next stretch of the
 * shared input stream into one part and reports whether more may follow.
 */
package app.util;

import android.content.Context;
import android.os.Environment;

import com.huawei.android.klt.core.log.LogTool;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class StorageDirs {
    public static final String ROOT_DIR = "NvStreamingSdk" + File.separator;
    /**
     * Relative to the external pictures directory, so parts are stored under
     * NvStreamingSdk/UploadFile there.
     */
    public static final String UPLOAD_DIR = ROOT_DIR + "UploadFile";
    /** The app's own folder under a storage directory (KltWebUtils keeps the pictures of its pages there) */
    public static final String appFolder = File.separator + "klt" + File.separator;

    /**
     * 文件分割
     *
     * @param path 文件路径
     * @return 分割的文件列表
     */
    public static Map<Integer, String> splitFile(Context context, String fileName, String path, int sizeMax) {
        Map<Integer, String> fileMap = new HashMap<>();
        InputStream inputStream = null;
        try {
            File file = new File(path);
            inputStream = new FileInputStream(file);
            int no = 1;
            String targetPath;
            // Parts are named fileName_1, fileName_2 and so on. The loop stops after the chunk
            // whose read reached the end of the stream or failed.
            do {
                String uploadPath = getUploadDir(context);
                targetPath = uploadPath + "/" + fileName + "_" + no;
                fileMap.put(no, targetPath);
                no++;
            } while (writeChunk(targetPath, inputStream, sizeMax));
            // If the last part could not be written, writeChunk has deleted it, and the whole map
            // is cleared so callers receive no parts.
            if (!new File(targetPath).exists()) {
                fileMap.clear();
            }

        } catch (IOException e) {
            // Failing to open the source also leaves the map empty.
            LogTool.error(("fileList=" + e.getMessage()));
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                LogTool.error(("fileList=" + e.getMessage()));
            }
        }
        return fileMap;
    }


    public static String getUploadDir(Context context) {
        File uploadDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), UPLOAD_DIR);
        // Returns null when the folder cannot be created or its canonical path cannot be resolved.
        if (!uploadDir.exists()) {
            if (!uploadDir.mkdirs()) {
                return null;
            }
        }
        try {
            return uploadDir.getCanonicalPath();
        } catch (IOException e) {
            LogTool.error((e.getMessage()));
            return null;
        }
    }

    public static boolean writeChunk(String path, InputStream inputStream, int sizeMax) {
        int byteread = 0; // 读取的字节数
        File targetFile = new File(path);
        try (OutputStream outStream = new FileOutputStream(targetFile)) {
            // Reads up to 1 MiB at a time and stops once sizeMax is reached or passed, so a part
            // may exceed sizeMax. With sizeMax 1,500,000 and full reads, a part holds 2,097,152
            // bytes.
            byte[] buffer = new byte[1024 * 1024];//1M
            int chunkSize = 0;
            while (chunkSize < sizeMax) {
                byteread = inputStream.read(buffer, 0, buffer.length);
                if (byteread == -1) {
                    break;
                }
                chunkSize += byteread;
                outStream.write(buffer, 0, byteread);
            }
        } catch (IOException e) {
            LogTool.error(("writeTargetFile = " + e.getMessage()));
            targetFile.delete();
            // A failed write is treated like the end of input, so splitting stops.
            byteread = -1;
        }
        // 是否还有后续分片文件
        boolean isSplit = (byteread != -1);

        // True unless the last read hit the end of the stream. A source that ends exactly on a
        // chunk boundary therefore yields one more part, which is empty.
        return isSplit;
    }



    // ---- the same under the names the callers use: the parts folder is the upload folder

    public static String getPartDirPath(Context context) {
        return getUploadDir(context);
    }

    public static String getVideoCacheDir(Context context) {
        return getUploadDir(context);
    }

    public static Map<Integer, String> buildPartMap(Context context, String fileName, String path, int sizeMax) {
        return splitFile(context, fileName, path, sizeMax);
    }
}
