/*
 * Maps an inflated knowledge_item row into three slots and keeps three dirty bits that record
 * which variables changed. The setters store the value, OR in their bit and request a rebind.
 * executeBindings takes the mask under the lock. It pushes the listener to the row root when the
 * listener or full bit is set. It sets the title to the item's name when the item or full bit is
 * set. Each view is therefore touched only when its own input changed.
 */
package com.evdador.russianworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evdador.russianworld.model.knowledge.ui.DraroZo;
import com.russianworld.app.R;

public class KnowledgeItemBindingImpl extends KnowledgeItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root, 1 is the title, and 2 is the image located by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 2);
    }
    // 0x1: click listener, 0x2: item, 0x4: full rebind
    public long mDirtyFlags = -1L;
    /**
     * The root layout is kept so the click listener covers the whole row.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public KnowledgeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null for includes; the row embeds no other binding layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private KnowledgeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is cast from slot 0 and then has its tag cleared, as the title does.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first pass sets both the listener and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright; it falls inside both the 0x5 and 0x6 tests, so a full
                // rebind refreshes both views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller can tell which variables this row supports.
        boolean variableSet = true;
        // 23 is the item's variable id, 22 the click listener's
        if (23 == variableId) {
            setItem((com.evdador.russianworld.model.knowledge.ui.DraroZo) variable);
        }
        else if (22 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DraroZo Item) {
        // The field is stored before the bit is set and the rebind requested.
        this.mItem = Item;
        synchronized(this) {
            // 0x2 marks the item as changed; only the title depends on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x1 marks the listener as changed; only the row root depends on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the mask under the lock, so a setter running during the pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        // The pass works on local copies of the fields, so the whole pass uses one consistent pair
        // of values.
        android.view.View.OnClickListener clickListener = mClickListener;
        com.evdador.russianworld.model.knowledge.ui.DraroZo item = mItem;
        java.lang.String itemName = null;

        // The name is read only when the item or full bit is set and the item is non-null. With a
        // null item, itemName stays null and null is passed to the title.
        if ((dirtyFlags & 0x6L) != 0 && item != null) {
            // read item.name
            itemName = item.getName();
        }
        // 0x5 is the listener bit (0x1) plus the full bit (0x4). After a lone setItem the mask is
        // 0x2, and 0x2 & 0x5 is 0, so the listener is not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        // 0x6 is the item bit plus the full bit. After a lone setClickListener the mask is 0x1, so
        // the title is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemName);
        }
    }
}
