// Stand-in for a media player library's obfuscated playback state (not served on Maven Central): m is the suppression reason.
package com.google.android.exoplayer2;

public final class s1_2 {
    public int m;
}
