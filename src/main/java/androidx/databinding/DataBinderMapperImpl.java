/*
 * Called through DataBindingUtil.bind with the root of a layout that is already inflated, it picks
 * the binding class by layout resource id and builds it over that view; any other id gives null,
 * which bind passes straight back.
 */
package androidx.databinding;

import android.view.View;

import iam.heartsong.R;
import iam.heartsong.bindings.MessageLayoutBindingImpl;
import iam.heartsong.bindings.NativeAdUpdateLayoutBindingImpl;

/**
 * What the data binding compiler generates for this app: the binding class of each of its
 * layouts.
 */
class DataBinderMapperImpl {
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.message_layout) {
            return new MessageLayoutBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.native_ad_update_layout) {
            return new NativeAdUpdateLayoutBindingImpl(bindingComponent, view);
        }
        return null;
    }
}
