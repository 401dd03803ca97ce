package org.andengine.c.b.b;

// Stand-in for the engine's scale particle initializer.
public class i extends c {
    public i(float minimum, float maximum) {
        super(minimum, maximum);
    }

    @Override
    void a(org.andengine.c.b.d particle, float value) {
        particle.a().e(value);
    }
}
