package listeners;

import android.view.View;

import com.evdador.russianworld.model.lesson.ElveFen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Click on a lesson row: passes the lesson's id and name to the adapter's click function.
 */
public final class LessonClickListener implements View.OnClickListener {
    public final Function2<? super String, ? super String, Unit> click;
    public final ElveFen elveFen;

    public LessonClickListener(Function2<? super String, ? super String, Unit> click, ElveFen elveFen) {
        this.click = click;
        this.elveFen = elveFen;
    }

    @Override
    public final void onClick(View view) {
        // Id comes first, then name; both are Strings, so swapping them would not be caught by the
        // types.
        click.invoke(elveFen.getId(), elveFen.getName());
    }
}
