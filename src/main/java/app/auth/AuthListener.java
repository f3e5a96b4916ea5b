/*
 * Adapts one Kotlin callback to two callback interfaces. As a Play services task listener it
 * reports the task's outcome as an AuthStatus, and as a Markwon link resolver it passes on the
 * clicked link text. Because both roles share the one callback field, the callback receives an
 * AuthStatus in one role and a String in the other.
 */
package app.auth;

import android.view.View;

import kotlin.jvm.functions.Function1;

import io.noties.markwon.LinkResolver;

import com.google.android.gms.tasks.OnCompleteListener;

import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class AuthListener implements OnCompleteListener, LinkResolver {

    public final Function1 callback;

    @Override
    public void onComplete(Task task) {
        Function1 function1 = callback;
        Intrinsics.checkNotNullParameter(function1, "$callback");
        Intrinsics.checkNotNullParameter(task, "it");
        // A canceled task is not successful, so it is reported as FAILURE, and CANCELED never
        // comes from here.
        function1.invoke(task.isSuccessful() ? AuthStatus.SUCCESS : AuthStatus.FAILURE);

    }

    @Override
    public void resolve(View view, String s) {
        Function1 function1 = callback;
        Intrinsics.checkNotNullParameter(function1, "$linkClick");
        Intrinsics.checkNotNullParameter(view, "$noName_0");
        Intrinsics.checkNotNullParameter(s, "link");
        function1.invoke(s);

    }

    public AuthListener(Function1 callback, int i) {
        this.callback = callback;
    }

}
