package unnamed;

import com.beltezo.sms.auspicious_loans.bean.CommonReturnInfo;
import com.beltezo.sms.auspicious_loans.bean.HelpAndFeedBackVO;
import com.beltezo.sms.auspicious_loans.bean.HomePageInfoVO;

import java.io.File;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The loan home's own server calls: the home page data that the splash loads ahead of the home
 * tabs, the feedback form of the mine tab with its pictures, and the help page's questions. The
 * server is the loan server of ServerBaseUrls.
 * Created on first use and shared.
 */
public class HomeApiClient {

    private static volatile HomeApiClient instance;

    private final HomeApi api;

    public static HomeApiClient getInstance() {
        if (instance == null) {
            synchronized (HomeApiClient.class) {
                if (instance == null) {
                    instance = new HomeApiClient();
                }
            }
        }
        return instance;
    }

    private HomeApiClient() {
        api = new Retrofit.Builder()
                .baseUrl(ServerBaseUrls.loanBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(HomeApi.class);
    }

    /**
     * The server decides from the app's version code whether this version may still borrow
     * (passVersionControl) and from the channel which borrow page to open.
     */
    public Observable<HomePageInfoVO> fetchHomePageInfo() {
        return api.getHomePageInfo(AppVersion.getVersionCode(), ChannelUtil.getChannel());
    }

    /**
     * @param type    "loan", "repay" or "other"
     * @param desc    the problem description
     * @param contact how to reach the user
     * @param picList urls of the pictures already uploaded, may be empty
     */
    public Observable<CommonReturnInfo> submitFeedback(String type, String desc, String contact, List<String> picList) {
        return api.submitFeedback(type, desc, contact, picList);
    }

    /**
     * Uploads one picture of the feedback form; the answer's info is the url the server keeps it
     * under, which submitFeedback then sends among the pictures.
     */
    public Observable<CommonReturnInfo> uploadFile(File file) {
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        return api.uploadFile(MultipartBody.Part.createFormData("file", file.getName(), body));
    }

    /**
     * The help page's question and answer categories, one tab each.
     */
    public Observable<HelpAndFeedBackVO> getHelpList() {
        return api.getHelpList();
    }

    interface HomeApi {

        @GET("auspicious/home/info")
        Observable<HomePageInfoVO> getHomePageInfo(@Query("versionCode") int versionCode, @Query("channel") String channel);

        @FormUrlEncoded
        @POST("auspicious/feedback/submit")
        Observable<CommonReturnInfo> submitFeedback(@Field("type") String type, @Field("desc") String desc,
                @Field("contact") String contact, @Field("pics") List<String> pics);

        @Multipart
        @POST("auspicious/feedback/upload")
        Observable<CommonReturnInfo> uploadFile(@Part MultipartBody.Part file);

        @GET("auspicious/help/list")
        Observable<HelpAndFeedBackVO> getHelpList();
    }
}
