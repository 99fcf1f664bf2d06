package unnamed;

import com.ixterio.pay.data.model.Protocol;
import com.ixterio.pay.widget.MultipleLinkTextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps link titles to URLs. Keys must equal the link text exactly, brackets included. Each URL
 * stays empty until fetchProtocols succeeds.
 */
public class ProtocolHelper {
    private static Map<String, String> protocolUrls = new HashMap<>();

    static {
        protocolUrls.put("《用户信息授权协议》", "");
        protocolUrls.put("《二维码平台服务协议》", "");
        protocolUrls.put("《用户协议》", "");
        protocolUrls.put("使用说明", "");
    }

    public static void bindProtocolLinks(MultipleLinkTextView tv) {
        if (tv != null) {
            for (String key : tv.getAllLinkKey()) {
                // Link keys missing from the map get a null URL.
                tv.setLinkUrl(key, protocolUrls.get(key));
            }
            // Called once, after every URL has been set.
            tv.refreshLinks();
        }
    }

    public static String getProtocolUrl(String title) {
        return protocolUrls.get(title);
    }

    /**
     * On business success, all four entries are overwritten. On failure the old values stay, and
     * errors are only logged. Views already bound keep their URLs until bindProtocolLinks runs
     * again.
     */
    public static void fetchProtocols() {
        ApiManager.getApiService()
                .baseUrl(ServerUrls.getBaseUrl())
                .create(PayApi.class)
                .getProtocol()
                .b(dte.b())
                .a(doe.a())
                .a(new dov() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onProtocolLoaded((Protocol) o);
                    }

                    public void onProtocolLoaded(Protocol protocol) throws Exception {
                        if (protocol != null && protocol.isBusinessSuccess()) {
                            protocolUrls.put("《用户信息授权协议》", protocol.getData().getBindCardUrl());
                            protocolUrls.put("《二维码平台服务协议》", protocol.getData().getQrcodePaymentUrl());
                            protocolUrls.put("《用户协议》", protocol.getData().getRealNameUrl());
                            protocolUrls.put("使用说明", protocol.getData().getInstructionsUrl());
                        }
                    }
                }, new dov() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onProtocolError((Throwable) o);
                    }

                    public void onProtocolError(Throwable e) throws Exception {
                        Logger4.logMessage("ProtocolHelper", e.getMessage());
                    }
                });
    }
}
