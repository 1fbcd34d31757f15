/*
 * Keeps a key/value cache in a directory, one file per key, with one shared instance per directory
 * and process held in a static map. Strings and serializables pass through CipherUtils, optionally
 * behind a plain-text expiry header; raw objects use Java serialization. Each new file is handed
 * to the inner tracker, which deletes the least recently used files to stay under a file count and
 * a byte total. Reads look up the file, refresh its use time, drop it if its header has expired,
 * and undo the same encryption layers. ExpiryUtils builds the rules for reading that header.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import app.async.ExecutorManager;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.utility.PackageUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class CacheStore {

    /**
     * Registry of open caches keyed by canonical directory path plus pidSuffix, so each process
     * gets its own instance per directory.
     */
    public static Map<String, CacheStore> instances = new HashMap<>();

    /**
     * Maps keys to files and keeps the size and count bookkeeping; every read, write and removal
     * goes through its static helpers.
     */
    public CacheSizeTracker store;

    /**
     * Creates the directory if needed and throws SecurityException when it neither exists nor can
     * be made. The tracker then starts a background scan of the files already there.
     */
    public CacheStore(File cacheDir, long maxSize, int maxCount) {
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            throw new SecurityException("can't make dirs in path");
        }
        this.store = new CacheSizeTracker(cacheDir, maxSize, maxCount);
    }

    public static CacheStore openCache(Context context, String path) {
        // Default limits are 50,000,000 bytes and 500 files, under the app's internal files
        // directory.
        return openCacheAt(new File(context.getFilesDir(), path), 50000000, 500);
    }

    public static CacheStore openCacheAt(File cacheDir, long maxSize, int maxCount) {
        CacheStore cache = null;
        try {
            // The string form of the canonical file equals getCanonicalPath(), so this key matches
            // the one used by the put below. If canonicalizing fails, the error is logged and a
            // new instance is built.
            cache = instances.get(cacheDir.getCanonicalFile() + pidSuffix());
        } catch (IOException e) {
            LogTool.errorWithTag("ACache", e.getMessage());
        }
        if (cache != null) {
            return cache;
        }
        CacheStore newCache = new CacheStore(cacheDir, maxSize, maxCount);
        try {
            // If the path cannot be canonicalized here, the new instance is still returned but is
            // not registered, so a later call builds another one.
            instances.put(cacheDir.getCanonicalPath() + pidSuffix(), newCache);
            return newCache;
        } catch (IOException e) {
            LogTool.errorWithTag("ACache", e.getMessage());
            return newCache;
        }
    }

    public static String pidSuffix() {
        // Adds the process id to the key, for example "_1234", so instances in different processes
        // of the app stay apart.
        return "_" + android.os.Process.myPid();
    }

    public Object getAsObject(String key) {
        // Decrypts the text through getAsString, then CipherUtils.decryptObject rebuilds the
        // object. This mirrors put, which stores encrypt(encryptObject(value)).
        return  CipherUtils.decryptObject(getAsString(key));
    }
    public Object getAsObjectRaw(String key) {
        // Skips the string decryption and the header strip, so it reads entries stored by
        // putSerializable with encrypt false. Any header would stay in the text.
        return CipherUtils.decryptObject(readString(key, false));
    }

    public String getAsString(String key) {
        return readString(key, true);
    }

    public String readString(String key, boolean decrypt) {
        // Looking the file up also refreshes its use time on disk and in the tracker, so reading
        // an entry keeps it away from eviction.
        File file = CacheSizeTracker.getFile(this.store,key);
        if (!file.exists()) {
            return null;
        }
        String content = "";
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(file));
            // Lines are joined with no separator, so line breaks in the stored text are dropped.
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                content = content + line;
            }
            // An expired entry is deleted and reported as missing. Text without a valid header
            // never counts as expired.
            if (ExpiryUtils.isExpired(content)) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    LogTool.infoWithTag(CacheStore.class.getSimpleName(), e.getMessage());
                }
                remove(key);
                return null;
            }
            if (decrypt) {
                // The header must come off before decrypting because putWithTtl writes it in plain
                // text ahead of the encrypted payload. Text with no header passes through
                // unchanged.
                content = CipherUtils.decrypt(ExpiryUtils.stripHeaderIfExpired(content));
            }
            try {
                bufferedReader.close();
            } catch (IOException e2) {
                LogTool.infoWithTag(CacheStore.class.getSimpleName(), e2.getMessage());
            }
            return content;
        } catch (IOException e3) {
            // I/O errors are logged and treated as a miss.
            LogTool.infoWithTag(getClass().getSimpleName(), e3.getMessage());
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e4) {
                    LogTool.infoWithTag(CacheStore.class.getSimpleName(), e4.getMessage());
                }
            }
            return null;
        } catch (Throwable th) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e5) {
                    LogTool.infoWithTag(CacheStore.class.getSimpleName(), e5.getMessage());
                }
            }
            // Any other throwable is rethrown once the reader is closed.
            throw th;
        }
    }

    /**
     * Reads entries written by writeObject, using plain Java deserialization with no decryption or
     * expiry check. Any failure is logged and yields null.
     */
    public Object getSerializable(String key) {
        File file = CacheSizeTracker.getFile(this.store,key);
        if (!file.exists()) {
            return null;
        }
        Object readObject = null;
        ObjectInputStream objectInputStream = null;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            objectInputStream = new ObjectInputStream(new BufferedInputStream(fileInputStream));
            readObject = FileUtils2.readObject(objectInputStream);
        } catch (Exception e) {
            LogTool.errorWithTag("ACache", e.getMessage());
        } finally {
            IoUtils.closeQuietly(objectInputStream);
            IoUtils.closeQuietly(fileInputStream);
        }
        return readObject;
    }

    public void put(String key, Serializable serializable) {
        // A negative lifetime means the entry never expires.
        putWithTtl(key, serializable,  -1);
    }

    public void putWithTtl(String key, Serializable serializable, int ttl) {
        // Without a lifetime, the value goes through encryptObject and then through writeString's
        // encrypt step, with no header.
        if (ttl < 0) {
            putSerializable(key, serializable,  true);
            return;
        }
        // Pads the millisecond time with zeros to LENGTH_TIME digits so that '-' lands at index
        // 13, as hasValidHeader expects. For example, 987654321 becomes 0000987654321, and a
        // lifetime of 60 gives the header "0000987654321-60 ".
        StringBuilder time = new StringBuilder(String.valueOf(System.currentTimeMillis()));
        while (time.length() < ExpiryUtils.LENGTH_TIME) {
            time.insert(0, '0');
        }
        // The payload is encrypted here and writeString is told not to encrypt again, which keeps
        // the header readable.
        writeString(key, time + "-" + ttl + " " + CipherUtils.encrypt(CipherUtils.encryptObject(serializable)),  false);
    }

    public void writeString(String key, String value,  boolean encrypt) {
        // A key maps to the same file on every call, so writing replaces any earlier entry for
        // that key.
        File newFile = CacheSizeTracker.newFile(this.store,key);
        BufferedWriter bufferedWriter = null;
        try {
            bufferedWriter = new BufferedWriter(new FileWriter(newFile), 1024);
            bufferedWriter.write(encrypt ? CipherUtils.encrypt(value) : value);
        } catch (IOException e) {
            LogTool.infoWithTag(getClass().getSimpleName(), e.getMessage());
        } finally {
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.flush();
                    bufferedWriter.close();
                } catch (IOException e) {
                    LogTool.infoWithTag(CacheStore.class.getSimpleName(), e.getMessage());
                }
            }
            // The file goes to the tracker after the write attempt, whether or not it succeeded,
            // and this may evict older files.
            CacheSizeTracker.trackFile(this.store,newFile);
        }
    }

    /**
     * With encrypt false, the text is stored exactly as CipherUtils.encryptObject produced it,
     * which is the form getAsObjectRaw reads back.
     */
    public void putSerializable(String key, Serializable serializable,  boolean encrypt) {
        writeString(key, CipherUtils.encryptObject(serializable),  encrypt);
    }

    /**
     * Stores the object with Java serialization, without encryption or an expiry header. Read it
     * back with getSerializable.
     */
    public void writeObject(String key, Object obj) {
        File newFile = CacheSizeTracker.newFile(this.store,key);
        ObjectOutputStream objectOutputStream = null;
        FileOutputStream fileOutputStream = null;
        boolean written = false;
        try {
            fileOutputStream = new FileOutputStream(newFile);
            objectOutputStream = new ObjectOutputStream(new BufferedOutputStream( fileOutputStream));
            objectOutputStream.writeObject(obj);
            objectOutputStream.flush();
            written = true;
        } catch (Exception e) {
            LogTool.errorWithTag("ACache", e.getMessage());
        } finally {
            IoUtils.closeQuietly(objectOutputStream);
            IoUtils.closeQuietly( fileOutputStream);
        }
        // Only successfully written files are counted against the cache limits
        if (written) {
            CacheSizeTracker.trackFile(this.store,newFile);
        }
    }

    /**
     * Returns whether the file was deleted. The tracker's counters drop only if it also knew the
     * file.
     */
    public boolean remove(String key) {
        return  CacheSizeTracker.removeFile(this.store,key);
    }

    /**
     * Header layout: 13-digit save time, '-', lifetime in seconds, then a space before the value.
     */
    public static class ExpiryUtils {
        public static boolean isExpired(String value) {
            return isExpiredString(value);
        }

        /**
         * Strips a valid header whether or not it has expired; the expiry check is done separately
         * by isExpired.
         */
        public static String stripHeaderIfExpired(String value) {
            return stripHeader(value);
        }

        public static String stripHeader(String value) {
            if (value != null && hasValidHeader(value.getBytes(StandardCharsets.UTF_8))) {
                // Everything after the first space is the stored value: "0000987654321-60 abc"
                // gives "abc".
                return value.substring(value.indexOf(' ') + 1, value.length());
            }
            return value;
        }

        /**
         * Copies bytes from index from up to index to, zero-filling when to runs past the end, and
         * throws when from is greater than to.
         */
        public static byte[] copyRange(byte[] original, int from, int to) {
            int newLength = to - from;
            if (newLength < 0) {
                throw new IllegalArgumentException(from + " > " + to);
            }
            byte[] copy = new byte[newLength];
            System.arraycopy(original, from, copy, 0, Math.min(original.length - from, newLength));
            return copy;
        }

        /**
         * Returns the 13-digit time and the lifetime digits between '-' and the first space, or
         * null when the header is invalid. For "0000987654321-60 abc" it gives {"0000987654321",
         * "60"}.
         */
        public static String[] splitHeader(byte[] src) {
            if (!hasValidHeader(src)) {
                return null;
            }
            String timeStr = new String(copyRange(src, 0, ExpiryUtils.LENGTH));
            return new String[]{timeStr, new String(copyRange(src, ExpiryUtils.LENGTH_TIME + 1, indexOfChar(src, ' ')))};
        }

        private static final int LENGTH = 13;

        public static final int LENGTH_TIME = 13;

        /**
         * Requires more than 15 bytes, '-' at index 13, and the first space after index 14, so at
         * least one lifetime digit sits between them.
         */
        public static boolean hasValidHeader(byte[] bytes) {
            return bytes != null && bytes.length > LENGTH_TIME + 1 + 1 && bytes[LENGTH_TIME] == '-' && indexOfChar(bytes, ' ') > LENGTH_TIME + 1;
        }

        /**
         * Compares each byte with the char, so only ASCII characters can match. Returns the first
         * matching index, or -1 if there is none.
         */
        public static int indexOfChar(byte[] src, char ch) {
            for (int i = 0; i < src.length; i++) {
                if (src[i] == ch) {
                    return i;
                }
            }
            return -1;
        }

        public static boolean isExpiredString(String value) {
            // value must be non-null.
            return ExpiryUtils.isExpiredBytes( value.getBytes(StandardCharsets.UTF_8));
        }

        /**
         * Input without a valid header counts as not expired.
         */
        public static boolean isExpiredBytes(byte[] bytes) {
            String[] splitHeader = splitHeader(bytes);
            if (splitHeader == null || splitHeader.length != 2) {
                return false;
            }
            String timeStr = splitHeader[0];
            // Strips the leading zeros added as padding before the time is parsed.
            while (timeStr.startsWith("0")) {
                if (!TextUtils.isEmpty(timeStr) && timeStr.length() > 0) {
                    timeStr = timeStr.substring(1, timeStr.length());
                }

            }
            long savedTime = Long.valueOf(timeStr).longValue();
            // The entry expires once the current time passes the save time plus the lifetime in
            // seconds times 1000. Saved at 987654321 with lifetime 60, it expires after 987714321.
            return System.currentTimeMillis() > Long.valueOf(splitHeader[1]).longValue() * 1000 + savedTime;
        }
    }

    /**
     * Tracks the file count, the total bytes and each file's last-use time for the cache
     * directory. It deletes the least recently used files when a new file would break either
     * limit.
     */
    public class CacheSizeTracker {
        public File directory;
        /**
         * Last-use time in milliseconds per file. The map is synchronized so that eviction can
         * hold its lock while scanning.
         */
        public final Map<File, Long> fileTimes;
        public final AtomicInteger fileCount;
        public final long maxSize;
        public final int maxCount;
        /**
         * Running byte total of tracked files, changed by additions, deletions and evictions.
         */
        public final AtomicLong totalSize;

        public CacheSizeTracker(File file, long maxSize, int maxCount) {
            this.fileTimes = Collections.synchronizedMap(new HashMap<File, Long>());
            this.directory = file;
            this.maxSize = maxSize;
            this.maxCount = maxCount;
            this.totalSize = new AtomicLong();
            this.fileCount = new AtomicInteger();
            // The scan runs on the shared executor, so the counts start at zero. When the scan
            // finishes it sets them, replacing rather than adding to what is there.
            scheduleLoad();
        }

        private void loadExisting() {
            File[] files = this.directory.listFiles();
            if (files != null) {
                int count = 0;
                int size = 0;
                for (File file : files) {
                    size = (int) (((long) size) + fileSize(file));
                    count++;
                    // File modification times seed the use times, so the files untouched longest
                    // are evicted first.
                    this.fileTimes.put(file, Long.valueOf(file.lastModified()));
                }
                this.totalSize.set((long) size);
                this.fileCount.set(count);
            }
        }

        public final void scheduleLoad() {
            ExecutorManager.getInstance().execute(() -> loadExisting());
        }

        public final long fileSize(File file) {
            return file.length();
        }

        public final File fileFor(String key) {
            // Builds the name from key.hashCode(), the literal "27" and
            // PackageUtils.getReleaseType(), so a key resolves to the same file on every call.
            return new File(this.directory, (key.hashCode() + "27") + PackageUtils.getReleaseType());
        }

        /**
         * Stores the current time both as the file's modification time and in fileTimes, marking
         * the file as just used.
         */
        public final File touchFile(String key) {
            File file = fileFor(key);
            Long now = Long.valueOf(System.currentTimeMillis());
            file.setLastModified(now.longValue());
            this.fileTimes.put(file, now);
            return file;
        }

        // Evicts the oldest files until both the count and the size limit leave room for the new file
        public final void addFile(File file) {
            long currentSize;
            int i = fileCount.get();
            // Count phase: with maxCount 500 and 500 files tracked, one file is evicted and the
            // count falls to 499 before the new file is counted.
            while (i + 1 > this.maxCount) {
                this.totalSize.addAndGet(-evictOldest());
                i = fileCount.addAndGet(-1);
            }
            this.fileCount.addAndGet(1);
            long fileSize = fileSize(file);
            long size = this.totalSize.get();
            // Size phase: with maxSize 50,000,000, a total of 49,990,000 and a 20,000-byte file,
            // old files are evicted until the total is at most 49,980,000.
            while (true) {
                currentSize = size;
                if (currentSize + fileSize <= this.maxSize) {
                    break;
                }
                // evictOldest returns the size of the file it deleted, and that size is subtracted
                // here.
                size = this.totalSize.addAndGet(-evictOldest());
            }
            this.totalSize.addAndGet(fileSize);
            Long now = Long.valueOf(System.currentTimeMillis());
            // The added file becomes the most recently used.
            file.setLastModified(now.longValue());
            this.fileTimes.put(file, now);
        }

        public final boolean deleteEntry(String key) {
            File file = fileFor(key);
            // The size is read before deleting, since length() of a missing file is 0.
            long size = fileSize(file);
            boolean deleted = file.delete();
            // Counters change only when the file was both tracked and deleted, so removing an
            // unknown key leaves them alone.
            if (this.fileTimes.remove(file) != null && deleted) {
                this.totalSize.addAndGet(-size);
                this.fileCount.addAndGet(-1);
            }
            return deleted;
        }

        public final long evictOldest() {
            if (this.fileTimes.isEmpty()) {
                return 0L;
            }
            Set<Map.Entry<File, Long>> entrySet = this.fileTimes.entrySet();
            File file;
            // Iterating a synchronized map's entry set requires holding the map's lock. Among
            // equal times, the first one met in iteration order is kept.
            synchronized (this.fileTimes) {
                Long l = null;
                file = null;
                for (Map.Entry<File, Long> entry : entrySet) {
                    if (file == null) {
                        file = entry.getKey();
                        l = entry.getValue();
                    } else {
                        Long value = entry.getValue();
                        if (value.longValue() < l.longValue()) {
                            file = entry.getKey();
                            l = value;
                        }
                    }
                }
            }
            if (file == null) {
                return 0L;
            }
            // The size is taken before deletion so the caller can subtract it from the total.
            long fileSize = fileSize(file);
            // The entry is dropped from fileTimes once the file is gone, whether it was deleted
            // here or was already missing.
            if (file.delete() || !file.exists()) {
                this.fileTimes.remove(file);
            }
            return fileSize;
        }

        public static File getFile(CacheSizeTracker tracker, String key) {
            return tracker.touchFile(key);
        }

        public static boolean removeFile(CacheSizeTracker tracker, String key) {
            return tracker.deleteEntry(key);
        }

        public static File newFile(CacheSizeTracker tracker, String key) {
            return tracker.fileFor(key);
        }

        public static void trackFile(CacheSizeTracker tracker, File file) {
            tracker.addFile(file);
        }

    }
}
