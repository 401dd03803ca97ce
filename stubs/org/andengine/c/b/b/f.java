package org.andengine.c.b.b;

// Stand-in for the engine's expire particle initializer.
public class f extends c {
    public f(float lifeTime) {
        super(lifeTime, lifeTime);
    }

    public f(float minimum, float maximum) {
        super(minimum, maximum);
    }

    @Override
    void a(org.andengine.c.b.d particle, float value) {
        particle.setExpireTime(value);
    }
}
