/*
 * Span factory that returns a ForegroundColorSpan in the blue colour resource, resolving the
 * colour through the context held by its ResourceHolder.
 */
package spans;

import android.content.Context;
import android.text.style.ForegroundColorSpan;

import com.russianworld.app.R;

import compat.ThemeUtils;

import intrinsics.Intrinsics;

import lifecycle.RenderProps;

import markdown.MarkdownConfiguration;
import markdown.SpanFactory;

public final class ForegroundSpanFactory implements SpanFactory {


    public final ResourceHolder owner;

    public ForegroundSpanFactory(ResourceHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object createSpan(MarkdownConfiguration configuration, RenderProps props) {
        ResourceHolder owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(props, "props");
        // A new span is built on every call, so each node gets its own instance; configuration and
        // props only pass the null checks and do not change the colour.
        Context context = owner.context;
        Object lock = ThemeUtils.lock;
        return new ForegroundColorSpan(ThemeUtils.ColorResolver.getColor(context, R.color.blue));
    }
}
