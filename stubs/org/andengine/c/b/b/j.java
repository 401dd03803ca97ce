package org.andengine.c.b.b;

import java.util.Random;

// Stand-in for the engine's velocity particle initializer: x and y speeds picked in their ranges.
public class j implements g {
    private static final Random random = new Random();
    private final float minimumX;
    private final float maximumX;
    private final float minimumY;
    private final float maximumY;

    public j(float minimumX, float maximumX, float minimumY, float maximumY) {
        this.minimumX = minimumX;
        this.maximumX = maximumX;
        this.minimumY = minimumY;
        this.maximumY = maximumY;
    }

    @Override
    public void a(org.andengine.c.b.d particle) {
        particle.setVelocity(minimumX + random.nextFloat() * (maximumX - minimumX),
                minimumY + random.nextFloat() * (maximumY - minimumY));
    }
}
