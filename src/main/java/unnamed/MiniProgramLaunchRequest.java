/*
 * Message that fills itself from a Bundle at construction, reading the base message fields through
 * the superclass first.
 */
package unnamed;

import android.os.Bundle;

public final class MiniProgramLaunchRequest extends WxMessageBase {

    public MiniProgramLaunchRequest(Bundle bundle) {
        this.readFromBundle(bundle);
    }

    @Override
    public final void readFromBundle(Bundle bundle) {
        super.readFromBundle(bundle);

        bundle.getString("_launch_wxminiprogram_ext_msg");
    }

}
