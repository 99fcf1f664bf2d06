package unnamed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.ArrayList;

import host.AppTestBase;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The HTTP layer's error paths: a server's refusal and an unreachable host both come back as NetworkException. */
@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest extends AppTestBase {

    @Test
    public void aRefusedRequestAndAnUnreachableHostAreNetworkErrors() throws Exception {
        try {
            HttpClient.getInstance().getRequest(server.url() + "/no/such/path", new ArrayList<RequestParam2>());
            fail("a 404 must not pass as a body");
        } catch (NetworkException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("404"));
        }
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        try {
            HttpClient.getInstance().getRequest("http://127.0.0.1:" + closedPort + "/", new ArrayList<RequestParam2>());
            fail("an unreachable host must not pass");
        } catch (NetworkException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("网络"));
        }
    }
}
