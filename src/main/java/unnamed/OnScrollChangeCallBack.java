package unnamed;

public interface OnScrollChangeCallBack {
    void onScroll(int l, int t, int scrollYDp);
}
