package com.ixvalia.oilandgaslwp;

import java.util.Random;

public class SpriteFlipper implements org.andengine.c.b.b.g {
  private static final Random random = new Random(
      System.currentTimeMillis());
  private float originX;
  private float endX;
  private float startY;
  private float endY;

  private boolean flipEnabled;

  public SpriteFlipper(float originX, float endX,
      float startY, float endY, boolean flipEnabled) {

    // set all parameters
    this.originX = originX;
    this.endX = endX;
    this.startY = startY;
    this.endY = endY;
    this.flipEnabled = flipEnabled;
  }

  @Override
  public void a(org.andengine.c.b.d pParticleEmitter) {
    // set modifier for movement, randomly swapping the endpoints if enabled
    if (flipEnabled && random.nextBoolean()) {
      float temp = endY;
      endY = startY;
      startY = temp;
    }

    pParticleEmitter.a().a(
        new org.andengine.c.a.n(endX - originX,
            startY, endY));

  }
}
