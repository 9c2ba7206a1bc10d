/*
 * Sensor listener that turns each reading's x, y and z values into units of Earth gravity and
 * calls the ShakeListener when the length of that vector exceeds the threshold. Every callback is
 * wrapped in CrashShield: it does nothing when CrashShield.isDisabled is true for this instance,
 * and any Throwable goes to handleThrowable instead of propagating.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector implements SensorEventListener {
    // Acceleration in units of g above which a shake is reported.
    private static final double SHAKE_THRESHOLD = 2.299999952316284d;
    public ShakeListener listener;

    public void setListener(ShakeListener listener2) {
        if (!CrashShield.isDisabled(this)) {
            try {
                this.listener = listener2;
            } catch (Throwable th) {
                CrashShield.handleThrowable(th, this);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        if (!CrashShield.isDisabled(this)) {
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (!CrashShield.isDisabled(this)) {
            try {
                if (this.listener != null) {
                    // event.values needs at least three entries; a shorter array throws, and the
                    // exception is handed to CrashShield.
                    float x = event.values[0];
                    float y = event.values[1];
                    float z = event.values[2];
                    // Example: values (0, 0, 9.81) give 1 g, so no shake; (15, 15, 15) give about
                    // 2.65 g, above 2.3, so onShake fires.
                    float gravity = SensorManager.GRAVITY_EARTH;
                    double gX = x / gravity;
                    double gY = y / gravity;
                    double gZ = z / gravity;
                    if (Math.sqrt((gX * gX) + (gY * gY) + (gZ * gZ)) > SHAKE_THRESHOLD) {
                        this.listener.onShake();
                    }
                }
            } catch (Throwable th) {
                CrashShield.handleThrowable(th, this);
            }
        }
    }

    public interface ShakeListener {
        void onShake();
    }
}
