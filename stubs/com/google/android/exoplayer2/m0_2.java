// Stand-in for a media player library's obfuscated player (not served on Maven Central): J is its media metadata.
package com.google.android.exoplayer2;

public final class m0_2 {
    public Object J;

    public static final class b_2 {
        public final m0_2 this$0;

        public b_2(m0_2 player) {
            this$0 = player;
        }
    }
}
