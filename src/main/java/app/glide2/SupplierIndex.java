/*
 * Callable that maps an index to a shared holder instance. Reading a holder's field for the first
 * time initializes that holder.
 */
package app.glide2;

import java.util.concurrent.Callable;

public final class SupplierIndex implements Callable {
    public final int index;

    public SupplierIndex(int index) {
        this.index = index;
    }

    @Override
    public final Object call() {
        switch (this.index){
            case 0: return TrampolineHolder.instance;
            case 1: return PoolHolder.instance;
            case 2: return SingleThreadHolder.instance;
        }
        // Any other index lands here, for example the 3 passed first by GlideInit.
        return ImmediateHolder.instance;
    }

}
