/*
 * Writes one archive from several source paths. Each existing path becomes a top-level entry named
 * after its file, and addEntry walks directories depth first, naming nested entries by their path
 * below that top. Sources are deleted only after the archive stream has closed without an
 * exception.
 */
package app.common;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Packs files into a zip archive.
 */
public class ZipUtils {
    private static final int BUFFER_SIZE = 8192;

    /**
     * Zips the given files (and, when recursive, the contents of the given directories) into
     * zipPath, with the comment set on the archive; deleteSources removes what was packed once the
     * archive is written. Missing paths are skipped.
     */
    public static void zipFiles(String[] srcPaths, String zipPath, String comment, boolean deleteSources,
                                boolean recursive) throws IOException {
        // FileOutputStream truncates an existing file at zipPath. The try-with-resources block
        // finishes the archive before any deletion starts.
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipPath))) {
            if (comment != null) {
                zos.setComment(comment);
            }
            for (String path : srcPaths) {
                if (path == null) {
                    continue;
                }
                File file = new File(path);
                if (file.exists()) {
                    // Top-level entries use the bare file name, so two sources with the same name
                    // make putNextEntry throw ZipException for a duplicate entry.
                    addEntry(zos, file, "", recursive);
                }
            }
        }
        if (deleteSources) {
            for (String path : srcPaths) {
                // Without recursive, directories were never packed, so they are not deleted
                // either.
                if (path != null && (recursive || !new File(path).isDirectory())) {
                    delete(new File(path));
                }
            }
        }
    }

    private static void addEntry(ZipOutputStream zos, File file, String parent, boolean recursive) throws IOException {
        String name = parent + file.getName();
        if (file.isDirectory()) {
            if (!recursive) {
                return;
            }
            File[] children = file.listFiles();
            // A name ending in "/" marks a directory entry, so an empty directory still appears in
            // the archive.
            zos.putNextEntry(new ZipEntry(name + "/"));
            zos.closeEntry();
            if (children != null) {
                for (File child : children) {
                    addEntry(zos, child, name + "/", true);
                }
            }
            return;
        }
        zos.putNextEntry(new ZipEntry(name));
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            while ((read = in.read(buffer)) != -1) {
                zos.write(buffer, 0, read);
            }
        }
        zos.closeEntry();
    }

    private static void delete(File file) {
        // Children go first because File.delete fails on a non-empty directory. A failed delete is
        // ignored.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
