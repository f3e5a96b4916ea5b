package app.knowledge.flow;

import ac.l_2;
import ac.w_2;
import ac.z_2;

import android.content.Context;

import com.evdador.russianworld.model.knowledge.KnowledgeMapperKt;
import com.nortebex.core_network.model.knowledge.Knowledge;

import eb.v_2;

import misc.SessionStore;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import oa.f_2;

import uc.m_2;

public final class AddKnowledgeFromFile {
    public final Context context;
    public final SessionStore dao;

    public AddKnowledgeFromFile(Context context, SessionStore sessionStore) {
        this.context = context;
        this.dao = sessionStore;
    }

    /**
     * Reads assets/knowledge.json, converts each entry to its database form and hands the whole
     * list to replaceAll.
     */
    public final void seedKnowledge() {
        Context context = this.context;
        f_2.n(context, "context");
        f_2.n("knowledge.json", "fileName");
        String str = null;
        try {
            InputStream stream = context.getAssets().open("knowledge.json");
            f_2.m(stream, "context.assets.open(fileName)");
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            stream.close();
            Charset charset = Charset.forName("UTF-8");
            f_2.m(charset, "forName(\"UTF-8\")");
            str = new String(bytes, charset);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (v_2 e2) {
            e2.printStackTrace();
        }
        w_2.a_2 builder = new w_2.a_2();
        builder.a(new cc.b_2());
        // Parses the text as a list of Knowledge.
        l_2 adapter = new w_2(builder).b(z_2.e(List.class, Knowledge.class));
        f_2.m(adapter, "moshi.adapter(listType)");
        if (str == null) {
            str = "[]";
        }
        Iterable<Knowledge> iterable = (List) adapter.b(str);
        // A null parse result skips the write; any non-null list, even an empty one, is passed on.
        if (iterable != null) {
            ArrayList arrayList = new ArrayList(m_2.U(iterable, 10));
            for (Knowledge knowledge : iterable) {
                arrayList.add(KnowledgeMapperKt.toDb(knowledge));
            }
            this.dao.replaceAll(arrayList);
        }
    }
}
