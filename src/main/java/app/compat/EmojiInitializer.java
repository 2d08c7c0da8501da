package app.compat;

import app.cleanup.DispatchTask;
import app.thumbnail.ContentFactory;
import app.thumbnail.DataFetcher;
import app.thumbnail.FactoryRegistry;
import app.thumbnail.UriThumbnailLoader;

import android.content.Context;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Инициализация EmojiCompat на фоновом потоке.
 */
public final class EmojiInitializer implements ContentFactory, app.emoji.MetadataLoader {

    public final Context applicationContext;

    @Override
    public DataFetcher createFetcher(FactoryRegistry registry) {
        return new UriThumbnailLoader(applicationContext,2);
    }

    // mode 1 — берётся контекст приложения, иначе переданный контекст
    public EmojiInitializer(Context context, int mode) {
        // Mode 1 keeps the application context, so no Activity is held. Any other mode stores the
        // context as given.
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
    public void initialize(final app.lifecycle.ContentResolverHelper appInitializer) {
        app.emoji.NamedThreadFactory threadFactory = new app.emoji.NamedThreadFactory("EmojiCompatInitializer");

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

        // Throws IllegalArgumentException if keepAliveTime is zero. With 15 seconds, the idle
        // thread stops after that time.
        executor.allowCoreThreadTimeOut(true);

        // Core size 0 plus an unbounded queue: tasks are queued and run one at a time on at most
        // one thread. The task also receives the executor.
        executor.execute(
                new DispatchTask(this, appInitializer, executor, 7));
    }
}
