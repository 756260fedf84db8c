/*
 * Concrete binding for the native ad layout. mapBindings fills a nine-slot array with the root and
 * eight id-tagged children, and the constructor hands those to the parent. With no variables or
 * observed fields, the only state is a dirty flag: invalidateAll sets it, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package iam.heartsong.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;

import iam.heartsong.R;

public class NativeAdUpdateLayoutBindingImpl extends NativeAdUpdateLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * All bits are set, so a rebind is pending from the start.
     */
    private long mDirtyFlags = -1;

    static {
        // The numbers 1 to 8 are each view's index in the mapBindings array. Index 0 is kept for
        // the root.
        sViewsWithIds.put(R.id.native_ad_icon, 1);
        sViewsWithIds.put(R.id.native_ad_title, 2);
        sViewsWithIds.put(R.id.native_ad_sponsored_label, 3);
        sViewsWithIds.put(R.id.ad_choices_container, 4);
        sViewsWithIds.put(R.id.native_ad_media, 5);
        sViewsWithIds.put(R.id.native_ad_social_context, 6);
        sViewsWithIds.put(R.id.native_ad_body, 7);
        sViewsWithIds.put(R.id.native_ad_call_to_action, 8);
    }

    public NativeAdUpdateLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root plus eight mapped ids. Adding another id-tagged view would need
        // a new slot above and a larger count here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private NativeAdUpdateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root view, which is why rootLayout serves as the root here and no
        // separate root field exists.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (LinearLayout) bindings[0], (TextView) bindings[7], (Button) bindings[8], (AdIconView) bindings[1], (MediaView) bindings[5], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[2]);
        // The root's tag is cleared before setRootTag stores this binding on it. invalidateAll
        // then schedules the first rebind through requestRebind.
        rootLayout.setTag(null);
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
