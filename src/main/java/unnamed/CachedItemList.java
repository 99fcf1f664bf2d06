/*
 * Extends CalendarRangeBase with a private, final item list presized for seven entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CachedItemList extends CalendarRangeBase {
    private final List<Object> items;

    public CachedItemList() {
        items = new ArrayList<>(7);
    }
}
