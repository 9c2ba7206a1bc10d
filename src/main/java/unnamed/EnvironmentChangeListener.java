/*
 * Callback that receives an Environment when the chosen one changes.
 */
package unnamed;

import com.pelbeza.android.common.environment.model.Environment;

public interface EnvironmentChangeListener {
    void onEnvironmentChanged(Environment environment);
}
