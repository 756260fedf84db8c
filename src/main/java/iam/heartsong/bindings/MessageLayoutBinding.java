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

/**
 * Data binding for message_layout. It exposes the layout's id-bearing views as final fields, which
 * are set once in the constructor and never reassigned.
 */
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
     * The parameter order must match the subclass constructor. That constructor passes views out
     * of the mapped array by slot, and three of them are MaterialButtons, so a swap would still
     * compile but bind the wrong button.
     */
    protected MessageLayoutBinding(Object obj, View view, int i, Barrier barrier2, MaterialButton materialButton,
                                   TextView textView, MaterialButton materialButton2, MaterialButton materialButton3) {
        super(obj, view, i);
        barrier = barrier2;
        copyButton = materialButton;
        messageTextView = textView;
        readButton = materialButton2;
        shareButton = materialButton3;
    }

    @NonNull
    public static MessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup viewGroup,
                                               boolean z) {
        // Delegates to the overload below, using the process-wide default binding component.
        return inflate(inflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Inflates message_layout and casts the result. The cast holds only while that layout's
        // generated binding is this class.
        return (MessageLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.message_layout, viewGroup, z, obj);
    }
}
