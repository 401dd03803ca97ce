package org.andengine.c.b.c;

// Stand-in for the engine's particle modifier: between two ages of a particle, a value goes
// from one number to another.
public abstract class b {
    private final float fromTime;
    private final float toTime;
    private final float from;
    private final float to;

    b(float fromTime, float toTime, float from, float to) {
        this.fromTime = fromTime;
        this.toTime = toTime;
        this.from = from;
        this.to = to;
    }

    public void onUpdate(org.andengine.c.b.d particle) {
        float age = particle.getAge();
        if (age >= fromTime && age <= toTime) {
            float percentageDone = (age - fromTime) / (toTime - fromTime);
            a(particle.a(), percentageDone, from + (to - from) * percentageDone);
        }
    }

    abstract void a(org.andengine.c.f.e entity, float percentageDone, float value);
}
