/*
 * Euclidean distance helpers. isWithinRadius is strict, so a point exactly radius away, such as
 * (3,4) from the origin with radius 5, counts as outside.
 */
package unnamed;

public class GeometryUtils {
    public static double distance(double x1, double y1, double x2, double y2) {
        return Math.sqrt(Math.abs(x1 - x2) * Math.abs(x1 - x2) + Math.abs(y1 - y2) * Math.abs(y1 - y2));
    }

    public static boolean isWithinRadius(float x, float y, float radius, float x2, float y2) {
        return Math.sqrt((x - x2) * (x - x2) + (y - y2) * (y - y2)) < radius;
    }
}
