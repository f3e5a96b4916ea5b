package app.subunit.flow;

import android.content.Context;

import app.content2.AppDataHolder;

import com.russianworld.app.R;

import intrinsics.Intrinsics;

public final class SubunitStrings {
    public final AppDataHolder dispatcher;

    public SubunitStrings(Context context, AppDataHolder appDataHolder) {
        this.dispatcher = appDataHolder;
        // Both strings are looked up and null-checked but not kept. A missing resource makes
        // getString throw, so construction fails.
        Intrinsics.checkNotNullExpressionValue(context.getResources().getString(R.string.subunit_available), "context.resources.getString(R.string.subunit_available)");
        Intrinsics.checkNotNullExpressionValue(context.getResources().getString(R.string.subunit_non_available), "context.resources.getString(R.string.subunit_non_available)");
    }
}
