package org.andengine.opengl.c.c;

// Stand-in for the engine's tiled texture region: an image cut into columns and rows of tiles.
public class f extends b {
    private final int tileCount;

    public f(int width, int height, int columns, int rows) {
        super(width, height);
        this.tileCount = columns * rows;
    }

    public int getTileCount() {
        return tileCount;
    }
}
