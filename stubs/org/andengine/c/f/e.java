package org.andengine.c.f;

// Stand-in for the engine's sprite: an entity that shows a texture region.
public class e extends org.andengine.c.a_2 {
    final org.andengine.opengl.c.c.b region;

    public e(float x, float y, float width, float height, org.andengine.opengl.c.c.b region,
             org.andengine.opengl.d.e bufferManager) {
        super(x, y, width, height);
        this.region = region;
    }
}
