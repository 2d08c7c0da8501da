/*
 * Bundles three consent SDK objects, a storage, a requester and a form loader, into one value
 * whose public final fields are each set once by the constructor.
 */
package app.consent;

import com.google.android.gms.internal.consent_sdk.zzao;
import com.google.android.gms.internal.consent_sdk.zzaq;
import com.google.android.gms.internal.consent_sdk.zze;

public final class ConsentComponents {
    public final zze storage;

    public final zzao requester;

    public final zzaq formLoader;

    public ConsentComponents(zze storage, zzao requester, zzaq formLoader){
        this.storage = storage;
        this.requester = requester;
        this.formLoader = formLoader;
    }

}
