// Plain stand-in for the Facebook Audience Network SDK's AdChoicesView: a label in the ad row.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdChoicesView extends TextView {
    /**
     * Ignores ad and expandable, which the SDK's view uses.
     */
    public AdChoicesView(Context context, NativeAd ad, boolean expandable) {
        super(context);
        setText("AdChoices");
    }
}
