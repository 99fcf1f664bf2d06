package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Collects request headers into the array the HttpClient calls take.
 */
public class HeaderBuilder {

    private final List<RequestHeader> headers = new ArrayList<>();

    public static HeaderBuilder newBuilder() {
        return new HeaderBuilder();
    }

    public HeaderBuilder addHeaders(RequestHeader... headers) {
        if (headers != null) {
            this.headers.addAll(Arrays.asList(headers));
        }
        return this;
    }

    public RequestHeader[] build() {
        return headers.toArray(new RequestHeader[headers.size()]);
    }
}
