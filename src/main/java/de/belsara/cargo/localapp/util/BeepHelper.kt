/*
 * Plays a DTMF tone at full notification volume for the given milliseconds, then releases the tone
 * generator from the main thread after the tone ends.
 */
package de.belsara.cargo.localapp.util

import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Handler
import android.os.Looper

object BeepHelper {
    fun beep(duration: Int) {
        // Each call builds its own generator, so overlapping beeps never share or release one
        // another's instance.
        val toneG = ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME)
        toneG.startTone(ToneGenerator.TONE_DTMF_0, duration)

        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(
            { toneG.release() },
            (duration + 50).toLong()
        ) // 50 extra ms to ensure sound is done playing
    }
}
