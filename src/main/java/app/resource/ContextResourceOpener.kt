/*
 * Serves as two factories built on one Context. As a Glide factory it maps Int resource ids to
 * AssetFileDescriptors by delegating to Glide's DirectResourceLoader. As a SQLite factory it
 * rebuilds the given configuration with the no-backup directory set and passes it to the framework
 * factory. Three plain helpers open raw resource descriptors, report their type and close them.
 */
package app.resource

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.bumptech.glide.load.model.DirectResourceLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.IOException

class ContextResourceOpener(val context: Context) : ModelLoaderFactory<Int, AssetFileDescriptor>, SupportSQLiteOpenHelper.Factory {
    // Glide's resource-opener interface is package-private, so these three are plain members; the
    // loader below uses Glide's own opener, which does the same.
    fun loadResource(resources: Resources, i: Int, theme: Resources.Theme?): Any? {
        // The theme is ignored; the descriptor is opened straight from the resources by id.
        return resources.openRawResourceFd(i)
    }

    fun getResourceType(): Class<*> {
        return AssetFileDescriptor::class.java
    }

    @Throws(IOException::class)
    fun closeResource(obj: Any?) {
        (obj as AssetFileDescriptor).close()
    }

    override fun build(registry: MultiModelLoaderFactory): ModelLoader<Int, AssetFileDescriptor> {
        return DirectResourceLoader.assetFileDescriptorFactory(context).build(registry)
    }

    /**
     * No state is held beyond the context, so there is nothing to release.
     */
    override fun teardown() {}

    override fun create(builder: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context: Context = this.context
        val callback: SupportSQLiteOpenHelper.Callback? = builder.callback
        if (callback == null) {
            throw IllegalArgumentException("Must set a callback to create the configuration.")
        }
        val name: String? = builder.name
        // A null name, which marks an in-memory database, or an empty name is rejected, since the
        // database file is placed in the no-backup directory.
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        // The new configuration keeps only the name and callback from the incoming one and adds
        // the no-backup flag; any other incoming settings are dropped.
        val configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).noBackupDirectory(true).build()
        return FrameworkSQLiteOpenHelperFactory().create(configuration)
    }
}
