/*
 * Renders a lesson list that mixes lesson items and section headers in one RecyclerView.
 * getItemViewType maps each LessonAdapterData entry to a layout resource id. onCreateViewHolder
 * turns that id back into a matching view holder. onBindViewHolder repeats the type test on the
 * item and casts the holder to match, so all three must stay in step. Available lessons are bound
 * with the current itemClickListener; unavailable ones show only their position.
 */
package app.elvefen;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evdador.russianworld.databinding.LessonItemBinding;
import com.evdador.russianworld.databinding.LessonItemNonAvailableBinding;
import com.evdador.russianworld.databinding.ListDisableHeaderBinding;
import com.evdador.russianworld.model.lesson.ElveFen;
import com.evdador.russianworld.model.lesson.adapter.LessonAdapterData;
import com.russianworld.app.R;

import app.knowledge.KnowledgeDiffCallback;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import listeners.LessonClickListener;

import subunit.list.DisabledHeaderViewHolder;

public final class LessonAdapter extends ListAdapter<LessonAdapterData, RecyclerView.ViewHolder> {

    /**
     * Takes two strings from a lesson click. The default ignores them, so rows bound before a real
     * listener is assigned do nothing when tapped. Each bind reads the current value, so a change
     * affects only rows bound afterwards.
     */
    public Function2<? super String, ? super String, Unit> itemClickListener = NoOpStringPairListener.INSTANCE;

    public LessonAdapter() {
        // ListAdapter uses this callback to diff each submitted list against the current one off
        // the main thread.
        super((DiffUtil.ItemCallback) new KnowledgeDiffCallback(1));
    }

    @Override 
    public int getItemViewType(int i) {
        // Layout ids double as view-type ids, so each type is distinct without a separate constant
        // table. A Data item picks its layout by isAvailable: an available lesson gives
        // lesson_item, a locked one gives lesson_item_non_available.
        LessonAdapterData lessonAdapterData = getCurrentList().get(i);
        if (lessonAdapterData instanceof LessonAdapterData.Data) {
            return ((LessonAdapterData.Data) lessonAdapterData).getData().isAvailable() ? R.layout.lesson_item : R.layout.lesson_item_non_available;
        } else if (lessonAdapterData instanceof LessonAdapterData.Header) {
            return R.layout.list_available_header;
        } else {
            if (lessonAdapterData instanceof LessonAdapterData.HeaderNonAvailable) {
                return R.layout.list_disable_header;
            }
            // Reached only for a LessonAdapterData subtype not handled above.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override 
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        LessonAdapterData lessonAdapterData = getCurrentList().get(i);
        if (lessonAdapterData instanceof LessonAdapterData.Data) {
            LessonAdapterData.Data dataVar = (LessonAdapterData.Data) lessonAdapterData;
            if (dataVar.getData().isAvailable()) {
                // The cast holds because getItemViewType returned lesson_item for this position,
                // and onCreateViewHolder built a LessonItemViewHolder for that id.
                LessonItemViewHolder lessonItemViewHolder = (LessonItemViewHolder) viewHolder;
                ElveFen elveFen = dataVar.getData();
                Function2<? super String, ? super String, Unit> itemClickListener = this.itemClickListener;
                Intrinsics.checkNotNullParameter(elveFen, "elveFen");
                Intrinsics.checkNotNullParameter(itemClickListener, "click");
                lessonItemViewHolder.binding.setElveFen(elveFen);
                // The wrapper pairs the listener captured at bind time with this lesson.
                lessonItemViewHolder.binding.setClickListener(new LessonClickListener(itemClickListener, elveFen));
                return;
            }
            LessonItemNonAvailableViewHolder lessonItemNonAvailableViewHolder = (LessonItemNonAvailableViewHolder) viewHolder;
            ElveFen elveFen2 = dataVar.getData();
            Intrinsics.checkNotNullParameter(elveFen2, "elveFen");
            // Unavailable lessons bind only their position and get no click listener.
            lessonItemNonAvailableViewHolder.binding.setPosition(elveFen2.getPosition());
        } else if (lessonAdapterData instanceof LessonAdapterData.Header) {
            AvailableHeaderViewHolder availableHeaderViewHolder = (AvailableHeaderViewHolder) viewHolder;
            String text = ((LessonAdapterData.Header) lessonAdapterData).getText();
            Intrinsics.checkNotNullParameter(text, "text");
            availableHeaderViewHolder.binding.headerText.setText(text);
        } else if (lessonAdapterData instanceof LessonAdapterData.HeaderNonAvailable) {
            DisabledHeaderViewHolder disableHeaderViewHolder = (DisabledHeaderViewHolder) viewHolder;
            String text2 = ((LessonAdapterData.HeaderNonAvailable) lessonAdapterData).getText();
            Intrinsics.checkNotNullParameter(text2, "text");
            disableHeaderViewHolder.binding.headerText.setText(text2);
        }
    }

    @Override 
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Any id other than lesson_item, lesson_item_non_available and list_disable_header falls
        // through to the available-header holder. For a Header item, getItemViewType returns
        // list_available_header, which takes that path.
        if (i == R.layout.lesson_item) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            LessonItemBinding inflate = LessonItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
            return new LessonItemViewHolder(inflate);
        } else if (i != R.layout.lesson_item_non_available) {
            if (i != R.layout.list_disable_header) {
                return AvailableHeaderViewHolder.create(viewGroup);
            }
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            ListDisableHeaderBinding inflate3 = ListDisableHeaderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate3, "inflate(inflater, parent, false)");
            return new DisabledHeaderViewHolder(inflate3);
        } else {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            LessonItemNonAvailableBinding inflate2 = LessonItemNonAvailableBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(inflater, parent, false)");
            return new LessonItemNonAvailableViewHolder(inflate2);
        }
    }
}
