package unnamed;

import com.fenritra.base.application.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * The data-sync plugin, that is the loan pages' bill service: the partner-site rules of a loan
 * product (from the loan JS server) and the data a loan page collected on a partner site, kept in
 * the app's files per user and type. The loan pages call it through the plugin's method names:
 * updateRecord keeps collected data, insertRecord keeps a collected page under its file name.
 */
public class RecordStoreBridge implements DataSyncPlugin {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /** The page rules of the product's partner site; none when they cannot be fetched. */
    @Override
    public List<BillItem> queryRecords(String userId, String productId) {
        try {
            return LoanJsManager.getInstance().getSiteList(userId, productId);
        } catch (Exception e) {
            Logger.error(e);
            return new ArrayList<>();
        }
    }

    /** The summary of the product's rules; an empty one when it cannot be fetched. */
    @Override
    public BillSummary querySummary(String userId, String productId) {
        try {
            return LoanJsManager.getInstance().getSiteSummary(userId, productId);
        } catch (Exception e) {
            Logger.error(e);
            return new BillSummary();
        }
    }

    /** Keeps the data of that type the user's loan page collected, replacing the older. */
    @Override
    public void updateRecord(String userId, String type, String data) {
        write(new File(userDir(userId), type), data);
    }

    /** Keeps a page the user's loan page collected, of that type, under fileName. */
    @Override
    public void insertRecord(String userId, String type, String data, String fileName) {
        File dir = new File(userDir(userId), type);
        if (!dir.exists() && !dir.mkdirs()) {
            Logger.warn("cannot create " + dir);
            return;
        }
        write(new File(dir, fileName), data);
    }

    /** Forgets the kept data of that type (or the page fileName of it). */
    @Override
    public void deleteRecord(String userId, String type, String data, String fileName) {
        File target = StringUtils.isEmpty(fileName) ? new File(userDir(userId), type) : new File(new File(userDir(userId), type), fileName);
        deleteRecursively(target);
    }

    private static File userDir(String userId) {
        File dir = new File(BaseApplication.getAppContext().getFilesDir(), "loan_records/" + StringUtils.nullToEmpty(userId));
        if (!dir.exists() && !dir.mkdirs()) {
            Logger.warn("cannot create " + dir);
        }
        return dir;
    }

    private static void write(File file, String data) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(StringUtils.nullToEmpty(data).getBytes(UTF_8));
        } catch (IOException e) {
            Logger.error(e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    Logger.error(e);
                }
            }
        }
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        if (file.exists() && !file.delete()) {
            Logger.warn("cannot delete " + file);
        }
    }
}
