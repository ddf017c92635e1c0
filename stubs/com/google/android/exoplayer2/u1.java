// Stand-in for a media player library's obfuscated player type (not served on Maven Central): its listener.
package com.google.android.exoplayer2;

public interface u1 {
    interface c_2 {
        void onPlaybackSuppressionReasonChanged(int reason);

        void onMediaMetadataChanged(Object metadata);
    }
}
