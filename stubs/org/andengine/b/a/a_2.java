package org.andengine.b.a;

// Stand-in for the engine's camera: the part of the scene that the screen shows.
public class a_2 {
    private float x;
    private float y;
    private float width;
    private float height;

    public a_2(float x, float y, float width, float height) {
        a(x, y, width, height);
    }

    public void a(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
