/*
 * Gives typed, final references to the views of the message layout: a barrier, the message text
 * view and the copy, read and share buttons. The static inflate methods build the view tree from
 * R.layout.message_layout through ViewDataBinding.inflateInternal and cast the result to this
 * type, so callers reach the views without looking them up by id.
 */
package iam.heartsong.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import iam.heartsong.R;

public abstract class MessageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final MaterialButton copyButton;
    @NonNull
    public final TextView messageTextView;
    @NonNull
    public final MaterialButton readButton;
    @NonNull
    public final MaterialButton shareButton;

    /**
     * Subclasses pass in views they have already found, in this order. Each field is assigned only
     * here, and localFieldCount goes straight to ViewDataBinding.
     */
    protected MessageLayoutBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrier,
                                   MaterialButton copyButton, TextView messageTextView, MaterialButton readButton,
                                   MaterialButton shareButton) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.copyButton = copyButton;
        this.messageTextView = messageTextView;
        this.readButton = readButton;
        this.shareButton = shareButton;
    }

    @NonNull
    public static MessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Supplies the data binding library's default component, so callers need not pass one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (MessageLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.message_layout, parent, attachToParent, bindingComponent);
    }
}
