/*
 * Declares the callbacks a real-name identification screen receives: the user's info, the result
 * of a submit and an error message.
 */
package unnamed;

import com.ixterio.pay.data.model.BaseModel;
import com.ixterio.pay.data.model.User;

public interface IdentificationContract {
    interface IdentificationView<IdentificationPresenter> extends PayViewListener {

        void showUserInfo(User user);

        void showIdentificationResult(BaseModel baseModel);


        void showErrorMessage(String msg);

    }
}
