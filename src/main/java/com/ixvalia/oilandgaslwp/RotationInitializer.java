/*
 * Particle initializer that gives each new particle one modifier built from endTime - startTime
 * and the two angles. When flipEnabled is set, the angles' order is randomly swapped, using one
 * Random shared by all instances.
 */
package com.ixvalia.oilandgaslwp;

import java.util.Random;

public class RotationInitializer implements org.andengine.c.b.b.g {
  private static final Random random = new Random(
      System.currentTimeMillis());
  private float startTime;
  private float endTime;
  private float fromAngle;
  private float toAngle;

  private boolean flipEnabled;

  public RotationInitializer(float startTime, float endTime,
      float fromAngle, float toAngle, boolean flipEnabled) {

    // set all parameters
    this.startTime = startTime;
    this.endTime = endTime;
    this.fromAngle = fromAngle;
    this.toAngle = toAngle;
    this.flipEnabled = flipEnabled;
  }

  @Override
  public void a(org.andengine.c.b.d pParticle) {
    // set modifier for rotation, randomly swapping the endpoints if enabled
    if (flipEnabled && random.nextBoolean()) {
      // The swap writes back into the fields, so it lasts for later particles. With 0 and 90, one
      // swap leaves 90 to 0 until another swap happens.
      float temp = toAngle;
      toAngle = fromAngle;
      fromAngle = temp;
    }

    pParticle.a().a(
        new org.andengine.c.a.n(endTime - startTime,
            fromAngle, toAngle));

  }
}
