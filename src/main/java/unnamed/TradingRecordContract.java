/*
 * Declares the trading-record view, which receives its mixed list of rows through showItems.
 */
package unnamed;

import com.ixterio.pay.biz.record.ItemTypeBean;

import java.util.List;

public interface TradingRecordContract {
    interface TradingRecordView<TradingRecordPresenter> extends PayViewListener {
        void showItems(List<ItemTypeBean> items);
    }
}
