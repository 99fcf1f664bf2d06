/*
 * Stores strings as files in one directory, one file per key named by the key's hash code. It
 * keeps the directory under a byte limit and a file-count limit by deleting the files used longest
 * ago. Instances are shared per directory and process, and each owns a SizeLimitedStore that
 * tracks total size, file count and a timestamp per file. Writes clear the old totals, then evict
 * and record the new file. Reads refresh the timestamp, delete entries whose CacheExpiry header
 * has expired and strip the header from live ones.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

class DiskCache {
    /**
     * Keyed by absolute path plus process id, so each process has its own instance and size
     * bookkeeping for the same directory.
     */
    private static Map<String, DiskCache> instances
            = Collections.synchronizedMap(new HashMap<String, DiskCache>());
    private SizeLimitedStore store;

    public static DiskCache getInstance(Context context, String appCode) {
        // Uses a limit of 50,000,000 bytes and Integer.MAX_VALUE as the file-count limit.
        return getInstance(new File(context.getCacheDir(), appCode), 50 * 1000 * 1000L, Integer.MAX_VALUE);
    }

    public static DiskCache getInstance(File cacheDir, long sizeLimit, int fileCountLimit) {
        // Double-checked lookup: the unlocked get is the fast path, and repeating it inside the
        // lock stops two threads from creating instances for one directory.
        DiskCache instance = instances.get(cacheDir.getAbsoluteFile() + getProcessSuffix());
        if (instance == null) {
            synchronized (DiskCache.class) {
                instance = instances.get(cacheDir.getAbsoluteFile() + getProcessSuffix());
                if (instance == null) {
                    instance = new DiskCache(cacheDir, sizeLimit, fileCountLimit);
                    instances.put(cacheDir.getAbsolutePath() + getProcessSuffix(), instance);
                }
            }
        }
        return instance;
    }

    private static String getProcessSuffix() {
        return "_" + android.os.Process.myPid();
    }

    /**
     * Creates the directory when missing, before the store starts scanning it.
     */
    private DiskCache(File cacheDir, long sizeLimit, int fileCountLimit) {
        boolean suc = true;
        if (!cacheDir.exists()) {
            suc = cacheDir.mkdirs();
        }
        store = new SizeLimitedStore(cacheDir, sizeLimit, fileCountLimit);
    }

    /**
     * Write data string with key.
     */
    public void write(String key, String string) {
        FileWriter fileWriter = null;
        BufferedWriter bufferedWriter = null;

        // An existing file's size, count and timestamp are removed first, so makeRoomAndRecord can
        // add the new values without counting the file twice.
        File file = store.fileForKey(key);
        if (file.exists()) {
            store.currentSize.addAndGet(-file.length());
            store.fileCount.addAndGet(-1);
            store.fileTimestamps.remove(file);
        }
        // Write errors are swallowed; whatever reached the file is still recorded in the finally
        // block.
        try {
            fileWriter = new FileWriter(file);
            bufferedWriter = new BufferedWriter(fileWriter, 1024);

            bufferedWriter.write(string);
        } catch (IOException e) {
        } finally {
            try {
                if (bufferedWriter != null) {
                    bufferedWriter.flush();
                    bufferedWriter.close();
                }
            } catch (IOException e) {
                /* ignore */
            }
            try {
                if (fileWriter != null) {
                    fileWriter.close();
                }
            } catch (IOException e) {
                /* ignore */
            }

            // Make room in disk for record.
            store.makeRoomAndRecord(file);
        }
    }

    /**
     * Read variable by key. An expired entry is deleted and null is returned.
     */
    public String read(String key) {
        // Returns null when the file is missing, unreadable or expired.
        String result = null;
        // touchFile refreshes the timestamp before reading, so this key counts as recently used
        // for eviction.
        File file = store.touchFile(key);
        if (file.exists()) {
            BufferedReader bufferedReader = null;
            FileReader fileReader = null;
            try {
                fileReader = new FileReader(file);
                bufferedReader = new BufferedReader(fileReader);
                String line = null;
                StringBuffer buffer = new StringBuffer();
                // Raw characters are read, so line terminators are kept in multi-line values.
                char[] chars = new char[1024];
                int count;
                while ((count = bufferedReader.read(chars)) != -1) {
                    buffer.append(chars, 0, count);
                }

                // Contents without a valid header never count as expired and are returned whole.
                if (!CacheExpiry.isExpired(buffer.toString())) {
                    result = CacheExpiry.stripHeader(buffer.toString());
                    return result;
                }
            } catch (IOException e) {
                // On an I/O error the finally block still closes the readers, and null is returned
                // without deleting the file.
                return result;
            } finally {
                try {
                    if (bufferedReader != null) {
                        bufferedReader.close();
                    }
                    if (fileReader != null) {
                        fileReader.close();
                    }
                } catch (IOException ignore) {
                    /* ignore */
                }
            }

            // Delete out-dated file
            delete(key);
        }

        return result;
    }

    /**
     * Delete cache by key.
     */
    public boolean delete(String key) {
        // Returns false when nothing was deleted, for example when no file existed.
        return store.removeKey(key);
    }

    /**
     * <p>
     * Header format: 13-digit save time in milliseconds + "-" + TTL in seconds + space + data
     * </p>
     * <p>
     * An entry is expired once the current time passes save time + TTL.
     * </p>
     */
    static class CacheExpiry {
        /**
         * The header is checked on the encoded bytes, while stripHeader uses character indexes;
         * these line up only while the header characters are single-byte.
         */
        private static boolean isExpired(String contents) {
            return isHeaderExpired(contents.getBytes());
        }

        /**
         * Example: a save time of 1000000000000 with TTL 60 expires after 1000000060000 ms.
         * Non-digit header text counts as not expired.
         */
        private static boolean isHeaderExpired(byte[] headerBytes) {
            String[] headerTokens = splitHeader(headerBytes);

            if (headerTokens != null && headerTokens.length == 2) {
                String expiryString = headerTokens[0];

                // Remove possible prepending 0s that may occur.
                while (expiryString.startsWith("0")) {
                    expiryString = expiryString.substring(1, expiryString.length());
                }
                try {
                    long expiryTime = Long.parseLong(expiryString);
                    long ttlSeconds = Long.parseLong(headerTokens[1]);
                    // The TTL is in seconds and is converted to milliseconds before adding: a save
                    // time of 1000000000000 with TTL 3600 expires after 1000003600000.
                    long expiryTtl = expiryTime + (ttlSeconds * 1000);
                    return (System.currentTimeMillis() > expiryTtl);
                } catch (NumberFormatException e) {
                    return false;
                }
            }

            return false;
        }

        private static String stripHeader(String contents) {
            String actualContents = contents;
            if (contents != null && hasValidHeader(contents.getBytes())) {
                // Drops everything up to and including the first space: "1000000000000-60 abc"
                // becomes "abc".
                actualContents = contents.substring(contents.indexOf(' ') + 1,
                        contents.length());
            }

            return actualContents;
        }

        /**
         * Valid means more than 15 bytes, '-' at index 13 and a first space after index 14, so at
         * least one TTL byte sits between the dash and the space. The save-time bytes are not
         * checked to be digits; the parse in isHeaderExpired handles that.
         */
        private static boolean hasValidHeader(byte[] headerBytes) {
            return headerBytes != null
                    && headerBytes.length > 15
                    && headerBytes[13] == '-'
                    && indexOfByte(headerBytes, ' ') > 14;
        }

        private static String[] splitHeader(byte[] headerBytes) {
            String[] headerTokens = null;

            if (hasValidHeader(headerBytes)) {
                // Token 0 is bytes 0 to 12, the save time; token 1 runs from index 14 up to the
                // first space, the TTL.
                headerTokens = new String[]{
                        new String(copyRange(headerBytes, 0, 13)),
                        new String(copyRange(headerBytes, 14, indexOfByte(headerBytes, ' ')))};
            }

            return headerTokens;
        }

        /**
         * If the range runs past the source, only the available bytes are copied and the rest of
         * the copy stays zero.
         */
        private static byte[] copyRange(byte[] original, int from, int to) {
            int newLength = to - from;
            if (newLength < 0) {
                throw new IllegalArgumentException(from + " > " + to);
            }

            byte[] copy = new byte[newLength];
            System.arraycopy(original, from,
                    copy, 0, Math.min(original.length - from, newLength));
            return copy;
        }

        /**
         * Returns the first index of ch, or -1 if absent; comparing a byte with a char only
         * matches single-byte characters.
         */
        private static int indexOfByte(byte[] source, char ch) {
            int position = -1;

            for (int i = 0; i < source.length; i++) {
                if (source[i] == ch) {
                    position = i;
                    break;
                }
            }

            return position;
        }
    }

    /**
     * Tracks the cached files and evicts the oldest ones to stay within the size and count limits.
     */
    public class SizeLimitedStore {
        private final long maxSizeBytes;
        private final int maxFileCount;
        private final AtomicLong currentSize;
        private final AtomicInteger fileCount;
        /**
         * Last-use time per tracked file; evictOldest scans it for the smallest value.
         */
        private final Map<File, Long> fileTimestamps
                = Collections.synchronizedMap(new HashMap<File, Long>());
        protected File directory;

        private SizeLimitedStore(File directory, long maxSizeBytes, int maxFileCount) {
            this.directory = directory;
            this.maxSizeBytes = maxSizeBytes;
            this.maxFileCount = maxFileCount;
            currentSize = new AtomicLong();
            fileCount = new AtomicInteger();
            // The scan runs in the background, so the totals start at zero and existing files are
            // added when it ends.
            scanExistingFiles();
        }

        /**
         * Scan existing cache files one time before we can tell the actual cache usage.
         */
        private void scanExistingFiles() {
            // Until this thread finishes, size and count leave out existing files. When it does
            // finish, it adds its own totals to them.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    File[] files = directory.listFiles();
                    if (files != null) {
                        int totalSize = 0;
                        int fileCountTemp = 0;
                        for (File existingFile : files) {
                            if (existingFile != null) {
                                totalSize += fileSize(existingFile);
                                fileCountTemp++;
                                // Existing files take their modification time as last use, so they
                                // compete for eviction with files recorded later.
                                fileTimestamps.put(existingFile, existingFile.lastModified());
                            }
                        }
                        currentSize.addAndGet(totalSize);
                        fileCount.addAndGet(fileCountTemp);
                    }
                }
            }).start();
        }

        /**
         * Makes room for file and records all properties that make it trackable.
         *
         * @param file the target file
         */
        private void makeRoomAndRecord(File file) {
            if (file == null) {
                return;
            }

            // Evicts until one more file fits within maxFileCount. With a limit of 3 and 3 tracked
            // files, one eviction leaves 2, and the new file makes 3.
            int fileCountTmp = fileCount.get();
            while (++fileCountTmp > maxFileCount) {
                long fileSize = evictOldest();
                currentSize.addAndGet(-fileSize);
                fileCountTmp = fileCount.addAndGet(-1);
            }
            fileCountTmp = fileCount.addAndGet(1);
            // Measured after writing, so the size loop makes room for the file's actual length.
            long newFileSize = fileSize(file);
            long currentSizeTmp = currentSize.get();
            // Evicts the oldest files until the new file fits. With a limit of 100, current 90 and
            // new 20, files are removed until the current size is 80 or less.
            while ((currentSizeTmp + newFileSize) > maxSizeBytes) {
                long fileSize = evictOldest();
                currentSizeTmp = currentSize.addAndGet(-fileSize);
            }
            currentSizeTmp = currentSize.addAndGet(newFileSize);
            Long now = System.currentTimeMillis();
            // The file's modification time and the map get the same instant, so a later scan in a
            // new process sees the same order.
            file.setLastModified(now);
            fileTimestamps.put(file, now);
        }

        /**
         * Modify timestamp.
         */
        private File touchFile(String key) {
            // Called on every read to mark the key as recently used.
            File file = fileForKey(key);
            Long now = System.currentTimeMillis();
            file.setLastModified(now);
            fileTimestamps.put(file, now);
            return file;
        }

        /**
         * Return the file for key, named by the key's hash code.
         */
        private File fileForKey(String key) {
            // Keys with equal hash codes map to the same file and overwrite each other.
            return new File(directory, Integer.toString(key.hashCode()));
        }

        /**
         * Remove file by key.
         */
        private boolean removeKey(String key) {
            File file = fileForKey(key);
            // The size is taken before deleting, since length() reads 0 once the file is gone; the
            // totals change only when the delete succeeds.
            long size = fileSize(file);
            boolean deleted = file.delete();
            if (deleted) {
                currentSize.addAndGet(-size);
                fileCount.addAndGet(-1);
            }
            fileTimestamps.remove(file);
            return deleted;
        }

        /**
         * Evicts the oldest record and associated file in the store. Returns the
         * size of the evicted file.
         *
         * @return The size of the evicted file in directory
         */
        private long evictOldest() {
            if (fileTimestamps.isEmpty()) {
                return 0;
            }

            Set<Map.Entry<File, Long>> timestampEntries
                    = fileTimestamps.entrySet();
            File oldestFile = null;
            Long oldestTime = null;

            // Iterating a synchronized map's entry set requires holding the map's own lock.
            synchronized (fileTimestamps) {
                for (Map.Entry<File, Long> entry : timestampEntries) {
                    if (oldestFile == null) {
                        oldestFile = entry.getKey();
                        oldestTime = entry.getValue();
                    } else {
                        Long currentEntryTime = entry.getValue();
                        if (currentEntryTime < oldestTime) {
                            oldestFile = entry.getKey();
                            oldestTime = currentEntryTime;
                        }
                    }
                }
            }

            // Size is read before deletion, since length() is 0 afterwards. The map entry is
            // dropped when the delete succeeds or the file is already gone.
            long fileSize = fileSize(oldestFile);
            if (oldestFile != null && (oldestFile.delete() || !oldestFile.exists())) {
                fileTimestamps.remove(oldestFile);
            }

            return fileSize;
        }

        /**
         * Get one file size in bytes.
         */
        private long fileSize(File f) {
            // Reads 0 for null or for a file that does not exist.
            return f != null ? f.length() : 0;
        }
    }
}
