package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.Date;

public class ImagePathUtils
{
    private static final String cacheDir = AppPaths.IMAGE_CACHE_DIR;
    
    private static String newTempFileName()
    {
        // Millisecond timestamp, so two names made in the same millisecond are the same.
        return timestampName() + "_tmp.jpg";
    }
    
    public static File createTempFile()
    {
        ensureDir(AppPaths.IMAGE_CACHE_DIR);
        return new File(AppPaths.IMAGE_CACHE_DIR + newTempFileName());
    }
    
    private static String timestampName()
    {
        return DateUtils.formatDate(new Date(DeviceInfo.getCurrentTimeMillis()), "yyyyMMddHHmmssSSS");
    }
    
    private static String newJpgName()
    {
        return timestampName() + ".jpg";
    }
    
    /**
     * Returns true only when this call created the directory. It returns false if the directory
     * already existed or mkdirs failed.
     */
    private static boolean ensureDir(String path)
    {
        File dir = new File(path);
        boolean created = false;
        if (!dir.exists()) {
            created = dir.mkdirs();
        }
        return created;
    }
    
    /**
     * Returns "" for a null context or uri and for unhandled document kinds. It can return null
     * when a content query finds no row.
     */
    public static String getFilePath(Context context, Uri uri)
    {
        String path = "";
        if ((context == null) || (uri == null)) {
            return path;
        }
        if (DocumentsContract.isDocumentUri(context, uri))
        {
            String documentId = DocumentsContract.getDocumentId(uri);
            if (isExternalStorageUri(uri))
            {
                // Document ids look like "primary:DCIM/a.jpg". Only the primary volume resolves;
                // other volumes give "".
                String[] parts = documentId.split(":");
                if ((parts.length >= 2) && ("primary".equalsIgnoreCase(parts[0]))) {
                    path = AppPaths.EXTERNAL_STORAGE_ROOT + File.separator + parts[1];
                }
                return path;
            }
            if (isDownloadsUri(uri)) {
                // The downloads document id is parsed as a number. A non-numeric id throws
                // NumberFormatException.
                return queryDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId).longValue()), null, null);
            }
            if (isMediaUri(uri))
            {
                // For example "image:42" selects _id 42 in the image table.
                String[] parts = documentId.split(":");
                if (parts.length >= 2)
                {
                    String type = parts[0];
                    Uri contentUri;
                    if ("image".equals(type)) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(type)) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(type)) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    } else {
                        contentUri = null;
                    }
                    return queryDataColumn(context, contentUri, "_id=?", new String[] { parts[1] });
                }
            }
        }
        else
        {
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
            path = queryDataColumn(context, uri, null, null);
        }
        return path;
    }
    
    private static boolean isExternalStorageUri(Uri uri)
    {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }
    
    private static boolean isDownloadsUri(Uri uri)
    {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }
    
    private static boolean isMediaUri(Uri uri)
    {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
    
    /**
     * Returns null when the cursor is null or empty. It throws IllegalArgumentException if the
     * provider has no _data column. The cursor is closed even on return.
     */
    private static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs)
    {
        Cursor cursor = null;
        String[] projection = new String[] { "_data" };
        try
        {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null)
            {
                boolean hasRow = cursor.moveToFirst();
                if (hasRow) {
                    return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                }
            }
            return null;
        }
        finally
        {
            if ((cursor != null) && (!cursor.isClosed())) {
                cursor.close();
            }
        }
    }
    
    /**
     * If the file already has a size between 1 and maxSize bytes, the original path is returned
     * and nothing is decoded. Otherwise the image is decoded near reqWidth by reqHeight and saved
     * as a new jpg in cacheDir.
     */
    public static String compressImageUri(Context context, Uri uri, int reqWidth, int reqHeight, int maxSize)
    {
        String path = getFilePath(context, uri);
        if (!TextUtils.isEmpty(path))
        {
            File file = new File(path);
            if (file.exists())
            {
                long length = file.length();
                if ((length > 0L) && (length <= maxSize)) {
                    return path;
                }
            }
            Bitmap bitmap = null;
            try
            {
                bitmap = BitmapLoader.loadFromUri(context.getContentResolver(), uri, reqWidth, reqHeight);
            }
            catch (IOException ioException)
            {
                Logger.error(ioException);
            }
            if (bitmap != null)
            {
                File dir = new File(cacheDir);
                if (!dir.exists()) {
                    FileUtil.ensureDirectory(dir);
                }
                String fileName = newJpgName();
                String outputPath = new File(dir, fileName).getAbsolutePath();
                // If saving fails, the original path is returned.
                if (ImageCompressUtils.compressAndSave(bitmap, outputPath, maxSize)) {
                    path = outputPath;
                }
                // The bitmap is recycled once saved and must not be used after this.
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
        return path;
    }
    
    /**
     * Same steps as compressImageUri, but the file is decoded from the path. Output goes to a
     * directory named after the package under external storage, not cacheDir.
     */
    public static String compressImagePath(Context context, String path, int reqWidth, int reqHeight, int maxSize)
    {
        if (!TextUtils.isEmpty(path))
        {
            File file = new File(path);
            if (file.exists())
            {
                long length = file.length();
                if ((length > 0L) && (length <= maxSize)) {
                    return path;
                }
            }
            Bitmap bitmap = null;
            try
            {
                bitmap = BitmapLoader.loadFromFile(context.getContentResolver(), new File(path), reqWidth, reqHeight);
            }
            catch (IOException ioException)
            {
                Logger.error(ioException);
            }
            if (bitmap != null)
            {
                File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + context.getPackageName());
                if (!dir.exists()) {
                    FileUtil.ensureDirectory(dir);
                }
                String fileName = newJpgName();
                String outputPath = new File(dir, fileName).getAbsolutePath();
                if (ImageCompressUtils.compressAndSave(bitmap, outputPath, maxSize)) {
                    path = outputPath;
                }
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
        return path;
    }
}
