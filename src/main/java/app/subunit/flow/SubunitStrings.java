/*
 * Builds the subunit list for one lesson. It reads subunits with their completion state from the
 * DAO held in the AppDataHolder, then maps each emitted database list to UI rows. The result is
 * shared as a replaying flow in the caller's scope.
 */
package app.subunit.flow;

import android.content.Context;

import app.content2.AppDataHolder;

import com.evdador.russianworld.model.subunit.adapter.SubunitAdapterData;
import com.example.core_db.dao.SubunitWithCompleteDao;
import com.russianworld.app.R;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;

import kotlin.jvm.internal.Intrinsics;

public final class SubunitStrings {
    public final AppDataHolder dispatcher;

    public SubunitStrings(Context context, AppDataHolder appDataHolder) {
        this.dispatcher = appDataHolder;
        // Resolving both strings here makes construction fail if either id cannot be found in the
        // resources.
        Intrinsics.checkNotNullExpressionValue(context.getResources().getString(R.string.subunit_available), "context.resources.getString(R.string.subunit_available)");
        Intrinsics.checkNotNullExpressionValue(context.getResources().getString(R.string.subunit_non_available), "context.resources.getString(R.string.subunit_non_available)");
    }

    /**
     * The lesson's subunits with their completion, mapped for the list; shared in scope from the
     * first collector on, the latest list replayed to later ones.
     */
    public SharedFlow<List<SubunitAdapterData>> invoke(CoroutineScope scope, String lessonId) {
        // The DAO sits in the holder's third slot; the cast fails if that slot holds anything
        // else.
        SubunitWithCompleteDao subunitWithCompleteDao = (SubunitWithCompleteDao) dispatcher.third;
        Flow subunits = FlowKt.map(subunitWithCompleteDao.getByLesson(lessonId), new SubunitUiMapping(null));
        // Each call builds a new shared flow and DAO query. With Lazily, the upstream starts at
        // the first collector and keeps running until scope is cancelled.
        return (SharedFlow) FlowKt.shareIn(new SubunitAdapterDataFlow(subunits), scope, SharingStarted.Companion.getLazily(), 1);
    }
}
