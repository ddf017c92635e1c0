/*
 * A holder class whose companion instance slot starts out null.
 */
package media

/** The app's single sound player; created on the first beep. */
class SoundPlayer {
    companion object {
        var instance: SoundPlayer? = null
    }
}
