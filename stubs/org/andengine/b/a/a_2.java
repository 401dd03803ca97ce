package org.andengine.b.a;

// Stand-in for the engine's camera: the part of the scene that the screen shows. Nothing is drawn
// here, so its bounds have no reader.
public class a_2 {
    public a_2(float x, float y, float width, float height) {
    }

    public void a(float x, float y, float width, float height) {
    }
}
