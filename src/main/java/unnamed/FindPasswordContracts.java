/*
 * Declares view callbacks for password recovery: showing option rows with their split position,
 * and showing card info and SMS failure states.
 */
package unnamed;

import com.ixterio.pay.biz.forgotpassword.CardInfo;

import java.util.List;

public interface FindPasswordContracts {
    interface FindPasswordView<P> extends PayViewListener {
        void showItems(List<String> items, int position);
    }

    interface FindPasswordBindCardView<P> extends PayViewListener{
        void showCardInfo(CardInfo cardInfo);

        void showSmsFailed();

        void resetSmsState();
    }
}
