// Stand-in for the ad SDK's ad request (which slot, for whom, how shown).
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {
    final String codeId;
    /**
     * Only codeId reaches a loaded ad; orientation, userId and mediationAdSlot are ignored, though
     * the SDK sends them in its request.
     */
    final int orientation;
    final String userId;
    final MediationAdSlot mediationAdSlot;

    private AdSlot(Builder builder) {
        codeId = builder.codeId;
        orientation = builder.orientation;
        userId = builder.userId;
        mediationAdSlot = builder.mediationAdSlot;
    }

    public static class Builder {
        private String codeId;
        private int orientation;
        private String userId;
        private MediationAdSlot mediationAdSlot;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setUserID(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
            this.mediationAdSlot = mediationAdSlot;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
