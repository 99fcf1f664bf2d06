package unnamed;

import com.fenritra.base.analytis.count.Count;
import com.fenritra.base.analytis.count.dataevent.ProductCapacityEvent;

/**
 * Reports how an operation slot did: zeroBuilder for an exposure (action 0), oneBuilder for a
 * click (action 1), by slot code and version; report() queues the event for the analytics upload.
 */
public final class ProductCapacityReporter {

    private ProductCapacityReporter() {
    }

    public static Builder zeroBuilder(String code, String version) {
        return new Builder(code, version, 0);
    }

    public static Builder oneBuilder(String code, String version) {
        return new Builder(code, version, 1);
    }

    public static final class Builder {
        private final ProductCapacityEvent event;

        Builder(String code, String version, int action) {
            event = new ProductCapacityEvent(code, version, action);
        }

        public Builder setItemId(String itemId) {
            event.itemId = itemId;
            return this;
        }

        public Builder setStatId(String statId) {
            event.statId = statId;
            return this;
        }

        public void report() {
            Count.addLogEvent(event);
        }
    }
}
