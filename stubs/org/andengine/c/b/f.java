package org.andengine.c.b;

import java.util.ArrayList;
import java.util.Random;

// Stand-in for the engine's sprite particle system: while spawning is on it spawns particles in
// its emitter's shape at a rate between its bounds, up to its maximum, starts each with its
// initializers, runs its modifiers over each particle's life, and drops expired particles.
public class f extends org.andengine.c.a_2 {
    private static final Random random = new Random();
    private final org.andengine.c.b.a.b shape;
    private final float rateMinimum;
    private final float rateMaximum;
    private final int particlesMaximum;
    private final org.andengine.opengl.c.c.b region;
    private final org.andengine.opengl.d.e bufferManager;
    private final ArrayList<org.andengine.c.b.b.g> initializers = new ArrayList<org.andengine.c.b.b.g>();
    private final ArrayList<org.andengine.c.b.c.b> modifiers = new ArrayList<org.andengine.c.b.c.b>();
    private final ArrayList<d> particles = new ArrayList<d>();
    private boolean spawning = true;
    private float toSpawn;

    public f(org.andengine.c.b.a.b shape, float rateMinimum, float rateMaximum, int particlesMaximum,
             org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e bufferManager) {
        this.shape = shape;
        this.rateMinimum = rateMinimum;
        this.rateMaximum = rateMaximum;
        this.particlesMaximum = particlesMaximum;
        this.region = region;
        this.bufferManager = bufferManager;
    }

    public void a(org.andengine.c.b.b.g initializer) {
        initializers.add(initializer);
    }

    public void a(org.andengine.c.b.c.b modifier) {
        modifiers.add(modifier);
    }

    // spawning enabled
    public void d(boolean spawning) {
        this.spawning = spawning;
    }

    // reset: no particles
    @Override
    public void a() {
        super.a();
        particles.clear();
        toSpawn = 0.0f;
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);
        for (d particle : new ArrayList<d>(particles)) {
            particle.age += pSecondsElapsed;
            if (particle.expireTime > 0.0f && particle.age >= particle.expireTime) {
                particles.remove(particle);
                continue;
            }
            org.andengine.c.f.e entity = particle.a();
            entity.b(entity.i() + particle.velocityX * pSecondsElapsed, entity.j() + particle.velocityY * pSecondsElapsed);
            for (org.andengine.c.b.c.b modifier : modifiers) {
                modifier.onUpdate(particle);
            }
            entity.a_(pSecondsElapsed);
        }
        if (spawning) {
            toSpawn += (rateMinimum + random.nextFloat() * (rateMaximum - rateMinimum)) * pSecondsElapsed;
            while (toSpawn >= 1.0f && particles.size() < particlesMaximum) {
                spawn();
                toSpawn -= 1.0f;
            }
            // In this stub the backlog of particles still to spawn is capped at one. AndEngine's
            // particle system keeps the whole remainder, which grows while the maximum is reached,
            // so it can spawn a burst once particles expire or after a long frame.
            toSpawn = Math.min(toSpawn, 1.0f);
        }
    }

    private void spawn() {
        float[] position = shape.getPosition();
        d particle = new d(new org.andengine.c.f.e(position[0], position[1], region.getWidth(),
                region.getHeight(), region, bufferManager));
        for (org.andengine.c.b.b.g initializer : initializers) {
            initializer.a(particle);
        }
        particles.add(particle);
    }
}
