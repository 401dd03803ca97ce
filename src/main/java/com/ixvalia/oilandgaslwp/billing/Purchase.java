package com.ixvalia.oilandgaslwp.billing;

import org.json.JSONException;
import org.json.JSONObject;

// An owned item, read from the store's purchase JSON (its signature is checked by BillingHelper).
public class Purchase {
  private final String sku;
  private final String developerPayload;

  public Purchase(String json) throws JSONException {
    JSONObject o = new JSONObject(json);
    sku = o.getString("productId");
    developerPayload = o.optString("developerPayload");
  }

  public String getSku() {
    return sku;
  }

  public String getDeveloperPayload() {
    return developerPayload;
  }
}
