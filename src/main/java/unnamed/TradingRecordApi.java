package unnamed;

import com.ixterio.pay.data.model.TradingRecord;
import com.ixterio.pay.data.model.request.TradingRecordParam;

/**
 * Paged trade list; TradingRecordPresenter requests 100 records per page.
 */
public interface TradingRecordApi {
    // 获取交易记录
    @POST("trade/list")
    Observable<TradingRecord> getTradingRecords(@Body TradingRecordParam recordParam);
}
