package unnamed;

/**
 * Animation ids of the liveness step panels (LivenessStepView), each the R field of the same name.
 */
public final class AnimResources {
    public static final int liveness_rightin = R.anim.liveness_rightin;
    public static final int liveness_leftout = R.anim.liveness_leftout;
}
