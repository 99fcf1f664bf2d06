package unnamed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;

import host.AppTestBase;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The HTTP layer's error paths: a server's refusal and an unreachable host both come back as NetworkException. */
@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest extends AppTestBase {

    @Test
    public void aRefusedRequestAndAnUnreachableHostAreNetworkErrors() throws Exception {
        try {
            HttpClient.getInstance().getRequest(server.url() + "/no/such/path", new ArrayList<HttpRequestParam>());
            fail("a 404 must not pass as a body");
        } catch (NetworkException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("404"));
        }
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        try {
            HttpClient.getInstance().getRequest("http://127.0.0.1:" + closedPort + "/", new ArrayList<HttpRequestParam>());
            fail("an unreachable host must not pass");
        } catch (NetworkException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("网络"));
        }
    }

    /** A signed request's 401 that asks for no token refresh reaches its caller with its body. */
    @Test
    public void anUnauthorizedAnswerKeepsItsBody() throws Exception {
        final String body = "{\"code\":1,\"message\":\"denied\"}";
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ErrorReportingInterceptor())
                .addInterceptor(chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                        .code(401).message("Unauthorized")
                        .body(ResponseBody.create(MediaType.parse("application/json"), body)).build())
                .build();
        Request request = new Request.Builder().url(server.url() + "/any")
                .header("MYMONEYSMS-LOCAL-OAUTH-SIGN", "1").build();
        try (Response response = client.newCall(request).execute()) {
            assertEquals(401, response.code());
            assertEquals(body, response.body().string());
        }
    }

    /** Parameters added to a GET url that already has a query join it with '&'. */
    @Test
    public void parametersJoinAnExistingQuery() {
        HttpClient.getInstance();
        String url = OkHttpManager.getInstance(null).buildUrl(server.url() + "/list?page=1",
                Collections.<HttpRequestParam>singletonList(new NameValueParam("size", "20")));
        assertEquals(server.url() + "/list?page=1&size=20", url);
    }
}
