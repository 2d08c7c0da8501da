/*
 * Gives access to a root View.
 */
package app.view;

import android.view.View;

public interface RootProvider {
    View getRoot();
}
