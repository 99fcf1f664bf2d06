package unnamed;

/**
 * View ids of the liveness step panels (LivenessStepView), each the R field of the same name.
 */
public final class IdResources {
    public static final int liveness_layout_first_layout = R.id.liveness_layout_first_layout;
    public static final int liveness_layout_second_layout = R.id.liveness_layout_second_layout;
    public static final int detection_step_image = R.id.detection_step_image;
    public static final int detection_step_name = R.id.detection_step_name;
}
