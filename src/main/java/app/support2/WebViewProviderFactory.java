/*
 * Contract for a factory that supplies WebView support-library boundary objects: a provider for
 * each WebView, the drop-data content provider, the feature name list and static entry points.
 */
package app.support2;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface WebViewProviderFactory {
    WebViewProviderBoundaryInterface createWebView(WebView webview);

    DropDataContentProviderBoundaryInterface getDropDataProvider();

    String[] getFeatureNames();

    StaticsBoundaryInterface getStatics();
}
