/*
 * Exposes typed, final references to the views of the native ad update layout: the ad choices and
 * root containers, the title, body, social context and sponsored label text views, the
 * call-to-action button, and the com.facebook.ads icon and media views. The inflate methods build
 * R.layout.native_ad_update_layout through ViewDataBinding.inflateInternal and cast the binding to
 * this type.
 */
package iam.heartsong.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;

import iam.heartsong.R;

public abstract class NativeAdUpdateLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adChoicesContainer;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nativeAdBody;
    @NonNull
    public final Button nativeAdCallToAction;
    @NonNull
    public final AdIconView nativeAdIcon;
    @NonNull
    public final MediaView nativeAdMedia;
    @NonNull
    public final TextView nativeAdSocialContext;
    @NonNull
    public final TextView nativeAdSponsoredLabel;
    @NonNull
    public final TextView nativeAdTitle;

    /**
     * Each view is assigned once. This parameter order differs from the slot order used by the
     * implementation, so a view added here must be wired in both places with matching positions.
     */
    protected NativeAdUpdateLayoutBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout adChoicesContainer, LinearLayout rootLayout, TextView nativeAdBody, Button nativeAdCallToAction, AdIconView nativeAdIcon, MediaView nativeAdMedia, TextView nativeAdSocialContext, TextView nativeAdSponsoredLabel, TextView nativeAdTitle) {
        super(bindingComponent, root, localFieldCount);
        this.adChoicesContainer = adChoicesContainer;
        this.rootLayout = rootLayout;
        this.nativeAdBody = nativeAdBody;
        this.nativeAdCallToAction = nativeAdCallToAction;
        this.nativeAdIcon = nativeAdIcon;
        this.nativeAdMedia = nativeAdMedia;
        this.nativeAdSocialContext = nativeAdSocialContext;
        this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
        this.nativeAdTitle = nativeAdTitle;
    }

    @NonNull
    public static NativeAdUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Falls back to the library's default binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NativeAdUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent, @Nullable Object bindingComponent) {
        // If the inflated layout's binding is not of this type, the cast throws
        // ClassCastException.
        return (NativeAdUpdateLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.native_ad_update_layout, parent, attachToParent, bindingComponent);
    }
}
