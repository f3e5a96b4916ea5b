/*
 * Suspend mapping step that turns one emitted list of subunit database rows into a list of UI
 * items, numbered from 1 in list order. Each invoke builds a fresh instance holding the list and
 * runs the body at once. The body has no suspension point, so invoke returns the mapped list
 * directly.
 */
package app.subunit.flow;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;

import com.evdador.russianworld.model.subunit.SubunitMapperKt;
import com.example.core_db.model.SubunitWithCompleteDb;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.evdador.russianworld.usecase.subunit.GetSubunits$action$1", f = "GetSubunits.kt", l = {}, m = "invokeSuspend")
public final class SubunitUiMapping extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the list to map; create or invoke sets it before invokeSuspend runs.
    public Object subunits;

    public SubunitUiMapping(Continuation<? super SubunitUiMapping> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SubunitUiMapping subunitUiMapping = new SubunitUiMapping((Continuation) continuation);
        subunitUiMapping.subunits = obj;
        return (Continuation<Unit>) (Continuation) subunitUiMapping;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        List list = (List) obj;
        SubunitUiMapping subunitUiMapping = new SubunitUiMapping((Continuation) continuation);
        subunitUiMapping.subunits = list;
        return subunitUiMapping.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the lambda is resumed with a failed result.
        ResultKt.throwOnFailure(obj);
        Iterable<SubunitWithCompleteDb> iterable = (List) this.subunits;
        // Capacity is the list's size, or 10 when the iterable is not a Collection.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int i = 0;
        for (SubunitWithCompleteDb subunitWithCompleteDb : iterable) {
            int i2 = i + 1;
            if (i >= 0) {
                // Positions are 1-based, so rows A, B and C get 1, 2 and 3.
                arrayList.add(SubunitMapperKt.toUi(subunitWithCompleteDb, i + 1, true));
                i = i2;
            } else {
                // An index that wrapped negative after Integer.MAX_VALUE elements throws here
                // instead of producing negative positions.
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return arrayList;
    }
}
