package org.andengine.d.a.b;

// Stand-in for the engine's colour.
public class a {
    public static final a b_3 = new a(0.0f, 0.0f, 0.0f);

    public final float red;
    public final float green;
    public final float blue;

    public a(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
