/*
 * Builds one process-wide WebViewProviderFactory in a static initializer. A dynamic proxy for the
 * boundary interface is built around the fetched invocation handler and then wrapped in a
 * TypedViewWrapper. A missing class switches to ActivityBinding instead, while other reflective
 * failures abort class initialization.
 */
package app.support2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import app.compat3.TypedViewWrapper;
import app.report.CrashReporter;
import com.bumptech.glide.Channel;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviders {
    public static final WebViewProviderFactory webViewFactory;

    static {
        WebViewProviderFactory webViewProviderFactory;
        try {
            InvocationHandler invocationHandler = Channel.getInvocationHandler();
            webViewProviderFactory =
                new TypedViewWrapper(CrashReporter.createProxy(WebViewProviderFactoryBoundaryInterface.class, invocationHandler), 12);
        } catch (IllegalAccessException e) {
            // An unchecked rethrow here fails class initialization with
            // ExceptionInInitializerError, and later uses of the class then throw
            // NoClassDefFoundError.
            throw new RuntimeException(e);
        } catch (InvocationTargetException e2) {
            throw new RuntimeException(e2);
        } catch (ClassNotFoundException unused) {
            // The WebView glue classes are not available; use the fallback factory.
            webViewProviderFactory = new ActivityBinding();
        } catch (NoSuchMethodException e3) {
            throw new RuntimeException(e3);
        }
        // Both paths meet here, so the final field is assigned exactly once.
        webViewFactory = webViewProviderFactory;
    }
}
