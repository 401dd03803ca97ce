package org.andengine.c.b;

// Stand-in for the engine's batched sprite particle system, which works as f does.
public class a_2 extends f {
    public a_2(org.andengine.c.b.a.b shape, float rateMinimum, float rateMaximum, int particlesMaximum,
               org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e bufferManager) {
        super(shape, rateMinimum, rateMaximum, particlesMaximum, region, bufferManager);
    }

    // Sets the blend function, which only drawing uses.
    public void a(int sourceFactor, int destinationFactor) {
    }
}
