/*
 * Base class whose two untyped fields take different roles depending on the caller: registering a
 * receiver through host's import__3, building a MediaStoreUriLoader from a FactoryRegistry, or
 * caching wrapped menu items. register() calls unregister() before anything else, and unregister()
 * resets context to null. Each role casts host and context to different types, so one instance
 * must stick to one role.
 */
package app.compat;

import app.collection.SimpleMap;
import app.menu.WrappedMenuItem;
import app.menu.support.CompatMenuItem;
import app.thumbnail.ContentFactory;
import app.thumbnail.DataFetcher;
import app.thumbnail.FactoryRegistry;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.MenuItem;

import androidx.appcompat.app.package__2;
import androidx.appcompat.app.throws__2;

import java.io.File;

public abstract class ReceiverRegistration implements ContentFactory {

    // Поля общие для разных ролей: host — делегат, класс данных или карта пунктов меню;
    // context — Context или зарегистрированный приёмник.
    public Object host;
    public Object context;

    // --- Abstract API
    public abstract IntentFilter createFilter();
    public abstract void onReceive();
    public abstract int getRequestCode();

    public ReceiverRegistration(Object context, Object host) {
        this.context = context;
        this.host = host;
    }

    public ReceiverRegistration(Context context) {
        this.context = context;
    }

    public ReceiverRegistration(package__2 lpp) {
        this.host = lpp;
    }

    public void register() {
        unregister();

        IntentFilter filter = createFilter();
        // An empty filter leaves nothing registered, since unregister() has already run.
        if (filter.countActions() == 0) {
            return;
        }

        // After the base unregister() context is null, so each registration creates a new
        // throws__2 receiver.
        if (context == null) {
            context = new throws__2(this,0);
        }

        ((package__2) host).import__3.registerReceiver((throws__2) context, filter);
    }

    @Override
    public DataFetcher createFetcher(FactoryRegistry registry) {
        // host must hold the data Class here; the same class is passed on to the loader.
        DataFetcher fileLoader = registry.build(File.class, (Class) host);
        DataFetcher uriLoader = registry.build(Uri.class, (Class) host);
        return new MediaStoreUriLoader( (Context) context, fileLoader, uriLoader, (Class) host);
    }

    public MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof CompatMenuItem) {
            CompatMenuItem supportItem = (CompatMenuItem) menuItem;
            // The map is created lazily, on the first support item seen.
            if (host == null) {
                host = new SimpleMap();
            }
            MenuItem wrappedItem = (MenuItem) ((SimpleMap) host).getOrDefault(supportItem, null);
            // Each support item is wrapped once; later calls return the same wrapper from the map.
            if (wrappedItem == null) {
                wrappedItem = new WrappedMenuItem((Context) context, supportItem);
                ((SimpleMap) host).put(supportItem, wrappedItem);
            }
            return wrappedItem;
        }
        return menuItem;
    }

    public void unregister() {
        throws__2 receiver = (throws__2) context;
        if (receiver != null) {
            try {
                ((package__2) host).import__3.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
            }
            // context is cleared even when unregisterReceiver threw IllegalArgumentException.
            context = null;
        }
    }
}
