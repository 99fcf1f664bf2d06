/*
 * Puts an ImageView into matrix scaling while an animation runs and restores it afterwards.
 * prepareMatrixScale saves the current scale type in a view tag, plus the image matrix if the view
 * was already in matrix mode. applyMatrix sets each new matrix. restoreScaleAfterAnimation must
 * get the same animator, so that the saved state is put back and the tags cleared when the
 * animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Matrix;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

class ImageViewScaleHelper implements ImageScaleStrategy {
    @Override
    public void prepareMatrixScale(ImageView imageView) {
        ScaleType scaleType = imageView.getScaleType();
        imageView.setTag(R.id.save_scale_type, scaleType);
        if (scaleType == ScaleType.MATRIX) {
            imageView.setTag(R.id.save_image_matrix,
                    imageView.getImageMatrix());
        } else {
            imageView.setScaleType(ScaleType.MATRIX);
        }
        imageView.setImageMatrix(MatrixHolder.matrix);
    }

    @Override
    public void applyMatrix(ImageView imageView, Matrix matrix) {
        imageView.setImageMatrix(matrix);
    }

    @Override
    public void restoreScaleAfterAnimation(final ImageView imageView, Animator animator) {
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // This depends on prepareMatrixScale having stored the tag first. The saved matrix
                // is reapplied only when the view started out in matrix mode.
                ScaleType scaleType = (ScaleType) imageView.getTag(R.id.save_scale_type);
                imageView.setScaleType(scaleType);
                imageView.setTag(R.id.save_scale_type, null);

                if (scaleType == ScaleType.MATRIX) {
                    imageView.setImageMatrix(
                            (Matrix) imageView.getTag(R.id.save_image_matrix));
                    imageView.setTag(R.id.save_image_matrix, null);
                }
                // Taking the listener off keeps a reused animator from running this restore a
                // second time.
                animation.removeListener(this);
            }
        });
    }
}
