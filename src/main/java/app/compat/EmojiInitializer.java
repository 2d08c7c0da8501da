/*
 * Serves two roles. As a Glide model-loader factory, it builds MediaStore video thumbnail loaders
 * bound to the stored context. As an EmojiCompat metadata loader, it hands each load to a
 * DispatchTask on a private executor. The constructor picks which context is stored, and build()
 * and load() only read it.
 */
package app.compat;

import app.cleanup.DispatchTask;

import android.content.Context;
import android.net.Uri;

import androidx.emoji2.text.EmojiCompat;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.MediaStoreVideoThumbLoader;

import java.io.InputStream;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Инициализация EmojiCompat на фоновом потоке.
 */
public final class EmojiInitializer implements ModelLoaderFactory<Uri, InputStream>, EmojiCompat.MetadataRepoLoader {

    public final Context applicationContext;

    // Glide's loader of MediaStore video thumbnails.
    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory registry) {
        return new MediaStoreVideoThumbLoader.Factory(applicationContext).build(registry);
    }

    @Override
    public void teardown() {
    }

    // mode 1 — берётся контекст приложения, иначе переданный контекст
    public EmojiInitializer(Context context, int mode) {
        // Mode 1 stores context.getApplicationContext(); every other value, including 0, keeps the
        // caller's context as given.
        switch (mode) {
            case 1:
                this.applicationContext = context.getApplicationContext();
                return;
            default:
                this.applicationContext = context;
                return;
        }
    }

    @Override
    public void load(final EmojiCompat.MetadataRepoLoaderCallback appInitializer) {
        // Each worker thread is named EmojiCompatInitializer.
        java.util.concurrent.ThreadFactory threadFactory = runnable -> new Thread(runnable, "EmojiCompatInitializer");

        // Один фоновый поток; завершается после простоя.
        final ThreadPoolExecutor executor =
                new ThreadPoolExecutor(
                        0,                                // corePoolSize
                        1,                                // maximumPoolSize
                        15L,                              // keepAliveTime
                        TimeUnit.SECONDS,
                        new LinkedBlockingDeque<Runnable>(),
                        threadFactory
                );

        // With corePoolSize 0 and the 15-second keep-alive, an idle pool ends up with no live
        // thread, and queued tasks run one at a time on a single worker.
        executor.allowCoreThreadTimeOut(true);

        // The task receives the executor itself along with this loader and the callback.
        executor.execute(
                new DispatchTask(this, appInitializer, executor, 7));
    }
}
