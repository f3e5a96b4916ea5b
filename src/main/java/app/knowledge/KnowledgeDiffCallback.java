/*
 * Decides for DiffUtil which old and new list entries match: knowledge rows when kind is 0 and
 * lesson rows otherwise. The casts assume the adapter's list holds only the type that matches
 * kind.
 */
package app.knowledge;

import androidx.recyclerview.widget.DiffUtil;

import com.evdador.russianworld.model.knowledge.KnowledgeAdapterData;
import com.evdador.russianworld.model.lesson.adapter.LessonAdapterData;

import kotlin.jvm.internal.Intrinsics;

public final class KnowledgeDiffCallback extends DiffUtil.ItemCallback {
    // 0 compares knowledge items, any other value compares lesson items
    public final int kind;

    public KnowledgeDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 0:
                {
                    KnowledgeAdapterData knowledgeAdapterData3 = (KnowledgeAdapterData) oldItem;
                    KnowledgeAdapterData knowledgeAdapterData4 = (KnowledgeAdapterData) newItem;
                    // Two headers always match; two Data rows match when their knowledge ids are
                    // equal. Example: a Data row with id 5 in both lists is the same item even if
                    // its text changed.
                    return (knowledgeAdapterData3 instanceof KnowledgeAdapterData.Header && knowledgeAdapterData4 instanceof KnowledgeAdapterData.Header) || ((knowledgeAdapterData3 instanceof KnowledgeAdapterData.Data) && (knowledgeAdapterData4 instanceof KnowledgeAdapterData.Data) && Intrinsics.areEqual(((KnowledgeAdapterData.Data) knowledgeAdapterData3).getKnowledge().getId(), ((KnowledgeAdapterData.Data) knowledgeAdapterData4).getKnowledge().getId()));
                }
            default:
                // Lesson rows count as the same item only when they are fully equal by equals.
                return Intrinsics.areEqual((LessonAdapterData) oldItem, (LessonAdapterData) newItem);
        }
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 0:
                // Knowledge contents match when the rows are equal by equals, so any changed field
                // triggers a rebind.
                return Intrinsics.areEqual((KnowledgeAdapterData) oldItem, (KnowledgeAdapterData) newItem);
            default:
                {
                    LessonAdapterData lessonAdapterData = (LessonAdapterData) oldItem;
                    LessonAdapterData lessonAdapterData2 = (LessonAdapterData) newItem;
                    // Lesson contents match when both rows are Data with equal ids or both are the
                    // same header kind; mixed kinds never match.
                    return (lessonAdapterData instanceof LessonAdapterData.Data && lessonAdapterData2 instanceof LessonAdapterData.Data
                            && Intrinsics.areEqual(((LessonAdapterData.Data) lessonAdapterData).getData().getId(),
                            ((LessonAdapterData.Data) lessonAdapterData2).getData().getId()))
                            || (lessonAdapterData instanceof LessonAdapterData.Header && lessonAdapterData2 instanceof LessonAdapterData.Header)
                            || (lessonAdapterData instanceof LessonAdapterData.HeaderNonAvailable
                            && lessonAdapterData2 instanceof LessonAdapterData.HeaderNonAvailable);
                }
        }
    }
}
