package app.di;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.example.core_db.CoreDb;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import migrations.Migrations;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppModule {
    public static CoreDb provideDatabase(
            Context context
    ) {
        // The database name and migration list must stay stable across releases or existing
        // installs lose their data.
        RoomDatabase.Builder<CoreDb> builder = Room.databaseBuilder(context, CoreDb.class, "russianDb");
        // Migrations run in the order given here.
        builder.addMigrations(Migrations.FIRST, Migrations.SECOND, Migrations.THIRD);
        return builder.build();
    }

    public static Context provideContext(ApplicationContextModule contextModule) {
        return ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
    }

    /**
     * The JSON converter: default settings, lenient parsing.
     */
    public static Gson provideGson() {
        return new GsonBuilder().setLenient().create();
    }

    public static Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        // The base URL must end with a slash, otherwise build() throws at startup.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl("https://api.app-backend.example/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

}
