/*
 * Holds the fields of an ecommerce transaction and turns them into a PayloadMap. The map carries
 * event type "tr" and puts each field under a short key, and addCommonFields then adds the shared
 * fields.
 */
package unnamed;

import java.util.List;

/**
 * Stores data for an ecommerce transaction.
 */
public class EcommerceTransaction extends SelfDescribingEventBase {

    public String transactionId;
    public Double total;
    public String affiliation;
    public Double tax;
    public Double shipping;
    public String city;
    public String state;
    public String country;
    public String currency;
    public List<EcommerceItem> items;

    protected EcommerceTransaction() {
        super(null);
    }

    public List<EcommerceItem> getItems() {
        return items;
    }

    @Override
    public PayloadMap toPayload() {
        PayloadMap map = new PayloadMap();

        map.put("e", "tr");

        map.put("tr_id", transactionId);
        // total is formatted with no null check, so it must be set before toPayload is called,
        // because a null total fails unboxing. A null tax or shipping is written as null instead.
        map.put("tr_tt", Double.toString(total));
        map.put("tr_af", affiliation);
        map.put("tr_tx", tax != null ? Double.toString(tax) : null);
        map.put("tr_sh", shipping != null ? Double.toString(shipping) : null);
        map.put("tr_ci", city);
        map.put("tr_st", state);
        map.put("tr_co", country);
        map.put("tr_cu", currency);

        addCommonFields(map);

        return map;
    }
}
