package com.ixvalia.oilandgaslwp;

import java.util.Random;

// Particle initializer that gives each particle a SineWaveModifier, with either the fixed
// ranges or randomly narrowed ones.
public class SineWaveInitializer implements org.andengine.c.b.b.g {
  private static final Random random = new Random(
      System.currentTimeMillis());
  private float duration;
  private float fromAngle;
  private float toAngle;
  private float startAmplitude;
  private float endAmplitude;

  private boolean randomized;

  public SineWaveInitializer(float duration, float fromAngle,
      float toAngle, float startAmplitude, float endAmplitude,
      boolean randomized) {

    // set all parameters
    this.duration = duration;
    this.fromAngle = fromAngle;
    this.toAngle = toAngle;
    this.startAmplitude = startAmplitude;
    this.endAmplitude = endAmplitude;
    this.randomized = randomized;
  }

  @Override
  public void a(org.andengine.c.b.d pParticle) {
    // set modifier for movement with new random parameters
    if (randomized)
      pParticle.a().a(
          new SineWaveModifier(duration, fromAngle, fromAngle
              + random.nextFloat() * (toAngle - fromAngle),
              startAmplitude,
              startAmplitude + random.nextFloat() * (endAmplitude - startAmplitude)));
    else
      pParticle.a().a(
          new SineWaveModifier(duration, fromAngle, toAngle,
              startAmplitude, endAmplitude));

  }
}
