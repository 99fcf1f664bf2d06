/*
 * Fetches the enabled payment methods and turns them into a list of text choices for a
 * FindPasswordView. On success, the bound cards are preceded by one fixed label and followed by
 * two fixed labels. A failed request still shows the two trailing labels, while a response without
 * business success shows nothing.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import com.ixterio.pay.data.model.payment.PaymentEnableList;

import java.util.ArrayList;
import java.util.List;

public class PaymentEnablePresenter extends BasePresenter {

    private FindPasswordContracts.FindPasswordView view;

    public PaymentEnablePresenter(FindPasswordContracts.FindPasswordView view) {
        this.view = view;
    }

    public void init() {
        this.view.onInitView();
        this.view.onInitData();
        this.view.onInitListener();
    }

    public void requestBindingCards() {
        addDisposable(ApiManager.getApiService()
                .withBaseUrl(ServerUrls.getBaseUrl())
                .create(PayApi.class)
                .getEnablePayments()
                .compose(this.<PaymentEnableList>getTransformer())
                .subscribe(new Consumer<PaymentEnableList>() {
                    @Override
                    public void accept(PaymentEnableList model) throws Exception {
                        if (model != null && model.isBusinessSuccess()) {
                            List<String> items = new ArrayList<>();
                            // index counts the bound cards, so it ends at the last card's position
                            // in the list and stays 0 when there are none. For example, with cards
                            // A and B the items are the leading label, A, B and the two trailing
                            // labels, and index is 2.
                            int index = 0;
                            List<PaymentEnableList.DataBean.BindingCardsBean> bindingCards =
                                    model.getData().getBindingCards();
                            if (bindingCards != null && !bindingCards.isEmpty()) {
                                //重新绑定一个新卡
                                items.add("重新绑定银行卡找回");
                                index = 0;
                                //将有绑定卡放在集合中
                                for (PaymentEnableList.DataBean.BindingCardsBean card : bindingCards) {
                                    items.add(card.getPayWayName());
                                    index++;
                                }
                            }

                            //绑定一个新卡
                            items.add("绑定新卡找回");
                            //新增一个新卡
                            items.add("新增绑定银行卡");

                            // Called for every successful response, with or without cards; with no
                            // cards the list holds only the two trailing labels and index is 0.
                            view.showItems(items, index);

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The failure path builds the same two entries as the no-card case, also
                        // with index 0, so the screen still offers the new-card choices.
                        List<String> list = new ArrayList<>();
                        list.add("绑定新卡找回");
                        list.add("新增绑定银行卡");
                        view.showItems(list,0);

                    }
                }));
    }

}
