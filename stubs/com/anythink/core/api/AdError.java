// Stand-in for an ad SDK's error (not served on Maven Central): desc describes it.
package com.anythink.core.api;

public final class AdError {
    public final String desc;

    public AdError(String desc) {
        this.desc = desc;
    }
}
