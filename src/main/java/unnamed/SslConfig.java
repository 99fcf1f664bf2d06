package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * The hostname verifier that HttpClient and HttpClientBuilder hand to their OkHttp clients, and the
 * PROXY switch that makes those clients ignore the system proxy (they are then built with
 * Proxy.NO_PROXY). One verifier serves the whole process.
 */
public class SslConfig implements HostnameVerifier {

    /**
     * Off by default: the clients then use whatever proxy the system has set.
     */
    public static final Switch PROXY = new Switch(false);

    private static final SslConfig INSTANCE = new SslConfig();

    /**
     * Whether the clients this verifier serves were built to bypass the system proxy.
     */
    private volatile boolean proxyEnabled;

    public static SslConfig getHostnameVerifier() {
        return INSTANCE;
    }

    private SslConfig() {
    }

    public void setProxyEnabled(boolean proxyEnabled) {
        this.proxyEnabled = proxyEnabled;
    }

    /**
     * Checks the host against the server certificate, as OkHttp does by default.
     */
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return OkHostnameVerifier.INSTANCE.verify(hostname, session);
    }

    /**
     * A process-wide on/off setting, fixed when the class loads.
     */
    public static class Switch {

        private final boolean enabled;

        Switch(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
