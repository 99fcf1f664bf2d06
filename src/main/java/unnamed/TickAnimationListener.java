package unnamed;

/**
 * Told by SuccessTickView when its tick animation has finished.
 */
public interface TickAnimationListener {
    void onComplete();
}
