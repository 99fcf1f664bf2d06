/*
 * Loads trading records page by page, 100 per page, and turns each reply into one flat list for
 * the view: a month header item followed by that month's records. Only records with payment status
 * 3 are kept, and each header carries the summed actual amount of its records. totalSize comes
 * from the latest reply, is shared across calls, and lets loadRecords skip pages beyond the total.
 * A failure anywhere in the chain, including an unparsable finish time, ends in the query-error
 * alert.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import com.ixterio.pay.biz.record.ItemTypeBean;
import com.ixterio.pay.biz.record.MainTitle;
import com.ixterio.pay.biz.record.SubTradingRecord;
import com.ixterio.pay.data.model.TradingRecord;
import com.ixterio.pay.data.model.request.TradingRecordParam;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TradingRecordPresenter extends BasePresenter {

    private TradingRecordContract.TradingRecordView view;
    /**
     * Record total from the latest successful reply; while it is 0, any page is requested.
     */
    private int totalSize = 0;

    public TradingRecordPresenter(TradingRecordContract.TradingRecordView view) {
        this.view = view;
    }

    @Override
    public void initView() {
        view.onInitView();
        view.onInitData();
        view.onInitListener();
    }

    public void loadRecords(final int pageIndex) {
        // Page 1, or any page before a total is known, always sends a request. Otherwise nextPage
        // is the count of pages already loaded, and the total divided by their capacity must be at
        // least 1. With totalSize 250, page 3 gives 250 / 200 = 1 and loads, while page 4 gives
        // 250 / 300 = 0 and returns without a request or dialog.
        if (totalSize != 0 && pageIndex > 1) {
            int nextPage = pageIndex - 1;
            int nextSite = totalSize / (nextPage * 100);
            if (nextSite <= 0) {
                return;
            }
        }

        view.onShowLoadingDialog();
        addDisposable(ApiManager.getApiService().withBaseUrl(ServerUrls.getBaseUrl()).create(TradingRecordApi.class)
                .getTradingRecords(new TradingRecordParam(pageIndex, 100))
                .map(new Function<TradingRecord, List<ItemTypeBean>>() {
                    @Override
                    public List<ItemTypeBean> apply(TradingRecord tradingRecord) throws Exception {

                        // A null body or a business failure maps to an empty list, and the subscriber then
                        // shows the no-record notice.
                        if (tradingRecord == null || !tradingRecord.isBusinessSuccess()) {
                            return new ArrayList<ItemTypeBean>();
                        }

                        TradingRecord.DataBean dataBean = tradingRecord.getData();

                        if (dataBean != null) {
                            // totalSize is updated here, inside the map, before the records are
                            // grouped.
                            totalSize = dataBean.getTotalSize();
                            List<TradingRecord.DataBean.ListBean> beans = dataBean.getList();
                            Map<MainTitle, List<ItemTypeBean>> datas = new HashMap<MainTitle, List<ItemTypeBean>>();

                            for (TradingRecord.DataBean.ListBean bean : beans) {
                                // Records with any other payment status are dropped and add
                                // nothing to a month total.
                                if (bean.getPaymentStatus() == 3) {

                                    String finishTime = bean.getOrderFinishTime();

                                    // The finish time must match yyyy-MM-dd HH:mm:ss; otherwise
                                    // parse throws ParseException, which ends the stream in the
                                    // error consumer.
                                    Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(finishTime);
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTime(date);

                                    // Header text is the year and the 1-based month, each followed
                                    // by one of the escaped characters; Calendar.MONTH counts from
                                    // 0, so a July time gives 7.
                                    String mainTitleContent = calendar.get(Calendar.YEAR)
                                            + "\u5e74" + (calendar.get(Calendar.MONTH) + 1) + "\u6708";
                                    double price = bean.getActualAmount();

                                    MainTitle mainTitle = new MainTitle(mainTitleContent);
                                    // For a month already present, the loop leaves mainTitle
                                    // pointing at the stored header, so the record joins that
                                    // header's list. A new month starts a header with this amount
                                    // and an empty list.
                                    if (datas.containsKey(mainTitle)) {
                                        // 找到同月份的标题并累加金额
                                        for (MainTitle _mainTitle : datas.keySet()) {
                                            mainTitle = _mainTitle;
                                            if (_mainTitle.getTitle().equals(mainTitleContent)) {
                                                double totalPrice = _mainTitle.getAmount();
                                                totalPrice += price;
                                                _mainTitle.setAmount(totalPrice);
                                                break;
                                            }
                                        }
                                    } else {
                                        mainTitle = new MainTitle();
                                        mainTitle.setTitle(mainTitleContent);
                                        mainTitle.setAmount(price);
                                        datas.put(mainTitle, new ArrayList<ItemTypeBean>());
                                    }

                                    // Each kept record becomes a SubTradingRecord appended after
                                    // its month's earlier records, so records keep the reply's
                                    // order within a month.
                                    List<ItemTypeBean> subTitles = datas.get(mainTitle);
                                    if (subTitles != null) {
                                        SubTradingRecord subTradingRecord = new SubTradingRecord();

                                        Date subDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(finishTime);
                                        Calendar cal = Calendar.getInstance();
                                        cal.setTime(subDate);
                                        // Display time is the month, the day, the hour without
                                        // padding and a two-digit minute; hour 9 and minute 5 give
                                        // 9:05 after the month and day parts.
                                        subTradingRecord.setDisplayTime(cal.get(Calendar.MONTH) + 1 + "\u6708" + cal.get(Calendar.DATE)
                                                + "\u65e5 " + cal.get(Calendar.HOUR_OF_DAY) + ":"
                                                + CommonUtils.formatTwoDigits(cal.get(Calendar.MINUTE)));

                                        subTradingRecord.setMerchantName(bean.getMerchantName());
                                        // amountText is the two-decimal string from formatMoney,
                                        // while actualAmount keeps the raw double.
                                        subTradingRecord.setAmountText(String.valueOf(CommonUtils.formatMoney(bean.getActualAmount())));
                                        subTradingRecord.setClassification(bean.getClassification());
                                        subTradingRecord.setPaymentType(bean.getPaymentType());
                                        subTradingRecord.setActualAmount(bean.getActualAmount());
                                        subTradingRecord.setOrderAmount(bean.getOrderAmount());
                                        subTradingRecord.setOrderNo(bean.getOrderNo());
                                        subTradingRecord.setPaymentStatus(bean.getPaymentStatus());
                                        subTradingRecord.setOrderCreateTime(bean.getOrderCreateTime());
                                        subTradingRecord.setOrderFinishTime(bean.getOrderFinishTime());
                                        subTradingRecord.setDescription(bean.getDescription());
                                        subTradingRecord.setCouponInfoList(bean.getCouponInfoList());
                                        subTradingRecord.setItemType(1);
                                        subTitles.add(subTradingRecord);
                                    }
                                }
                            }

                            List<ItemTypeBean> showDatas = new ArrayList<ItemTypeBean>();
                            if (datas != null) {
                                // HashMap key order is unspecified, so month groups appear in no
                                // guaranteed order; each header is followed directly by its own
                                // records.
                                for (MainTitle key : datas.keySet()) {
                                    showDatas.add(key);
                                    showDatas.addAll(datas.get(key));
                                }
                            }

                            return showDatas;
                        }
                        return new ArrayList<ItemTypeBean>();
                    }
                }).compose(getTransformer())
                .subscribe(new Consumer<List<ItemTypeBean>>() {
                    @Override
                    public void accept(List<ItemTypeBean> showDatas) throws Exception {
                        // An empty list triggers the no-record alert, yet showItems still receives
                        // it and the dialog is hidden.
                        if (showDatas == null || showDatas.isEmpty()) {
                            view.onShowAlert(R.string.toast_title, R.string.no_trading_record);
                        }
                        view.showItems(showDatas);
                        view.onHideLoadingDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors only show the query-error alert; showItems is not called, so the
                        // view's items stay as they were.
                        view.onShowAlert(R.string.toast_title, R.string.query_trading_record_error);
                    }
                }));
    }
}
