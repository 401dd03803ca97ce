package org.andengine.c.b.b;

// Stand-in for the engine's rotation particle initializer.
public class h implements g {
    private final float rotation;

    public h(float rotation) {
        this.rotation = rotation;
    }

    @Override
    public void a(org.andengine.c.b.d particle) {
        particle.a().d(rotation);
    }
}
