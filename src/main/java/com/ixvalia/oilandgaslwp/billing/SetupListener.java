/*
 * Receives startSetup's result once the billing service has connected.
 */
package com.ixvalia.oilandgaslwp.billing;

public interface SetupListener {
  void onSetupFinished(Result result);
}
