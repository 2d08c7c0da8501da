package app.core;

import androidx.lifecycle.LifecycleOwner;

/**
 * Выдаёт реестр сохранённого состояния.
 */
public interface StateRegistryOwner extends LifecycleOwner {
    /**
     * Returns the saved state registry tied to this lifecycle owner.
     */
    StateRegistry getSavedStateRegistry();
}
