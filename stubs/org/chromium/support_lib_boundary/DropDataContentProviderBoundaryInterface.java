// Stands in for the WebView boundary interface of the drop-data content provider, which the served
// androidx.webkit 1.4.0 does not have yet. No members are called.
package org.chromium.support_lib_boundary;

public interface DropDataContentProviderBoundaryInterface {
}
