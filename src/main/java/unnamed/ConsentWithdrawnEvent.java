/*
 * Represents a consent-withdrawn event as schema-tagged data whose payload holds only the
 * withdrawAll flag.
 */
package unnamed;

import java.util.List;

public class ConsentWithdrawnEvent extends k68 {
    public boolean withdrawAll;
    public List<l68> contexts;

    public List<l68> getContexts() {
        return contexts;
    }

    public y68 buildData() {
        y68 map = new y68();
        // The contexts list is not copied into the payload.
        map.b("all", this.withdrawAll);
        return map;
    }

    @Override
    public x68 a() {
        return new x68("iglu:com.snowplowanalytics.snowplow/consent_withdrawn/jsonschema/1-0-0", buildData());
    }

    protected ConsentWithdrawnEvent() {
        super(null);
    }
}
