package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import host.AppTestBase;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PatchFileHandlerTest extends AppTestBase {

    @Test
    public void theLastPatchOutcomeIsKept() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences(PatchFileHandler.PREFS_NAME, Context.MODE_PRIVATE);

        PatchFileHandler.getInstance().onPatchFailure("/data/patch_1.apk", "signature mismatch");
        assertFalse(prefs.getBoolean(PatchFileHandler.KEY_SUCCESS, true));
        assertEquals("signature mismatch", prefs.getString(PatchFileHandler.KEY_MESSAGE, null));

        PatchFileHandler.getInstance().onPatchSuccess("/data/patch_2.apk");
        assertTrue(prefs.getBoolean(PatchFileHandler.KEY_SUCCESS, false));
        assertEquals("/data/patch_2.apk", prefs.getString(PatchFileHandler.KEY_PATH, null));
        assertEquals("", prefs.getString(PatchFileHandler.KEY_MESSAGE, null));
    }
}
