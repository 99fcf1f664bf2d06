package unnamed;

import org.junit.Test;

import host.AppTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ServerHostsTest extends AppTestBase {

    @Test
    public void everyHostComesFromTheOneSetting() {
        assertEquals(server.url(), ServerHosts.SERVER_URL);
        assertEquals("127.0.0.1", ServerHosts.PRIMARY_HOST);
        assertTrue(ServerBaseUrls.loanBaseUrl, ServerBaseUrls.loanBaseUrl.startsWith(server.url() + "/"));
    }
}
