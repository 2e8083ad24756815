package com.bytedance.sdk.openadsdk.api.banner;

/** Stand-in for Pangle's banner request: it carries the wanted size. */
public class PAGBannerRequest {

    private final PAGBannerSize size;

    public PAGBannerRequest(PAGBannerSize size) {
        this.size = size;
    }
}
