// Plain stand-in for the Facebook Audience Network SDK's NativeAdsManager, an ad service that is
// not rebuilt here: it serves numbered placeholder ads at once, with no network.
package com.facebook.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class NativeAdsManager {
    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError error);
    }

    private final int adCount;
    private final List<NativeAd> ads = new ArrayList<>();
    private Listener listener;
    private int next;

    public NativeAdsManager(Context context, String placementId, int adCount) {
        this.adCount = adCount;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Fills the ads and calls onAdsLoaded before returning, never onAdError; the SDK loads over
     * the network and calls back later.
     */
    public void loadAds() {
        ads.clear();
        for (int i = 1; i <= adCount; i++) {
            ads.add(new NativeAd("Sponsor " + i, "Placeholder ad " + i, i + " people like this", "Sponsored", "Learn more"));
        }
        if (listener != null) {
            listener.onAdsLoaded();
        }
    }

    /** The loaded ads in turn, or null when none are loaded. */
    public NativeAd nextNativeAd() {
        return ads.isEmpty() ? null : ads.get(next++ % ads.size());
    }
}
