/*
 * Seeds the knowledge table from the knowledge.json asset. The file is read as UTF-8, Moshi parses
 * it into a list of Knowledge, each item is mapped with toDb, and the whole list goes to
 * dao.replaceAll in one call. If reading fails, the stack trace is printed and the JSON falls back
 * to "[]", so replaceAll receives an empty list.
 */
package app.knowledge.flow;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import android.content.Context;

import com.evdador.russianworld.model.knowledge.KnowledgeMapperKt;
import com.nortebex.core_network.model.knowledge.Knowledge;

import com.google.gson.JsonSyntaxException;

import misc.SessionStore;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class AddKnowledgeFromFile {
    public final Context context;
    public final SessionStore dao;

    public AddKnowledgeFromFile(Context context, SessionStore sessionStore) {
        this.context = context;
        this.dao = sessionStore;
    }

    public final void seedKnowledge() throws IOException {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter("knowledge.json", "fileName");
        String str = null;
        try {
            InputStream stream = context.getAssets().open("knowledge.json");
            Intrinsics.checkNotNullExpressionValue(stream, "context.assets.open(fileName)");
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            stream.close();
            Charset charset = Charset.forName("UTF-8");
            Intrinsics.checkNotNullExpressionValue(charset, "forName(\"UTF-8\")");
            str = new String(bytes, charset);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JsonSyntaxException e2) {
            e2.printStackTrace();
        }
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new KotlinJsonAdapterFactory());
        JsonAdapter adapter = builder.build().adapter(Types.newParameterizedType(List.class, Knowledge.class));
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(listType)");
        if (str == null) {
            str = "[]";
        }
        // fromJson errors are not caught here: malformed JSON raises an IOException out of
        // seedKnowledge, and a value of the wrong shape raises Moshi's JsonDataException.
        Iterable<Knowledge> iterable = (List) adapter.fromJson(str);
        // A file holding the JSON literal null parses to null, and in that case replaceAll is not
        // called.
        if (iterable != null) {
            // The list is pre-sized to the parsed list's size; the 10 applies only to iterables
            // that are not collections.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Knowledge knowledge : iterable) {
                arrayList.add(KnowledgeMapperKt.toDb(knowledge));
            }
            this.dao.replaceAll(arrayList);
        }
    }
}
