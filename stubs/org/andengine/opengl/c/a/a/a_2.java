package org.andengine.opengl.c.a.a;

// Stand-in for the engine's bitmap texture atlas: a texture of a fixed size that images are put in.
public class a_2 {
    final int width;
    final int height;

    public a_2(org.andengine.opengl.c.e textureManager, int width, int height,
               org.andengine.opengl.c.b.a pixelFormat) {
        this.width = width;
        this.height = height;
    }

    // Loads the atlas into the texture manager; with nothing drawn there is nothing to upload.
    public void f() {
    }
}
