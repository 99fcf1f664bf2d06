package unnamed;

import android.content.Context;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Asks the bill-import server to import an e-bank account's bills again, or to delete the
 * account with its bills. The listener gets whether the server took the request.
 */
public class BillQueryTask extends AsyncBackgroundTask<Void, Void, Boolean> {

    private static final String TAG = "BillQueryTask";

    public interface QueryCallback {
        default void onResult(boolean success) {
        }
    }

    private final Context context;
    private final String account;
    private final String bankCode;
    private final boolean delete;
    private QueryCallback listener;

    public BillQueryTask(Context context, String account, String bankCode) {
        this(context, bankCode, account, false);
    }

    public BillQueryTask(Context context, String bankCode, String account, boolean delete) {
        this.context = context;
        this.bankCode = bankCode;
        this.account = account;
        this.delete = delete;
    }

    public void setListener(QueryCallback listener) {
        this.listener = listener;
    }

    public String getUrl() {
        return ServerBaseUrls.datacenterUrl + (delete ? "ebank/delete" : "ebank/import");
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        Map<String, String> form = new LinkedHashMap<>();
        form.put("bankCode", bankCode);
        form.put("account", account);
        form.put("udid", DeviceInfo.getUuid());
        try {
            String result = HttpClient.getInstance().postRequest(getUrl(), form, null);
            return "true".equalsIgnoreCase(new JSONObject(result).optString("resultSuccess"));
        } catch (Exception e) {
            Logger.error(TAG, e);
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        if (context != null && !success) {
            ToastUtil.showToast(delete ? "删除失败" : "导入失败");
        }
        if (listener != null) {
            listener.onResult(success);
        }
    }
}
