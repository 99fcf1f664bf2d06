package unnamed;

public interface ThreeIntListener {
    void onValues(int l, int t, int scrollYDp);
}
