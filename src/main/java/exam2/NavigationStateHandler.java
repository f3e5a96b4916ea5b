/*
 * Kotlin function object that reacts to a NavigationAction for an ExamFragment. POP, ordinal 0,
 * tells the fragment's router to pop back. TOROOT, ordinal 1, looks up the current child of the
 * nav host and reads its current page when that child is a PagedFragment.
 */
package exam2;

import androidx.fragment.app.Fragment;

import app.ui.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import paging.PagedFragment;

import ui.loading.RouterTarget;

public final class NavigationStateHandler extends Lambda implements Function1 {
    public final ExamFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        NavigationAction state = (NavigationAction) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        int ordinal = state.ordinal();
        // Dispatch is by ordinal: 0 is POP and 1 is TOROOT; any other value just returns Unit.
        if (ordinal != 0) {
            if (ordinal == 1) {
                Fragment findNavHostChild = ViewUtils.findNavHostChild(this.fragment);
                Number number = null;
                // A child that is not a PagedFragment, null included, is treated as absent, so the
                // cast below cannot fail.
                if (!(findNavHostChild instanceof PagedFragment)) {
                    findNavHostChild = null;
                }
                PagedFragment pagedFragment = (PagedFragment) findNavHostChild;
                // Without a PagedFragment, number stays null and no page is read.
                if (pagedFragment != null) {
                    number = pagedFragment.getCurrentPage();
                }
                if (number != null) {
                    number.intValue();
                }
            }
        } else {
            ((RouterTarget) this.fragment.getRouter()).popBack();
        }
        return Unit.INSTANCE;
    }

    public NavigationStateHandler(ExamFragment examFragment) {
        super(1);
        this.fragment = examFragment;
    }
}
