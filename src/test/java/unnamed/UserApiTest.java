package unnamed;

import com.ixterio.pay.data.model.BaseModel;
import com.ixterio.pay.data.model.WhiteUser;
import com.ixterio.pay.data.model.request.UserIdentiParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppTestBase;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserApiTest extends AppTestBase {

    /** The pay module's client as the host gives it: each request carries the user's token. */
    private static UserApi api(String token) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                chain.request().newBuilder().header("Authorization", "Bearer " + token).build())).build();
        return new RetrofitNetworker(client).copy().withBaseUrl(ServerUrls.getBaseUrl()).create(UserApi.class);
    }

    @Test
    public void whiteListedUserPassesTheRealNameCheck() {
        server.pay().openAccount("token-white", "13800000001");
        server.pay().setWhite("token-white", true);
        UserApi api = api("token-white");

        WhiteUser white = api.isWhiteUser().blockingFirst();
        assertTrue(white.isBusinessSuccess());
        assertTrue(white.getData().isIsWhite());
        assertTrue(api.verifyRealName(new UserIdentiParam("张三", "11010519491231002X")).blockingFirst().isBusinessSuccess());
    }

    @Test
    public void refusalsComeBackAsBusinessFailures() {
        assertFalse(api("no-account").isWhiteUser().blockingFirst().isBusinessSuccess());

        server.pay().openAccount("token-plain", "13800000002");
        UserApi api = api("token-plain");
        assertFalse(api.isWhiteUser().blockingFirst().getData().isIsWhite());
        BaseModel badName = api.verifyRealName(new UserIdentiParam("zhang", "11010519491231002X")).blockingFirst();
        assertEquals(1002, badName.getCode());
        assertFalse(api.verifyRealName(new UserIdentiParam("张三", "110105194912310")).blockingFirst().isBusinessSuccess());
    }
}
