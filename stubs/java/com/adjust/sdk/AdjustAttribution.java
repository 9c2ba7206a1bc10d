// Stand-in for the Adjust SDK's attribution (com.adjust.sdk): see Adjust.
package com.adjust.sdk;

public final class AdjustAttribution {
    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
}
