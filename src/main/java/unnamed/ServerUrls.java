package unnamed;

public class ServerUrls {
    public static String getBaseUrl() {
        // 生产环境
        String base = "https://www.paygate.example/unionpay";

        // 测试环境
        String assessBase = "http://test.paygate.example/unionpay";
        // The bridge flag is read on every call, so a switch of environment applies to the next
        // request.
        if (UnionPayManager.getInstance().payBridge.isTestEnvironment()) {
            base = assessBase;
        }

        return base;
    }
}
