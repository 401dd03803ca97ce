package org.andengine.c.b.b;

import java.util.Random;

// Stand-in for the engine's range initializer: each particle gets a value picked between a
// minimum and a maximum.
abstract class c implements g {
    private static final Random random = new Random();
    private final float minimum;
    private final float maximum;

    c(float minimum, float maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }

    @Override
    public void a(org.andengine.c.b.d particle) {
        a(particle, minimum + random.nextFloat() * (maximum - minimum));
    }

    abstract void a(org.andengine.c.b.d particle, float value);
}
