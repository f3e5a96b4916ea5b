/*
 * Shared event callback that accepts a TrainingResultEvent and rejects null. Otherwise it ignores
 * the event and returns Unit, and its single static instance can be reused wherever a callback is
 * required but no reaction is needed.
 */
package app.ui.trainingresult;

import com.evdador.russianworld.ui.trainingResult.TrainingResultEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ResultNoOpCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final ResultNoOpCallback instance = new ResultNoOpCallback();

    public ResultNoOpCallback() {
        super(1);
    }

    @Override
    public Unit invoke(Object o) {
        TrainingResultEvent it = (TrainingResultEvent) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
