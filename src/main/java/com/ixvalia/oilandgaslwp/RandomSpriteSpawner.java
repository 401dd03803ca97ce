package com.ixvalia.oilandgaslwp;

import java.util.Random;

// Particle initializer that gives each particle a SineWaveModifier, with either the fixed
// ranges or randomly narrowed ones.
public class RandomSpriteSpawner implements org.andengine.c.b.b.g {
  private static final Random random = new Random(
      System.currentTimeMillis());
  private float originX;
  private float minY;
  private float maxY;
  private float baseY;
  private float maxBaseY;

  private boolean randomized;

  public RandomSpriteSpawner(float originX, float minY,
      float maxY, float baseY, float maxBaseY,
      boolean randomized) {

    // set all parameters
    this.originX = originX;
    this.minY = minY;
    this.maxY = maxY;
    this.baseY = baseY;
    this.maxBaseY = maxBaseY;
    this.randomized = randomized;
  }

  @Override
  public void a(org.andengine.c.b.d pParticleEmitter) {
    // set modifier for movement with new random parameters
    if (randomized)
      pParticleEmitter.a().a(
          new SineWaveModifier(originX, minY, minY
              + random.nextFloat() * (maxY - minY),
              baseY,
              baseY + random.nextFloat() * (maxBaseY - baseY)));
    else
      pParticleEmitter.a().a(
          new SineWaveModifier(originX, minY, maxY,
              baseY, maxBaseY));

  }
}
