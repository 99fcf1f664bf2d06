package unnamed;

/**
 * Drawable ids of the liveness step prompts (LivenessStepView), each the R field of the same name.
 */
public final class DrawableResources {
    public static final int liveness_head_pitch = R.drawable.liveness_head_pitch;
    public static final int liveness_head_yaw = R.drawable.liveness_head_yaw;
    public static final int liveness_mouth_open_closed = R.drawable.liveness_mouth_open_closed;
    public static final int liveness_eye_open_closed = R.drawable.liveness_eye_open_closed;
}
