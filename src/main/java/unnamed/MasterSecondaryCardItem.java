/*
 * Holds a card title, a holder name and an icon name derived from the title, and parses flat
 * string arrays into such items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MasterSecondaryCardItem {

    private String title;
    private String iconName;
    private String holderName;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // The icon name is recomputed on each title change, so the two always match; no other
        // method writes iconName.
        this.iconName = BillTypeHelper.getIconName(title);
    }

    public String getIconName() {
        return iconName;
    }

    public String getHolderName() {
        return holderName;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    /**
     * Reads parts as title/holder pairs: {"A","x","B","y"} gives two cards, A with x and B with y.
     * An odd length makes the last parts[i + 1] throw ArrayIndexOutOfBoundsException, and null
     * gives an empty list.
     */
    public static List<MasterSecondaryCardItem> parseCards(String[] parts) {
        List<MasterSecondaryCardItem> ret = new ArrayList<MasterSecondaryCardItem>();
        if (parts == null) {
            return ret;
        }
        for (int i = 0; i < parts.length; i += 2) {
            MasterSecondaryCardItem card = new MasterSecondaryCardItem();
            card.setTitle(parts[i]);
            card.setHolderName(parts[i + 1]);
            ret.add(card);
        }
        return ret;
    }
}
