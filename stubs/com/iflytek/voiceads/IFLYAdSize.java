// Stand-in for iFlytek's ad SDK ad sizes.
package com.iflytek.voiceads;

public enum IFLYAdSize {
    BANNER, INTERSTITIAL
}
