/*
 * Callbacks a pay screen implements to set up its view, data and listeners, show alerts and toggle
 * a loading dialog.
 */
package unnamed;

public interface PayViewListener <T> {

    void onInitView();

    void onShowAlert(String title, String msg);

    void onShowAlert(int titleRes, int msgRes);

    void onInitData();

    void onInitListener();

    void onHideLoadingDialog();

    void onShowLoadingDialog();
}
