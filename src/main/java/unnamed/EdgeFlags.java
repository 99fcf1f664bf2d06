/*
 * Holds four per-side edge flags, a validity flag and 16 integer values whose first and last start
 * at -1.
 */
package unnamed;

public class EdgeFlags {

    public boolean edgeTop;

    public boolean edgeBottom;

    public boolean edgeLeft;

    public boolean edgeRight;

    public boolean valid = false;

    public int[] values = new int[16];

    public EdgeFlags() {
        values[0] = -1;
        values[15] = -1;
    }

    /**
     * Compares only the four side flags; valid and values are ignored.
     */
    public boolean sameEdges(EdgeFlags ef) {
        return ef.edgeTop == edgeTop && ef.edgeBottom == edgeBottom && ef.edgeLeft == edgeLeft
                && ef.edgeRight == edgeRight;
    }

    /**
     * Gives 0 to 4, one for each side flag set.
     */
    public int countEdges() {
        int count = 0;
        if (edgeTop)
            ++count;
        if (edgeBottom)
            ++count;
        if (edgeLeft)
            ++count;
        if (edgeRight)
            ++count;
        return count;
    }

}
