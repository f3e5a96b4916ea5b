package settingsstore;

import android.content.Context;

import com.evdador.datastore.Data;

import coroutines.CoroutineScope;
import coroutines.Dispatchers;
import coroutines.SupervisorJobs;

import datastore.DataStore;

import delegate.DataStoreDelegate;
import delegate.DefaultMigrations;

import intrinsics.Intrinsics;

import properties.ReadOnlyProperty;

import reflect.PropertyRefs;

import runtime.PropertyReferenceImpl;
import runtime.Reflections;

import scopes.CoroutineScopes;

/**
 * Holds the DataStore for the settings file and exposes it as an extension on Context.
 */
public final class SettingsStoreKt {
    public static final ReadOnlyProperty dataStore;

    public static final PropertyRefs[] dataStoreDelegates = {Reflections.property(new PropertyReferenceImpl(Reflections.factory.getOrCreateKotlinPackage(SettingsStoreKt.class, "datastore_release"), "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;"))};

    static {
        SettingsSerializer serializer = SettingsSerializer.INSTANCE;
        DefaultMigrations migration = DefaultMigrations.INSTANCE;
        // Work runs on the IO dispatcher under a supervisor job, so one failed child does not
        // cancel the scope the store lives in.
        CoroutineScope scope = CoroutineScopes.create(Dispatchers.IO.plus(SupervisorJobs.create(null, 1)));
        Intrinsics.checkNotNullParameter(migration, "produceMigrations");
        // The store is backed by "settings.pb" and is read and written through SettingsSerializer.
        dataStore = new DataStoreDelegate<>("settings.pb", serializer, migration, scope);
    }

    public static final DataStore<Data> getDataStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Every caller gets the value from the same delegate, so all Contexts share one store.
        return (DataStore) ((DataStoreDelegate) dataStore).getValue(context, dataStoreDelegates[0]);
    }
}
