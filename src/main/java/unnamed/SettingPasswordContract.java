/*
 * View callbacks for setting a pay password: validation failure, the set-password result, and the
 * sign code with its transaction number.
 */
package unnamed;

public interface SettingPasswordContract {
    interface SettingPasswordView<SettingPayPasswordPresenter> extends PayViewListener {
        void onValidateFailed();

        void onSetPasswordFailed();

        void onSetPasswordSuccess();

        void onSignCodeReceived(String signCode, String tranNo);
    }
}
