// Stand-in for Google Mobile Ads' com.google.android.gms.ads.MediaContent (the placeholder ads have none).
package com.google.android.gms.ads;

public interface MediaContent {
}
