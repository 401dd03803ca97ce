/*
 * Receives a purchase flow's outcome, and info is null unless the result is OK.
 */
package com.ixvalia.oilandgaslwp.billing;

public interface PurchaseListener {
  void onPurchaseFinished(Result result, Purchase info);
}
