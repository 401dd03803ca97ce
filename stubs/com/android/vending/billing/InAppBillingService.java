// Stand-in for the store's in-app billing service that BillingHelper binds to. There is no store here:
// it answers unpaid. Setup works, no purchase is owned and none can be made; only a test's own call to
// recordPurchase adds an owned purchase.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class InAppBillingService {
  public interface Connection {
    void onConnected(InAppBillingService service);
  }

  private static final List<String[]> purchases = new ArrayList<String[]>();

  // Answers later on the main thread, as a bound service connection does.
  public static void bind(Context context, final Connection connection) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        connection.onConnected(new InAppBillingService());
      }
    });
  }

  public static synchronized void recordPurchase(String json, String signature) {
    purchases.add(new String[] {json, signature});
  }

  public boolean supportsInApp() {
    return true;
  }

  // The owned purchases, each as {purchase JSON, signature}.
  public List<String[]> getPurchases() {
    synchronized (InAppBillingService.class) {
      return new ArrayList<String[]>(purchases);
    }
  }

  // No purchase can be made here.
  public PendingIntent getBuyIntent(String sku, String payload) {
    return null;
  }
}
