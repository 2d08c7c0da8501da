package app.resource

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import app.adapters.CompressCallback
import app.setup.BillingParamsBuilder
import app.sqlite.OpenHelper
import app.sqlite.OpenHelperFactory
import app.thumbnail.ContentFactory
import app.thumbnail.DataFetcher
import app.thumbnail.FactoryRegistry
import app.thumbnail.FileDescriptorFetcher
import app.thumbnail.ModelLoader
import java.io.IOException
import sqlite.callback.FrameworkSqliteOpenHelper

/**
 * One context serves raw resource descriptors, data fetchers and SQLite open helpers.
 */
class ContextResourceOpener(val context: Context) : ContentFactory, ModelLoader, OpenHelperFactory {
    override fun loadResource(resources: Resources, i: Int, theme: Resources.Theme?): Any? {
        return resources.openRawResourceFd(i)
    }

    override fun getResourceType(): Class<*> {
        return AssetFileDescriptor::class.java
    }

    /**
     * Expects the AssetFileDescriptor returned by loadResource.
     */
    @Throws(IOException::class)
    override fun closeResource(obj: Any?) {
        (obj as AssetFileDescriptor).close()
    }

    override fun createLoader(registry: FactoryRegistry): DataFetcher {
        return FileDescriptorFetcher(context, this)
    }

    /**
     * Throws IllegalArgumentException for a missing callback or a null or empty name. A name is
     * required because the helper is always placed in the no-backup directory.
     */
    override fun createConfiguration(builder: BillingParamsBuilder): OpenHelper {
        val context: Context = this.context
        val callback: CompressCallback? = builder.callback
        if (callback == null) {
            throw IllegalArgumentException("Must set a callback to create the configuration.")
        }
        val name: String? = builder.name
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        // Only name and callback are taken from the builder.
        val configuration: BillingParamsBuilder = BillingParamsBuilder(context, name, callback, true)
        return FrameworkSqliteOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.noBackupDirectory)
    }
}
