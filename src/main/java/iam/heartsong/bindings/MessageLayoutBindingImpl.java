/*
 * Concrete binding for the message layout that maps the root view and five id-tagged children into
 * an array and passes them to the parent constructor. No variables or observed fields are bound,
 * so the only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package iam.heartsong.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import iam.heartsong.R;

public class MessageLayoutBindingImpl extends MessageLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The value -1 sets every bit, so bindings count as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        // Each id's number is its slot in the array from mapBindings. Slot 0 holds the root, so
        // these run from 1 to 5.
        sViewsWithIds.put(R.id.messageTextView, 1);
        sViewsWithIds.put(R.id.shareButton, 2);
        sViewsWithIds.put(R.id.copyButton, 3);
        sViewsWithIds.put(R.id.readButton, 4);
        sViewsWithIds.put(R.id.barrier, 5);
    }

    public MessageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root plus the five mapped ids. There are no included layouts, so
        // sIncludes stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MessageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are unpacked to match the ids above and reordered to fit the parent's parameters.
        // For example, slot 5 becomes the barrier and slot 1 the text view.
        super(bindingComponent, root, 0, (Barrier) bindings[5], (MaterialButton) bindings[3], (TextView) bindings[1], (MaterialButton) bindings[4], (MaterialButton) bindings[2]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
