// Stand-in for Meta Audience Network's com.facebook.ads.NativeAdBase (only its media cache flag is named).
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    public enum MediaCacheFlag {
        ALL
    }
}
