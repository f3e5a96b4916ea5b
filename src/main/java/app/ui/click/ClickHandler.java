/*
 * One click listener serves several screens. Each constructor stores a target and a kind code, and
 * onClick switches on that code to cast the target back and run its action. Dialogs are dismissed,
 * some fragments navigate back or close training, and a word fragment toggles a view-model flag.
 */
package app.ui.click;

import android.app.AlertDialog;
import android.view.View;

import com.evdador.russianworld.ui.dialog.success.SuccessDialog;
import com.evdador.russianworld.ui.examResult.ExamResultFragment;
import com.evdador.russianworld.ui.knowledgeDesc.KnowledgeDescFragment;
import com.evdador.russianworld.ui.subunit.SubunitFragment;
import com.evdador.russianworld.ui.trainingResult.TrainingResultFragment;
import com.evdador.russianworld.ui.word.WordFragment;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Only the constructors set kind, to a code from 0 to 6, one per target type; the code must
     * match the target's class or the cast in onClick fails.
     */
    public final int kind;
    public final Object target;

    public ClickHandler(ExamResultFragment examResultFragment) {
        this.kind = 1;
        this.target = examResultFragment;
    }

    public ClickHandler(WordFragment wordFragment) {
        this.kind = 6;
        this.target = wordFragment;
    }

    public ClickHandler(KnowledgeDescFragment knowledgeDescFragment) {
        this.kind = 2;
        this.target = knowledgeDescFragment;
    }

    public ClickHandler(SubunitFragment subunitFragment) {
        this.kind = 4;
        this.target = subunitFragment;
    }

    public ClickHandler(SuccessDialog successDialog) {
        this.kind = 0;
        this.target = successDialog;
    }

    public ClickHandler(TrainingResultFragment trainingResultFragment) {
        this.kind = 5;
        this.target = trainingResultFragment;
    }

    public ClickHandler(AlertDialog alertDialog) {
        this.kind = 3;
        this.target = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((SuccessDialog) this.target).dismiss();
                return;
            case 1:
                ((ExamResultFragment) this.target).exit();
                return;
            case 2:
                ((KnowledgeDescFragment) this.target).getNavigator().goBack();
                return;
            case 3:
                ((AlertDialog) this.target).dismiss();
                return;
            case 4:
                ((SubunitFragment) this.target).getNavigator().goBack();
                return;
            case 5:
                ((TrainingResultFragment) this.target).getNavigator().closeTraining();
                return;
            // Default handles kind 6, the WordFragment; any other unlisted code would also land
            // here and be cast to WordFragment.
            default:
                WordFragment wordFragment = (WordFragment) this.target;
                // Flips the enabled flag, then refreshState makes the fragment show the new state;
                // for example, true becomes false on one click and true again on the next.
                wordFragment.getViewModel().enabled = !wordFragment.getViewModel().enabled;
                wordFragment.refreshState();
                return;
        }
    }
}
