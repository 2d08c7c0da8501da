package app.core;

import android.os.Bundle;

/** Сохраняет состояние в Bundle. */
public interface StateSaver {
    /**
     * Returns a Bundle with the state that should be kept.
     */
    Bundle saveState ();
}
