/*
 * Makes an entity oscillate around the value it had when the modifier began. The first a override
 * records the entity's j() value in baseValue. The second sets the entity's c() to baseValue plus
 * sin(angle) times an amplitude blended linearly by percentageDone from start to end amplitude.
 * Duration and the start and end angles go straight to the superclass.
 */
package com.ixvalia.oilandgaslwp;

import org.andengine.c.c_2;

public class SineWaveModifier extends org.andengine.c.a.q {


    private float baseValue;
    private float startAmplitude;
    private float endAmplitude;

    public SineWaveModifier(float pDuration, float pStartAngle, float pEndAngle,
                            float pStartAmplitude, float pEndAmplitude) {
        super(pDuration, pStartAngle, pEndAngle);
        startAmplitude = pStartAmplitude;
        endAmplitude = pEndAmplitude;
    }

    @Override
    protected void a(Object e, float initialAngle) {
        this.captureBaseValue((c_2)e, initialAngle);
    }

    @Override
    protected void a(Object e, float percentageDone, float angle) {
        this.applyWave((c_2)e, percentageDone, angle);
    }

    protected void captureBaseValue(c_2 entity,  float initialAngle) {
        // captureBaseValue must run before applyWave, or baseValue is still 0 and the wave centres
        // on zero.
        baseValue = entity.j();
    }

    protected void applyWave(c_2 entity,  float percentageDone, float angle) {
        // Amplitude moves from start to end as the modifier progresses
        float amplitude = startAmplitude + (endAmplitude - startAmplitude) * percentageDone;

        // Math.sin takes radians; e.g. start amplitude 10, end 0 and percentageDone 0.5 give
        // amplitude 5, and at angle π/2 the entity is set to baseValue + 5.
        float wave = (float) Math.sin(angle);
        entity.c(baseValue + (amplitude * wave));
    }
}
