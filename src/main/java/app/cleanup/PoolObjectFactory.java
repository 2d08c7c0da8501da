/*
 * Object pool specialised by kind: 0 pools Matrix objects and any other kind pools RectF objects.
 * create() makes a new instance of that type, and reset() clears a returned one in place so the
 * next acquire starts from a blank value.
 */
package app.cleanup;

import android.graphics.Matrix;
import android.graphics.RectF;

import app.pool.ObjectPool;

public final class PoolObjectFactory extends ObjectPool {

    public final int kind;


    public PoolObjectFactory(int i) {
        super(2);
        this.kind = i;
    }

    @Override // app.pool.ObjectPool
    public final Object reset(Object obj) {
        switch (this.kind) {
            case 0:
                Matrix matrix = (Matrix) obj;
                // A reused matrix is put back to identity, so no earlier scale or translation
                // leaks into the next user.
                matrix.reset();
                return matrix;
            default:
                RectF rectF = (RectF) obj;
                // A reused rectangle is set to all zeros.
                rectF.setEmpty();
                return rectF;
        }
    }

    @Override // app.pool.ObjectPool
    public final Object create() {
        switch (this.kind) {
            case 0:
                return new Matrix();
            default:
                return new RectF();
        }
    }
}
