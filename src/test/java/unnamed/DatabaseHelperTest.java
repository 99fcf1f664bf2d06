package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.beltezo.core.model.SkinFileInfo;
import com.fenritra.base.application.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import host.AppTestBase;
import host.Screens;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The app database as BaseApplication.buildDatabaseConfig describes it: mymoney.sqlite, laid from
 * the bundled copy at the first use after the app starts and brought to DatabaseSettings' version
 * by DatabaseHelper; and the object cache beside it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DatabaseHelperTest extends AppTestBase {

    private final CacheManager.DatabaseConfig config = BaseApplication.buildDatabaseConfig();
    private final File dbFile = new File(config.databaseDir, CacheManager.DATABASE_NAME);

    private void layBundledCopy() {
        DatabasePreparer.prepare(config.databaseDir, dbFile.getPath(), RuntimeEnvironment.getApplication().getResources(), CacheManager.DATABASE_NAME, null);
    }

    private static int storedVersion(SQLiteDatabase db) {
        return (int) android.database.DatabaseUtils.longForQuery(db, "select database_version from t_metadata", null);
    }

    @Test
    public void firstStartLaysTheBundledDatabaseAndTheDaosUseIt() throws Exception {
        Screens.follow(Screens.start(Screens.launcherIntent()), Duration.ofSeconds(3));
        // the start's skin set-up opens the database, which lays the bundled copy
        assertTrue(dbFile.exists());
        SQLiteDatabase db = CacheManager.getDb(config);
        assertEquals(DatabaseSettings.DATABASE_VERSION, db.getVersion());
        assertEquals(DatabaseSettings.DATABASE_VERSION, storedVersion(db));

        SkinFileInfo skin = new SkinFileInfo();
        skin.setSkinId("s1");
        skin.setSkinZipUrl("skin/s1.zip");
        SkinFileDao.getInstance().insert(skin);
        assertEquals("skin/s1.zip", SkinFileDao.getInstance().queryById("s1").getSkinZipUrl());
        SkinFileDao.getInstance().deleteById("s1");
        assertNull(SkinFileDao.getInstance().queryById("s1"));
    }

    @Test
    public void objectCacheKeepsAnEntryUntilItExpiresOrIsRemoved() {
        SafeSettingProfile profile = new SafeSettingProfile(true, "01258", false);
        CacheFactory.saveCache(profile);
        assertEquals(profile.toJsonString(), CacheFactory.loadCache(SafeSettingProfile.class));

        CacheEntry entry = CacheEntryStore.getInstance().load(CacheFactory.resolveCacheKey(SafeSettingProfile.class));
        entry.setEndTime(System.currentTimeMillis() - 1);
        CacheEntryStore.getInstance().save(entry);
        assertNull(CacheFactory.loadCache(SafeSettingProfile.class));
        entry.setEndTime(System.currentTimeMillis() + 60000);
        CacheEntryStore.getInstance().save(entry);
        assertEquals(profile.toJsonString(), CacheFactory.loadCache(SafeSettingProfile.class));

        CacheFactory.removeCache(SafeSettingProfile.class);
        assertNull(CacheFactory.loadCache(SafeSettingProfile.class));
    }

    @Test
    public void fileCacheIsGoneOnceRemoved() {
        CacheFactory.setDefaultSaveType("File");
        try {
            CacheFactory.saveCache(new SafeSettingProfile(true, "01258", false));
            CacheFactory.removeCache(SafeSettingProfile.class);
            assertNull(CacheFactory.loadCache(SafeSettingProfile.class));
        } finally {
            CacheFactory.setDefaultSaveType("DB");
        }
    }

    @Test
    public void emptyFileIsLaidAgainFromTheBundledCopy() throws Exception {
        dbFile.getParentFile().mkdirs();
        dbFile.createNewFile();
        assertEquals(DatabasePreparer.STATE_EMPTY, DatabasePreparer.getPrepareState(config.databaseDir, dbFile.getPath()));

        assertEquals("工商银行", SmsBankDao.getInstance().queryByPhone("95588").get(0).getDesc());
    }

    @Test
    public void damagedFileHeaderIsMendedBeforeOpening() throws Exception {
        layBundledCopy();
        RandomAccessFile raf = new RandomAccessFile(dbFile, "rw");
        raf.write("not a database!!".getBytes("US-ASCII"));
        raf.close();

        assertEquals(DatabaseSettings.DATABASE_VERSION, storedVersion(CacheManager.getDb(config)));
    }

    @Test
    public void databaseNewerThanTheCodeIsRefused() {
        layBundledCopy();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("update t_metadata set database_version = ?", new Object[]{DatabaseSettings.DATABASE_VERSION + 1});
        db.close();
        try {
            CacheManager.getDb(config);
            fail();
        } catch (DatabaseMigrationException expected) {
        }
    }

    /** A loan account with no installment due from today on still sums as itself, not as another account. */
    @Test
    public void loanSummaryIsTheRequestedAccountsWithoutDueInstallments() {
        SQLiteDatabase db = CacheManager.getDb(config);
        db.execSQL("insert into t_loan_account (accountId, userName) values (?, ?)", new Object[]{"b", "乙"});
        db.execSQL("insert into t_loan_account (accountId, userName) values (?, ?)", new Object[]{"a", "甲"});
        db.execSQL("insert into t_loan_installment (id, accountId, payment, repayTime) values (?, ?, ?, ?)",
                new Object[]{"a1", "a", 100.0, "2999-01-01"});
        assertEquals("甲", LoanService.getInstance().loadLoanRecord("a").getUserName());
        assertEquals("乙", LoanService.getInstance().loadLoanRecord("b").getUserName());
    }
}
