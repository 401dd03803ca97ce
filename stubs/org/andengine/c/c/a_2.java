package org.andengine.c.c;

// Stand-in for the engine's rectangle: a plain coloured entity.
public class a_2 extends org.andengine.c.a_2 {
    public a_2(float x, float y, float width, float height, org.andengine.opengl.d.e bufferManager) {
        super(x, y, width, height);
    }
}
