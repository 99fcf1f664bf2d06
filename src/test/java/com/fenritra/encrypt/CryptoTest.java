package com.fenritra.encrypt;

import host.AppTestBase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CryptoTest extends AppTestBase {

    @Test
    public void defaultCryptRoundTripsTextItEncrypted() {
        String secret = "用户 13800138000 token=abc";
        String sealed = DefaultCrypt.encrypt(secret);
        assertNotEquals(secret, sealed);
        assertEquals(secret, DefaultCrypt.decrypt(sealed));
        assertEquals("", DefaultCrypt.decrypt(""));
    }

    @Test
    public void simpleAesRoundTripsAndRefusesAnotherPassword() {
        String hex = SimpleAES.encrypt("95588", "card-key");
        assertTrue(hex.matches("[0-9A-F]+"));
        assertEquals("95588", SimpleAES.decrypt(hex, "card-key"));
        try {
            assertNotEquals("95588", SimpleAES.decrypt(hex, "other-key"));
        } catch (IllegalStateException expected) {
            // a wrong key most often breaks the padding
        }
    }

    @Test
    public void md5MatchesTheKnownDigest() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Digest.digest("abc").toLowerCase());
    }
}
