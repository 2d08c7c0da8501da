/*
 * Static helpers over two shared object pools, one holding Matrix objects and one holding RectF
 * objects. Callers acquire matrices here, either blank or as copies, and hand them back through
 * recycle. At most 16 free matrices are kept, and any beyond that are left for garbage collection.
 */
package app.cleanup;

import android.graphics.Matrix;

import app.pool.ObjectPool;

import java.util.LinkedList;

public abstract class MatrixPool {

    public static final PoolObjectFactory matrixPool = new PoolObjectFactory(0);
    public static final PoolObjectFactory rectPool = new PoolObjectFactory(1);

    public static void recycle(Matrix matrix) {
        ObjectPool objectPool = matrixPool;
        if (matrix != null) {
            // The pool's free list is a LinkedList. Offers stop at 16 entries, so recycling a
            // seventeenth matrix simply drops it.
            LinkedList linkedList = (LinkedList) objectPool.freeList;
            if (linkedList.size() < 16) {
                linkedList.offer(matrix);
                return;
            }
            return;
        }
        // A null matrix is ignored.
        objectPool.getClass();
    }

    public static float[] getScaleAndTranslation(Matrix matrix) {
        if (matrix != null) {
            float[] values = new float[9];
            matrix.getValues(values);
            // Indexes 0 and 4 of the 3x3 values are the x and y scale entries, so the pair
            // returned is the two scales. A null matrix gives {0, 0}.
            return new float[]{values[0], values[4]};
        }
        return new float[2];
    }

    public static Matrix obtainMatrix() {
        return (Matrix) matrixPool.acquire();
    }

    /**
     * With a null source the acquired matrix is returned without copying anything into it.
     */
    public static Matrix copyMatrix(Matrix matrix) {
        Matrix matrix2 = (Matrix) matrixPool.acquire();
        if (matrix != null) {
            matrix2.set(matrix);
        }
        return matrix2;
    }
}
