/*
 * Builds a graph of consent SDK objects once, in the constructor, and exposes two of them through
 * the zza overrides zzb and zzc. The application is wrapped first. After that, every object is
 * created before anything that takes it as an argument, so the order of assignments follows the
 * dependencies. Objects kept in fields go through zzdn.zzb, while the intermediate coordinators
 * stay local. The static instances of AdImpressionCap, ConfigCache and ItemHolder are shared into
 * several of these objects.
 */
package app.consent;

import android.app.Application;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzac;
import com.google.android.gms.internal.consent_sdk.zzan;
import com.google.android.gms.internal.consent_sdk.zzap;
import com.google.android.gms.internal.consent_sdk.zzar;
import com.google.android.gms.internal.consent_sdk.zzbo;
import com.google.android.gms.internal.consent_sdk.zzbp;
import com.google.android.gms.internal.consent_sdk.zzdn;
import com.google.android.gms.internal.consent_sdk.zzdo;
import com.google.android.gms.internal.consent_sdk.zzdp;
import com.google.android.gms.internal.consent_sdk.zzdr;
import com.google.android.gms.internal.consent_sdk.zzf;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.android.gms.internal.consent_sdk.zzk;
import com.google.android.gms.internal.consent_sdk.zzm;
import com.google.android.gms.internal.consent_sdk.zzq;
import com.google.android.gms.internal.consent_sdk.zzx;

public final class ConsentManagerImpl extends zza {

    public final ConsentManagerImpl self = this;
    public final zzdo application;
    public final zzdr consentInformationProvider;
    public final zzdr formManagerProvider;
    public final zzdr sharedStorageProvider;
    public final zzap consentFormFactory;
    public final zzdr adsProvider;
    public final zzdr consentStateProvider;
    public final zzdr formConfigProvider;
    public final zzdr networkProvider;

    // Wires the consent SDK's providers together for the given application.
    public ConsentManagerImpl(Application application) {
        this.application = zzdp.zzb(application);


        // zzq, zzap, zzac, zzx and zzk all take this provider, so it must be assigned before any
        // of them is built.
        consentStateProvider = zzdn.zzb(new zzar(this.application));
        this.formConfigProvider= zzdn.zzb(ConfigCache.instance);
        // AskDialogBinding gets this manager while the fields assigned below are still null.
        this.formManagerProvider = zzdn.zzb(new zzbp(new ui.AskDialogBinding(this, 7), AdImpressionCap.instance));
         zzq stateAndNetwork = new zzq(this.application, consentStateProvider );
         this.sharedStorageProvider = zzdn.zzb(new zzf(AdImpressionCap.instance));


        this.networkProvider =zzdn.zzb(new zzan(this.application));
        // networkProvider has to exist before zzm takes it, and adsProvider has to exist before
        // zzap takes it.
        this.adsProvider = zzdn.zzb( new zzm(this.application, networkProvider));
        this.consentFormFactory = new zzap(this.application, consentStateProvider, adsProvider,  AdImpressionCap.instance);

        // This coordinator and stateAndNetwork are not stored in fields; they stay reachable only
        // through the zzx built from them.
        zzac loadCoordinator = new zzac(sharedStorageProvider, consentFormFactory, consentStateProvider);


        zzx consentFormCoordinator = new zzx(this.application, formConfigProvider, ItemHolder.instance, AdImpressionCap.instance, consentStateProvider,  formManagerProvider, stateAndNetwork, loadCoordinator, sharedStorageProvider );

        // This is the last step. zzk gets the same formManagerProvider that zzc serves, so both
        // getters share one form manager.
        consentInformationProvider = zzdn.zzb(new zzk(consentStateProvider, consentFormCoordinator,  formManagerProvider ));
    }


    /**
     * Each getter calls zza on its provider and casts the result, so a provider that yields
     * another type throws ClassCastException here.
     */
    @Override
    public zzj zzb() {
        return (zzj) consentInformationProvider.zza();
    }

    @Override
    public zzbo zzc() {
        return (zzbo) formManagerProvider.zza();
    }

}
