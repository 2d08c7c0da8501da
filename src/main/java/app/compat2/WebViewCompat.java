/*
 * Static helpers around WebView. One reads the loaded WebView package by reflection, and another
 * wraps a provider made for a given WebView in a ViewHolder.
 */
package app.compat2;

import app.support2.WebViewProviders;
import app.ui2.ViewHolder;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public abstract class WebViewCompat {
    public static PackageInfo getWebViewPackageInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The method is static, so invoke gets a null receiver; a failed lookup or call surfaces
        // as the declared reflection exceptions.
        return (PackageInfo) Class.forName("android.webkit.WebViewFactory")
                .getMethod("getLoadedPackageInfo")
                .invoke(null);
    }

    public static ViewHolder wrapWebView(WebView webView) {
        WebViewProviderBoundaryInterface webViewProvider =
                WebViewProviders.webViewFactory.createWebView(webView);
        // The provider is stored on the holder's target field for later calls.
        ViewHolder adapter = new ViewHolder(10);
        adapter.target = webViewProvider;
        return adapter;
    }

    public static final int API_VERSION;

    static {
        // The Uri.parse results below are discarded; only the calls themselves run during class
        // initialization.
        API_VERSION = 0;
        Uri.parse("*");
        Uri.parse("");
    }


}
