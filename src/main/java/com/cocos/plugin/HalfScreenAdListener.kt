/*
 * Reports a half-screen ad show, tagged with the given source, when the interstitial appears;
 * closing only runs the inherited handling.
 */
package com.cocos.plugin

import ads.AdEventReporter
import ads.AdType
import ads.InterstitialAdLoader

class HalfScreenAdListener(private val source: String) : InterstitialAdLoader.InterstitialListener {
    override fun onShow() {
        super.onShow()
        AdEventReporter.reportAdShow(AdType.HALF, source, "YOUR_AD_SLOT_ID", 0.0, "")
    }

    override fun onClose() {
        super.onClose()
    }
}
