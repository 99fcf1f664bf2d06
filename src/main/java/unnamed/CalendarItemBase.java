/*
 * Abstract base for calendar entries that carry only a selected flag. equals compares that flag
 * across any two CalendarItemBase instances, whatever their subclass, and hashCode is the constant
 * 2, so equal objects always share a hash.
 */
package unnamed;

/**
 * 日历选项的基类。
 *
 */
public abstract class CalendarItemBase {
    private boolean selected;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CalendarItemBase)) return false;

        CalendarItemBase that = (CalendarItemBase) o;

        return selected == that.selected;

    }

    @Override
    public int hashCode() {
        return 2;
    }
}
