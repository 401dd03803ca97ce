package com.ixvalia.oilandgaslwp;

import org.andengine.c.c_2;

public class SineWaveModifier extends org.andengine.c.a.q {


    private float baseValue;
    private float startAmplitude;
    private float endAmplitude;

    public SineWaveModifier(float pDuration, float pStartRotation, float pEndRotation,
                            float pStartAplitude, float pEndAmplitude) {
        super(pDuration, pStartRotation, pEndRotation);
        startAmplitude = pStartAplitude;
        endAmplitude = pEndAmplitude;
    }

    @Override
    protected void a(Object e, float percentageDone) {
        this.captureBaseValue((c_2)e, percentageDone);
    }

    @Override
    protected void a(Object e, float percentageDone, float timeInSec) {
        this.applyWave((c_2)e, percentageDone, timeInSec);
    }

    protected void captureBaseValue(c_2 entity,  float percentageDone) {
        baseValue = entity.j();
    }

    protected void applyWave(c_2 entity,  float percentageDone, float timeInSec) {
        // Amplitude moves from start to end as the modifier progresses
        float curAplitude = startAmplitude + (endAmplitude - startAmplitude) * percentageDone;

        float angle = (float) Math.sin(timeInSec);
        entity.c(baseValue + (curAplitude * angle));
    }
}
