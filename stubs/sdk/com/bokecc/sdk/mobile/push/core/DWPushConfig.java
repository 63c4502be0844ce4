// Stand-in for the CC push SDK's DWPushConfig and its builder: the stream settings, kept but not used for encoding (there is no encoder).
package com.bokecc.sdk.mobile.push.core;

/**
 * Stream settings filled in by the builder; build returns the builder's single instance, so
 * builder calls made after build change that config too.
 */
public class DWPushConfig {

    private int fps;
    private int bitrate;
    private int orientation;
    private int cameraType;
    private int videoResolution;
    private int rtmpNodeIndex;

    private DWPushConfig() {
    }

    public static class DWPushConfigBuilder {

        private final DWPushConfig config = new DWPushConfig();

        public DWPushConfigBuilder fps(int fps) {
            config.fps = fps;
            return this;
        }

        public DWPushConfigBuilder bitrate(int bitrate) {
            config.bitrate = bitrate;
            return this;
        }

        public DWPushConfigBuilder orientation(int orientation) {
            config.orientation = orientation;
            return this;
        }

        public DWPushConfigBuilder cameraType(int cameraType) {
            config.cameraType = cameraType;
            return this;
        }

        public DWPushConfigBuilder videoResolution(int videoResolution) {
            config.videoResolution = videoResolution;
            return this;
        }

        public DWPushConfigBuilder rtmpNodeIndex(int rtmpNodeIndex) {
            config.rtmpNodeIndex = rtmpNodeIndex;
            return this;
        }

        public DWPushConfig build() {
            return config;
        }
    }
}
