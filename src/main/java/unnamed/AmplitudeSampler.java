/*
 * Turns an AudioRecorder's peak amplitude into a coarse level sampled periodically: each static
 * from call builds a new sampler whose dn8 flow calls readAmplitude on every tick, with
 * samplingRate given in milliseconds and 200 by default.
 */
package unnamed;

import android.util.Log;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public final class AmplitudeSampler {

    private static final long SAMPLING_RATE = 200L; // ms
    private static final String LOG_TAG = "RxAmplitude";

    /**
     * Seeded from System.nanoTime, so fallback values differ between runs.
     */
    public final Random random = new Random(System.nanoTime());

    public static dn8<Integer> from(AudioRecorder recorder) {
        return from(recorder, SAMPLING_RATE);
    }

    public static dn8<Integer> from(AudioRecorder recorder, long samplingRate) {
        return new AmplitudeSampler().createSampleFlow(recorder, samplingRate);
    }

    public Integer readAmplitude(AudioRecorder recorder, Long tick) throws Exception {
        int maxAmplitude;
        try {
            maxAmplitude = recorder.getMaxAmplitude();
        } catch (RuntimeException e) {
            Log.i(LOG_TAG, "getMaxAmplitude fail: " + e.getMessage());

            // Falls back to a random amplitude when the recorder cannot be read.
            maxAmplitude = random.nextInt(16385); // 2^14 + 1
        }
        // Integer division buckets the peak in steps of 2048: 5000 gives 2 and 16384 gives 8, so
        // the fallback range 0 to 16384 yields 0 to 8.
        return maxAmplitude / 2048;
    }

    public final dn8<Integer> createSampleFlow(final AudioRecorder recorder, final long samplingRate) {
        return dn8
                .N(samplingRate, TimeUnit.MILLISECONDS)
                .P(tick -> readAmplitude(recorder, tick));
    }
}
