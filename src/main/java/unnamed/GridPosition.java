/*
 * A point on a three-by-three grid, with screen coordinates, a 1-based cell index and a flag.
 */
package unnamed;

public class GridPosition implements Cloneable {
    /*type*/

    public static int TYPE_FIRST = 0;
    public static int TYPE_SECOND = 1;
    public static int TYPE_THIRD = 2;

    public float posX;
    public float posY;
    public int index = 0;  //range: 0,9 (0:invalid)
    public int flag = 0;

    public GridPosition() {

    }

    public GridPosition(float posX, float posY, int index) {
        this.posX = posX;
        this.posY = posY;
        this.index = index;
    }

    /**
     * Shallow copy through Object.clone; every field is a primitive, so the copy is independent of
     * the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Cells are numbered row by row: index 5 gives column (5-1)%3 = 1 and row (5-1)/3 = 1, the
     * centre, while index 0 gives column -1 and row 0.
     */
    public int getColumn() {
        return (index - 1) % 3;
    }

    public int getRow() {
        return (index - 1) / 3;
    }

}
