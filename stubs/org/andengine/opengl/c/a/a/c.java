package org.andengine.opengl.c.a.a;

import java.util.ArrayList;

// Stand-in for the engine's buildable texture atlas: images are added first, and building places
// them all.
public class c extends a_2 {
    final ArrayList<org.andengine.opengl.c.c.b> regions = new ArrayList<org.andengine.opengl.c.c.b>();

    public c(org.andengine.opengl.c.e textureManager, int width, int height,
             org.andengine.opengl.c.b.a pixelFormat) {
        super(textureManager, width, height, pixelFormat);
    }

    public c(org.andengine.opengl.c.e textureManager, int width, int height,
             org.andengine.opengl.c.f options) {
        super(textureManager, width, height, null);
    }

    public c(org.andengine.opengl.c.e textureManager, int width, int height,
             org.andengine.opengl.c.b.a pixelFormat, org.andengine.opengl.c.f options) {
        super(textureManager, width, height, pixelFormat);
    }

    /**
     * Building here only checks that the regions fit and gives them no positions, unlike the
     * engine's build, which places each one.
     */
    public void a(org.andengine.opengl.c.a.b.a.a builder) throws org.andengine.opengl.c.a.b.a.f {
        builder.pack(width, height, regions);
    }
}
