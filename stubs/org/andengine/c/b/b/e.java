package org.andengine.c.b.b;

// Stand-in for the engine's colour particle initializer.
public class e implements g {
    private final float red;
    private final float green;
    private final float blue;

    public e(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public void a(org.andengine.c.b.d particle) {
        particle.a().a(red, green, blue);
    }
}
