package unnamed;

import android.graphics.Matrix;

/**
 * Shared matrices. matrix is the identity, the start of a matrix animation; callers must not
 * change it.
 */
class MatrixHolder {

    static final Matrix matrix = new Matrix();
}
