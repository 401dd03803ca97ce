package org.andengine.c.b.a;

import java.util.Random;

// Stand-in for the engine's particle emitter: the shape around a centre that particles start in.
public abstract class b {
    static final Random random = new Random();
    float centerX;
    final float centerY;

    b(float centerX, float centerY) {
        this.centerX = centerX;
        this.centerY = centerY;
    }

    // a random point in the shape, as {x, y}
    public abstract float[] getPosition();
}
