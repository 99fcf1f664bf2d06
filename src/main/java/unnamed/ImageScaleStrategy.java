package unnamed;

import android.animation.Animator;
import android.graphics.Matrix;
import android.widget.ImageView;

/**
 * Animates an ImageView's image through its matrix: switch the view to matrix scaling, apply
 * matrices while animating, then restore the view's own scaling when the animation ends.
 */
interface ImageScaleStrategy {

    void prepareMatrixScale(ImageView imageView);

    void applyMatrix(ImageView imageView, Matrix matrix);

    void restoreScaleAfterAnimation(ImageView imageView, Animator animator);
}
