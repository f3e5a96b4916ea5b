/*
 * Supplies app-wide objects for injection: the Room database, the application context, a Gson
 * instance and a Retrofit client. provideRetrofit takes the Gson and an OkHttpClient as
 * parameters, so the Gson from provideGson ends up as Retrofit's JSON converter. Each method
 * builds a new object on every call.
 */
package app.di;

import android.content.Context;

import retrofit2.Retrofit;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;
import androidx.room.Room;

import com.example.core_db.CoreDb;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;

import okhttp3.HttpUrl;

import com.google.gson.internal.Excluder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import migrations.Migrations;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.GsonBuilder;
import androidx.room.RoomDatabase;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import okhttp3.OkHttpClient;

public final class AppModule {
    public static CoreDb provideDatabase(
            Context context
    ) {
        // Opens the database file named russianDb. Room needs a migration path from any older
        // installed schema version, so these three migrations must cover each version step.
        RoomDatabase.Builder<CoreDb> builder = Room.databaseBuilder(context, CoreDb.class, "russianDb");
        builder.addMigrations(Migrations.FIRST, Migrations.SECOND, Migrations.THIRD);
        return (CoreDb) builder.build();
    }

    public static Context provideContext(ApplicationContextModule contextModule) {
        // Fails at once with NullPointerException and this message if the context module yields
        // null.
        return Objects.requireNonNull(ApplicationContextModule_ProvideContextFactory.provideContext(contextModule), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * With identity naming, JSON keys equal the Java field names. The default long policy writes
     * longs as numbers, and lenient mode accepts relaxed JSON such as unquoted names.
     */
    public static Gson provideGson() {
        Excluder excluder = Excluder.DEFAULT;
        LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList<TypeAdapterFactory> factories = new ArrayList<>();
        ArrayList<TypeAdapterFactory> hierarchyFactories = new ArrayList<>();
        int capacity = hierarchyFactories.size() + factories.size() + 3;
        ArrayList<TypeAdapterFactory> allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList<TypeAdapterFactory> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        // The two 2 values are passed where date style settings go; changing the boolean order
        // alters serialization behavior.
        // Gson's own constructor is not public: GsonBuilder sets the same values (lenient, no user
        // factories) and keeps the default excluder and the date styles at 2.
        return new GsonBuilder().setFieldNamingPolicy(namingPolicy).setLongSerializationPolicy(longPolicy).setLenient().create();
    }

    public static Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");


        ArrayList factories = new ArrayList();
        ArrayList callAdapters = new ArrayList();

        // The Gson converter is the only converter added here, so request and response bodies use
        // the injected Gson settings.
        factories.add(GsonConverterFactory.create(gson));

        Intrinsics.checkNotNullParameter("https://api.app-backend.example/", "<this>");
        // The system property app.api.url overrides the default base URL, and HttpUrl.get throws
        // IllegalArgumentException on a malformed value.
        HttpUrl baseUrl = HttpUrl.get(System.getProperty("app.api.url", "https://api.app-backend.example/"));
        List<String> pathSegments = baseUrl.pathSegments();
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        // Retrofit's constructor and its platform defaults are not public: the builder adds the
        // built-in converters and the platform's default call adapters around the ones given here.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().client(okHttpClient).baseUrl(baseUrl);
        for (Object factory : factories) {
            retrofitBuilder.addConverterFactory((Converter.Factory) factory);
        }
        // The callAdapters list gets nothing added, so only the platform default call adapters
        // that the builder supplies take part.
        for (Object callAdapter : callAdapters) {
            retrofitBuilder.addCallAdapterFactory((CallAdapter.Factory) callAdapter);
        }
        return retrofitBuilder.build();
    }

}
