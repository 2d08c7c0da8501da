/*
 * Contract for a target that receives drawables during a load: error, fallback and placeholder
 * images, the finished resource and the current request, plus size callbacks that are registered
 * and removed.
 */
package app.ui;

import app.support.TargetLifecycle;

import android.graphics.drawable.Drawable;

import app.compat.equality.SizeCallback;
import app.compat.equality.SizeRequest;

public interface DrawableTarget extends TargetLifecycle {
    public void setErrorDrawable(Drawable drawable);

    public void setFallbackDrawable(Drawable drawable);

    public void setPlaceholder(Drawable drawable);

    public void setSizeCallback(SizeCallback callback);

    public void setRequest(SizeRequest request);

    public void removeSizeCallback(SizeCallback callback);

    public SizeRequest getRequest();

    public void onResourceReady(Object resource);
}
