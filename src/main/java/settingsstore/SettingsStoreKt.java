/*
 * Provides a DataStore of Data stored in "settings.pb" and serialized by SettingsSerializer. The
 * static block builds one delegate when the class loads. getDataStore resolves that delegate for a
 * given Context, so all callers go through the same delegate.
 */
package settingsstore;

import android.content.Context;

import com.evdador.datastore.Data;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataStore;

import androidx.datastore.DataStoreSingletonDelegate;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.properties.ReadOnlyProperty;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScopeKt;

public final class SettingsStoreKt {
    public static final ReadOnlyProperty dataStore;

    /**
     * One-element array holding the reflected property that the delegate's getValue takes as its
     * KProperty argument.
     */
    public static final KProperty[] dataStoreDelegates = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinPackage(SettingsStoreKt.class, "datastore_release"), "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;"))};

    static {
        SettingsSerializer serializer = SettingsSerializer.INSTANCE;
        // dataStore()'s default produceMigrations: no migrations
        Function1<Context, List<DataMigration<Data>>> migration = context -> Collections.emptyList();
        // Store work runs on the IO dispatcher. SupervisorJob keeps one failed child coroutine
        // from cancelling the whole scope.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
        Intrinsics.checkNotNullParameter(migration, "produceMigrations");
        // Passes null for the corruption handler, and the migration factory returns an empty list
        // for any context.
        dataStore = new DataStoreSingletonDelegate<>("settings.pb", serializer, null, migration, scope);
    }

    public static final DataStore<Data> getDataStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Casts the stored delegate back to its concrete type and asks it for the store, with the
        // Context as the property's receiver.
        return (DataStore) ((DataStoreSingletonDelegate) dataStore).getValue(context, dataStoreDelegates[0]);
    }
}
