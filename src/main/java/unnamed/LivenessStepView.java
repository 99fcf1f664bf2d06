/*
 * Drives the on-screen instructions for a liveness check. generateActionSequence picks the steps,
 * and showStep alternates between two step layouts, sliding the old one out and the new one in
 * with that step's animated image and text. Drawables are cached by resource id so that repeated
 * steps reuse them. initLayouts must run before showStep. The latest bind sets stepName and
 * stepNameView, which updateTooLargeHint uses to swap the text to a face-too-large warning and
 * back.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.megvii.livenessdetection.Detector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class LivenessStepView {

    private Context context;
    private View rootView;
    /**
     * Text of the step now shown; restored when the too-large warning is cleared.
     */
    String stepName;
    TextView stepNameView;
    private HashMap<Integer, Drawable> drawableCache;
    /**
     * Used when generateActionSequence receives a count outside 1 to 4.
     */
    private int defaultStepCount = 4;
    public View[] stepLayouts;
    /**
     * -1 before the first showStep, then alternates between 0 and 1.
     */
    public int currentLayoutIndex = -1;
    public ArrayList<Detector.DetectionType> actionSequence;

    public LivenessStepView(Context context, View rootView) {
        this.context = context;
        this.rootView = rootView;
        drawableCache = new HashMap<>();
    }

    /**
     * Preload Drawable resources into cache.
     */
    public void preloadDrawables() {
        // The same ids that getStepDrawable resolves, so later lookups hit the cache.
        int[] drawableIds = new int[]{
                DrawableResources.liveness_head_pitch,
                DrawableResources.liveness_head_yaw,
                DrawableResources.liveness_mouth_open_closed,
                DrawableResources.liveness_eye_open_closed
        };

        for (int i = 0; i < drawableIds.length; i++) {
            Drawable drawable = context.getResources().getDrawable(drawableIds[i]);
            drawableCache.put(drawableIds[i], drawable);
        }
    }

    /**
     * Find the two step layouts and hide them.
     */
    public void initLayouts() {
        stepLayouts = new View[2];
        stepLayouts[0] = rootView.findViewById(IdResources.liveness_layout_first_layout);
        stepLayouts[1] = rootView.findViewById(IdResources.liveness_layout_second_layout);

        // Both layouts start invisible, so the first showStep animates in from nothing.
        for (View step : stepLayouts) {
            step.setVisibility(View.INVISIBLE);
        }
    }

    public void showStep(Detector.DetectionType step, long duration) {
        Animation showAnimation = AnimationUtils.loadAnimation(context, AnimResources.liveness_rightin);
        Animation hideAnimation = AnimationUtils.loadAnimation(context, AnimResources.liveness_leftout);

        // The outgoing layout is hidden at once. Later calls only attach the hide animation with
        // setAnimation, while the first call starts it on layout 0.
        if (currentLayoutIndex != -1) {
            stepLayouts[currentLayoutIndex].setVisibility(View.INVISIBLE);
            stepLayouts[currentLayoutIndex].setAnimation(hideAnimation);
        } else {
            stepLayouts[0].setVisibility(View.INVISIBLE);
            stepLayouts[0].startAnimation(hideAnimation);
        }

        // -1 goes to 0, 0 to 1 and 1 to 0, so the two layouts take turns showing each new step.
        currentLayoutIndex = currentLayoutIndex == -1 ? 0 : (currentLayoutIndex == 0 ? 1 : 0);

        bindStep(step, stepLayouts[currentLayoutIndex]);
        stepLayouts[currentLayoutIndex].setVisibility(View.VISIBLE);
        stepLayouts[currentLayoutIndex].startAnimation(showAnimation);
    }

    private void bindStep(Detector.DetectionType step, View stepView) {
        ImageView stepImageView = (ImageView) stepView.findViewById(IdResources.detection_step_image);
        // The cached instance is reused and restarted each time its step appears, and it must be
        // an AnimationDrawable for the cast below.
        Drawable stepDrawable = getStepDrawable(step);
        stepImageView.setImageDrawable(stepDrawable);
        ((AnimationDrawable) stepImageView.getDrawable()).start();
        // Kept in fields so that updateTooLargeHint can change the text later.
        stepNameView = (TextView) stepView.findViewById(IdResources.detection_step_name);
        stepName = getStepText(step);
        stepNameView.setText(stepName);
    }

    public void updateTooLargeHint(boolean isTooLarge) {
        if (stepName == null || stepNameView == null) {
            return;
        }

        // Compares the shown text with the warning so the text changes only when needed: the
        // warning goes on when the face is too large and not yet shown, and the step text returns
        // only while the warning is showing.
        if (isTooLarge && !stepNameView.getText().toString().equals(context.getString(StringResources.face_too_large))) {
            stepNameView.setText(StringResources.face_too_large);
        } else if (!isTooLarge && stepNameView.getText().toString().equals(context.getString(StringResources.face_too_large))) {
            stepNameView.setText(stepName);
        }
    }

    /**
     * Each type maps to one of the four preloaded ids, and several types share an image, such as
     * all three yaw types.
     */
    private Drawable getStepDrawable(Detector.DetectionType step) {
        int drawableId = -1;

        switch (step) {
            case POS_PITCH:
            case POS_PITCH_UP:
            case POS_PITCH_DOWN:
                drawableId = DrawableResources.liveness_head_pitch;
                break;

            case POS_YAW_LEFT:
            case POS_YAW_RIGHT:
            case POS_YAW:
                drawableId = DrawableResources.liveness_head_yaw;
                break;

            case MOUTH:
                drawableId = DrawableResources.liveness_mouth_open_closed;
                break;

            case BLINK:
                drawableId = DrawableResources.liveness_eye_open_closed;
                break;
        }

        // A cache miss loads and stores the drawable, so each id is loaded at most once while the
        // cache is kept.
        Drawable drawable = drawableCache.get(drawableId);
        if (drawable == null) {
            drawable = context.getResources().getDrawable(drawableId);
            drawableCache.put(drawableId, drawable);
        }

        return drawable;
    }

    /**
     * Types without a case return null.
     */
    private String getStepText(Detector.DetectionType step) {
        String stepName = null;

        switch (step) {
            case POS_PITCH:
                stepName = context.getString(StringResources.meglive_pitch);
                break;

            case POS_YAW_LEFT:
                stepName = context.getString(StringResources.meglive_pos_yaw_left);
                break;

            case POS_YAW_RIGHT:
                stepName = context.getString(StringResources.meglive_pos_yaw_right);
                break;

            case POS_YAW:
                stepName = context.getString(StringResources.meglive_yaw);
                break;

            case MOUTH:
                stepName = context.getString(StringResources.meglive_mouth_open_closed);
                break;

            case BLINK:
                stepName = context.getString(StringResources.meglive_eye_open_closed);
                break;
        }

        return stepName;
    }

    /**
     * Generate the list of detection steps.
     *
     * @param stepCount number of steps will be required
     * @return the mapping of step index and step code
     */
    public Map<Integer, Integer> generateActionSequence(int stepCount) {
        // The pool holds four types, so at most four steps are produced.
        ArrayList<Detector.DetectionType> steps = new ArrayList<>();
        steps.add(Detector.DetectionType.BLINK);
        steps.add(Detector.DetectionType.MOUTH);
        steps.add(Detector.DetectionType.POS_YAW);
        steps.add(Detector.DetectionType.POS_PITCH);

        // Random order only for a valid step count, otherwise the default count in fixed order
        if (stepCount >= 1 && stepCount <= steps.size()) {
            Collections.shuffle(steps);
        } else {
            // For example, stepCount 0 or 7 becomes 4, and the steps keep the order BLINK, MOUTH,
            // POS_YAW, POS_PITCH.
            stepCount = defaultStepCount;
        }

        Map<Integer, Integer> map = new HashMap<>();
        // Replaced on each call; it lists the chosen steps in the order they are to be shown.
        actionSequence = new ArrayList<>(stepCount);
        for (int i = 0; i < stepCount; i++) {
            actionSequence.add(steps.get(i));
            // Maps each step index to the type's ordinal plus 5; the ordinal follows the
            // declaration order of the Detector enum.
            map.put(i, steps.get(i).ordinal() + 5);
        }

        return map;
    }

    /**
     * Release resources
     */
    public void release() {
        // After context and view are cleared, preloadDrawables, showStep and updateTooLargeHint
        // must not be called again.
        rootView = null;
        context = null;

        if (drawableCache != null) {
            drawableCache.clear();
        }
    }
}
