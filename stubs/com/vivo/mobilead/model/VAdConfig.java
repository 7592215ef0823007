// Stand-in for the Vivo ad SDK's config (an ad service, not rebuilt here): keeps the media id.
package com.vivo.mobilead.model;

public class VAdConfig {
    private final String mediaId;

    private VAdConfig(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public static class Builder {
        private String mediaId;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setCustomController(VCustomController controller) {
            return this;
        }

        public VAdConfig build() {
            return new VAdConfig(mediaId);
        }
    }
}
