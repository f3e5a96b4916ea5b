/*
 * Callback that writes a received theme name into the fragment's title view, formatted through the
 * theme_title string resource.
 */
package app.elvefen;

import com.evdador.russianworld.ui.lesson.LessonFragment;
import com.russianworld.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThemeTitleUpdater extends Lambda implements Function1 {

    public final LessonFragment fragment;

    @Override 
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // getString fills the name in as the resource's format argument; a null name is rejected
        // by the check above before any text is set.
        this.fragment.getBinding().titleView.setText(this.fragment.getString(R.string.theme_title, str));
        return Unit.INSTANCE;
    }

    public ThemeTitleUpdater(LessonFragment lessonFragment) {
        super(1);
        this.fragment = lessonFragment;
    }
}
