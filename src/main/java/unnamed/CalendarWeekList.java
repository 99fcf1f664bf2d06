/*
 * A calendar range holding a list of CachedItemList entries; getItems returns the live list, so
 * callers fill it directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CalendarWeekList extends CalendarRangeBase {
    private final List<CachedItemList> items = new ArrayList<>();

    public List<CachedItemList> getItems() {
        return items;
    }
}
