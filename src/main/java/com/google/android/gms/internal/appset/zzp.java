/*
 * Public app-set ID client: getAppSetIdInfo first checks the installed Google Play services
 * version and, if it is new enough, runs zzm as a read call on the AppSet API; otherwise it fails
 * the task without contacting the service.
 */
package com.google.android.gms.internal.appset;

import appsetsupport.ConfigCache;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class zzp extends GoogleApi<Api.ApiOptions.NoOptions> implements AppSetIdClient {
    /**
     * Shared API descriptor, so every instance uses the same name, client builder and key.
     */
    public static final Api const__3 = new Api<>("AppSet.API", new ConfigCache(), new Api.ClientKey());
    public final GoogleApiAvailabilityLight class__3;
    public final Context catch__3;

    public zzp(Context context, GoogleApiAvailabilityLight availability) {
        super(context, const__3, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
        this.catch__3 = context;
        this.class__3 = availability;
    }

    @Override // com.google.android.gms.appset.AppSetIdClient
    public final Task<AppSetIdInfo> getAppSetIdInfo() {
        // A result of 0 means services are present at or above the given version.
        if (this.class__3.isGooglePlayServicesAvailable(this.catch__3, 212800000) == 0) {
            return doRead(TaskApiCall.builder().setFeatures(com.google.android.gms.appset.zze.zza).run(new zzm(this)).setAutoResolveMissingFeatures(false).setMethodKey(27601).build());
        }
        // Callers get a failed Task holding an ApiException with status 17, not a thrown
        // exception.
        return Tasks.forException(new ApiException(new Status(17)));
    }
}
