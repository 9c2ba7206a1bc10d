/*
 * Request that opens a business view by type and serialises its three string fields into a Bundle.
 * checkArgs must pass before use.
 */
package unnamed;

import android.os.Bundle;

public final class OpenBusinessViewRequest extends WxBaseRequest {
    public String businessType;
    public String extInfo;
    public String queryInfo;

    /**
     * Only businessType is required; a null or empty value is logged and fails the check, while
     * queryInfo and extInfo may stay null.
     */
    @Override
    public final boolean checkArgs() {
        if (!Strings.isEmpty(this.businessType)) {
            return true;
        }
        WxLog.error("MicroMsg.SDK.WXOpenBusinessView.Req", "businessType is null");
        return false;
    }

    @Override
    public final int getType() {
        return 26;
    }

    @Override
    public final void toBundle(Bundle bundle) {
        // Parent keys are written first, then the three own keys, which readers must match
        // exactly.
        super.toBundle(bundle);
        bundle.putString("_openbusinessview_businessType", this.businessType);
        bundle.putString("_openbusinessview__query_info", this.queryInfo);
        bundle.putString("_openbusinessview_extInfo", this.extInfo);
    }
}
