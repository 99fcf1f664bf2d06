/*
 * Retrofit endpoint that POSTs a page request (page index and page size) and emits the
 * trading-record reply as an Observable.
 */
package unnamed;

import retrofit2.http.Body;
import retrofit2.http.POST;
import io.reactivex.Observable;
import com.ixterio.pay.data.model.TradingRecord;
import com.ixterio.pay.data.model.request.TradingRecordParam;

public interface TradingRecordApi {
    // 获取交易记录
    @POST("trade/list")
    Observable<TradingRecord> getTradingRecords(@Body TradingRecordParam recordParam);
}
