package com.ixvalia.oilandgaslwp.billing;

import java.util.HashMap;
import java.util.Map;

// The verified purchases the user owns, by sku.
public class Inventory {
  private final Map<String, Purchase> purchases = new HashMap<String, Purchase>();

  public Purchase getPurchase(String sku) {
    return purchases.get(sku);
  }

  void add(Purchase purchase) {
    purchases.put(purchase.getSku(), purchase);
  }
}
