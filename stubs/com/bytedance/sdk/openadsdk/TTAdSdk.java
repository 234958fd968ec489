// Stand-in for the entry point of ByteDance's ad SDK (with its mediation layer): no network, every
// load is answered at once from here; a test can make loads fail by setting loadError.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    /** When not null, every load answers with this error message instead of an ad. */
    public static String loadError;
    /** The price every ad reports, as text, in its extra info and in its mediation details. */
    public static String ecpm = "100.00";

    private static final TTAdManager adManager = new TTAdManager();

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
