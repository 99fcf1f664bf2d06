package unnamed;

import com.fenritra.base.application.BaseApplication;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Settings kept in the app database.
 */
public class SettingService {
    private static final SettingService INSTANCE = new SettingService();

    /**
     * The bytes that cover the database's 16-byte SQLite file header.
     */
    private static final int HEADER_LENGTH = 16;

    public static SettingService getInstance() {
        return INSTANCE;
    }

    private SettingService() {
    }

    /**
     * The default currency of the profile (t_profile.defaultCurrencyCode), "CNY" when the profile
     * has none.
     */
    public String getCurrencyCode() {
        RequestConfig profile = ProfileDao.getInstance().findProfile();
        String currencyCode = profile == null ? null : profile.getDefaultCurrencyCode();
        return StringUtils.isEmpty(currencyCode) ? "CNY" : currencyCode;
    }

    /**
     * Gives the app start password a new random six-digit value and has the data-centre server mail
     * it to the protection e-mail (POST account/resetLocalPassword.do: email, password). The new
     * password is kept only when the server reports the mail as sent.
     */
    public boolean resetLocalPassword(String email) {
        String password = String.valueOf(100000 + new SecureRandom().nextInt(900000));
        List<HttpRequestParam> params = new ArrayList<>();
        params.add(new NameValueParam("email", email));
        params.add(new NameValueParam("password", password));
        try {
            String response = HttpClient.getInstance().postRequest(ServerBaseUrls.datacenterUrl + "account/resetLocalPassword.do", params);
            if (!"true".equalsIgnoreCase(new JSONObject(response).optString("resultSuccess"))) {
                return false;
            }
        } catch (NetworkException | JSONException e) {
            Logger.error("SettingService", e);
            return false;
        }
        AppPreferences.setAppSetPass(password);
        return true;
    }

    /**
     * Scrambles the file header of the app database, so SQLite no longer takes the file for a
     * database (a debug hook that makes the database look damaged). DatabaseHelper writes the
     * standard header back the next time it opens the file.
     */
    public void encryptDatabase() {
        File dbFile = new File(BaseApplication.buildDatabaseConfig().databaseDir, CacheManager.DATABASE_NAME);
        if (!dbFile.exists()) {
            return;
        }
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(dbFile, "rw");
            byte[] header = new byte[HEADER_LENGTH];
            raf.readFully(header);
            for (int i = 0; i < HEADER_LENGTH; i++) {
                header[i] = (byte) ~header[i];
            }
            raf.seek(0L);
            raf.write(header);
        } catch (IOException e) {
            Logger.error("SettingService", e);
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                    Logger.error("SettingService", e);
                }
            }
        }
    }
}
