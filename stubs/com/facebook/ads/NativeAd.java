// Plain stand-in for the Facebook Audience Network SDK's NativeAd: a placeholder ad's texts, and
// the views registered for its clicks, which only log them.
package com.facebook.ads;

import android.util.Log;
import android.view.View;

import java.util.List;

public class NativeAd {
    private final String advertiserName;
    private final String adBodyText;
    private final String adSocialContext;
    private final String sponsoredTranslation;
    private final String adCallToAction;

    public NativeAd(String advertiserName, String adBodyText, String adSocialContext,
                    String sponsoredTranslation, String adCallToAction) {
        this.advertiserName = advertiserName;
        this.adBodyText = adBodyText;
        this.adSocialContext = adSocialContext;
        this.sponsoredTranslation = sponsoredTranslation;
        this.adCallToAction = adCallToAction;
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdBodyText() {
        return adBodyText;
    }

    public String getAdSocialContext() {
        return adSocialContext;
    }

    public String getSponsoredTranslation() {
        return sponsoredTranslation;
    }

    public String getAdCallToAction() {
        return adCallToAction;
    }

    public boolean hasCallToAction() {
        return adCallToAction != null && !adCallToAction.isEmpty();
    }

    /**
     * Ignores container, mediaView and adIconView, and a click only logs; the SDK fills the media
     * and icon views and handles the click itself.
     */
    public void registerViewForInteraction(View container, MediaView mediaView, AdIconView adIconView,
                                           List<View> clickableViews) {
        for (View view : clickableViews) {
            view.setOnClickListener(v -> Log.i("NativeAd", "Ad clicked: " + advertiserName));
        }
    }
}
