package app.di;

import android.content.Context;

import bh.a0_2;
import bh.c_2;
import bh.e_2;
import bh.g_2;
import bh.u_2;

import com.example.core_db.CoreDb;

import eb.b_2;
import eb.i_2;
import eb.w_2;
import eb.z_2;

import fg.v_2;

import gb.o_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import migrations.Migrations;

import oa.f_2;

import app.coroutines.q_2;
import app.coroutines.r_2;

public final class AppModule implements sc.a_2 {
    public static CoreDb provideDatabase(
            Context context
    ) {
        // The database name and migration list must stay stable across releases or existing
        // installs lose their data.
        r_2.a_2 builder = q_2.a(context, CoreDb.class, "russianDb");
        // Migrations run in the order given here.
        builder.a(Migrations.FIRST, Migrations.SECOND, Migrations.THIRD);
        return (CoreDb) builder.b();
    }

    public static Context provideContext(jc.a_2 contextModule) {
        return Objects.requireNonNull(contextModule.a, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds the JSON converter by hand with no custom adapters; the three extra capacity slots
     * leave room beyond the user factories.
     */
    public static i_2 provideGson() {
        o_2 excluder = o_2.j;
        w_2 longPolicy = w_2.DEFAULT;
        b_2 namingPolicy = b_2.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList<z_2> factories = new ArrayList<>();
        ArrayList<z_2> hierarchyFactories = new ArrayList<>();
        int capacity = hierarchyFactories.size() + factories.size() + 3;
        ArrayList<z_2> allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        // User factories are reversed and hierarchy factories appended after them, so later
        // registrations take precedence within each group.
        Collections.reverse(allFactories);
        ArrayList<z_2> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        // The two 2 values are passed where date style settings go; changing the boolean order
        // alters serialization behavior.
        return new i_2(excluder, namingPolicy, instanceCreators, false, false, false, true, false, true, false,
                longPolicy, null, 2, 2, factories, hierarchyFactories, allFactories);
    }

    public static a0_2 provideRetrofit(i_2 gson, fg.z_2 okHttpClient) {
        f_2.n(gson, "gson");
        f_2.n(okHttpClient, "okHttpClient");

        u_2 config = u_2.c;

        ArrayList factories = new ArrayList();
        ArrayList callAdapters = new ArrayList();

        factories.add(new ch.a_2(gson));

        // The base URL must end with a slash; the last path segment is then empty, which the check
        // below enforces.
        f_2.n("https://api.app-backend.example/", "<this>");
        v_2.a_2 urlBuilder = new v_2.a_2();
        urlBuilder.d(null, "https://api.app-backend.example/");
        v_2 baseUrl = urlBuilder.a();
        List<String> pathSegments = baseUrl.f;
        // For a base like the one above the segments end in "", so this passes; dropping the
        // trailing slash would throw at startup.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        Executor executor = config.a();
        ArrayList allCallAdapters = new ArrayList<>(callAdapters);
        g_2 defaultCallAdapter = new g_2(executor);
        // When config.a is set, the extra adapter is placed before the default one so it is tried
        // first.
        allCallAdapters.addAll(config.a
                ? Arrays.asList(new c_2.a_2[]{e_2.a, defaultCallAdapter})
                : Collections.singletonList(defaultCallAdapter));
        ArrayList allFactories = new ArrayList<>(factories.size() + 1 + (config.a ? 1 : 0));
        // The built-in converter goes first, then the JSON converter, then an optional platform
        // converter last.
        allFactories.add(new bh.a_2());
        allFactories.addAll(factories);
        allFactories.addAll(config.a ? Collections.singletonList(bh.q_2.a) : Collections.emptyList());

        return new a0_2(okHttpClient, baseUrl,
                Collections.unmodifiableList(allFactories), Collections.unmodifiableList(allCallAdapters),
                executor, false);
    }

}
