/*
 * Receives queryInventoryAsync's result and verified purchases on the main thread.
 */
package com.ixvalia.oilandgaslwp.billing;

public interface InventoryListener {
  void onQueryFinished(Result result, Inventory inv);
}
