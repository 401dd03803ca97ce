package org.andengine.opengl.c.c;

// Stand-in for the engine's texture region: the size of an image in its atlas.
public class b {
    private final int width;
    private final int height;

    public b(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
