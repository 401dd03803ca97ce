package org.andengine.c.b.b;

// Stand-in for the engine's alpha particle initializer.
public class a extends c {
    public a(float alpha) {
        super(alpha, alpha);
    }

    public a(float minimum, float maximum) {
        super(minimum, maximum);
    }

    @Override
    void a(org.andengine.c.b.d particle, float value) {
        particle.a().f(value);
    }
}
