package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The choices of the date picker's cycle wheel (how often a reminder repeats).
 */
public final class WheelDataSource {

    private static final String[] CYCLES = {"不重复", "每天", "每周", "每月", "每年"};

    private WheelDataSource() {
    }

    public static List<String> getItems() {
        return new ArrayList<>(Arrays.asList(CYCLES));
    }
}
