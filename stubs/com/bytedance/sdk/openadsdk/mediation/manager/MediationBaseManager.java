// Stand-in for the ad SDK's mediation details of a loaded ad: whether it can be shown, and which
// network, slot and price it came with.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.Collections;
import java.util.List;

public class MediationBaseManager {
    private final ShowEcpm showEcpm;
    private boolean ready = true;

    public MediationBaseManager(String slotId, String ecpm) {
        // The network name is fixed and the price is TTAdSdk.ecpm as it stood at load, whereas the
        // SDK reports the network and price that won.
        showEcpm = new ShowEcpm(ecpm, "stand-in", slotId);
    }

    public boolean isReady() {
        return ready;
    }

    public void destroy() {
        ready = false;
    }

    public ShowEcpm getShowEcpm() {
        return showEcpm;
    }

    /** The sources tried for this ad: here the one the stand-in answered with. */
    public List<ShowEcpm> getAdLoadInfo() {
        return Collections.singletonList(showEcpm);
    }

    public static class ShowEcpm {
        private final String ecpm;
        private final String sdkName;
        private final String slotId;

        ShowEcpm(String ecpm, String sdkName, String slotId) {
            this.ecpm = ecpm;
            this.sdkName = sdkName;
            this.slotId = slotId;
        }

        public String getEcpm() {
            return ecpm;
        }

        public String getSdkName() {
            return sdkName;
        }

        public String getSlotId() {
            return slotId;
        }
    }
}
