/*
 * Declares the view callbacks for showing a loaded user and a message.
 */
package unnamed;

import com.ixterio.pay.data.model.User;

public interface BindBankCardContract {

    interface BindBankCardView<P> extends PayViewListener {

        void showUser(User user);

        void showMessage(String msg);
    }
}
