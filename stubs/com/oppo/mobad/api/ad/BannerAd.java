/* Stand-in for the ad SDK (an ad service, not rebuilt here): only the members that EAdController calls. */
package com.oppo.mobad.api.ad;

public class BannerAd {
}
