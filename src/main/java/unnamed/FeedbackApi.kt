package unnamed

import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface FeedbackApi {
    @POST("feedback/add")
    @FormUrlEncoded
    fun addFeedback(@Field("importType") importType: Int, @Field("dataSource") dataSource: Int, @Field("feedbackCode") feedbackCode: String, @Field("feedbackDesc") feedbackDesc: String, @Field("contactWay") contactWay: String, @Field("client") client: Int, @Field("clientVer") clientVer: String, @Field("resolution") resolution: String, @Field("productVer") productVer: String, @Field("bankCode") bankCode: String, @Field("cardNum") cardNum: String, @Field("cardType") cardType: Int, @Field("bankImportType") bankImportType: Int, @Field("lastMonthRecord") lastMonthRecord: String, @Field("smsRecord") smsRecord: String, @Field("udid") udid: String, @Field("token") token: String, @Field("type") type: Int, @Field("t") t: Long, @Field("userId") userId: String, @Field("thirdPartyId") thirdPartyId: String, @Field("smsParseResult") smsParseResult: String, @Field("cardInfo") cardInfo: String, @Field("smsNo") smsNo: String, @Field("step") step: Int, @Field("status") status: Int, @Field("isAutoFeedback") isAutoFeedback: Int): Observable<FeedbackResponse>?
}
