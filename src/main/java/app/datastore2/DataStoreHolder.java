/*
 * Holds the given UserSettingsSource and fails fast with a Kotlin null-check exception when it is
 * null; the Context argument is accepted but not kept.
 */
package app.datastore2;

import android.content.Context;

import app.datastore.service.UserSettingsSource;

import kotlin.jvm.internal.Intrinsics;

public final class DataStoreHolder {
    public final UserSettingsSource dataStoreService;
    public DataStoreHolder(Context context, UserSettingsSource dataStoreService) {
        Intrinsics.checkNotNullParameter(dataStoreService, "dataStoreService");
        this.dataStoreService = dataStoreService;
    }
}
