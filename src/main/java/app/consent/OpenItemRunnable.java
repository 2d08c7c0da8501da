/*
 * Builder-style zzaw. zza stores a zzbq and returns this so calls can chain. zzb then passes the
 * stored value to zzdq.zzb with zzbq.class and builds an instanceof__2 from the owning manager and
 * that value.
 */
package app.consent;

import com.google.android.gms.internal.consent_sdk.zzaw;
import com.google.android.gms.internal.consent_sdk.zzax;
import com.google.android.gms.internal.consent_sdk.zzbq;
import com.google.android.gms.internal.consent_sdk.zzdq;
import com.google.common.reflect.instanceof__2;

public final class OpenItemRunnable implements zzaw {

    public final ConsentManagerImpl owner;
    public zzbq source;

    public OpenItemRunnable(ConsentManagerImpl consentManagerImpl) {
        owner = consentManagerImpl;
    }

    @Override
    public zzaw zza(zzbq c) {
        // Each call overwrites source, so zzb uses whichever value was set last.
        this.source = c;
        return this;
    }

    @Override
    public zzax zzb() {
        zzdq.zzb(source, zzbq.class);
        return new instanceof__2(owner, source);
    }
}
