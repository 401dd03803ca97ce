// Stand-in for the Google Mobile Ads listener, under the name the code uses; b() is told when a load fails.
package com.google.android.gms.ads;

public abstract class a_2 {
  public void b() {
  }
}
