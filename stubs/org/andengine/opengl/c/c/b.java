package org.andengine.opengl.c.c;

// Stand-in for the engine's texture region: where an image lies in its atlas.
public class b {
    private int x;
    private int y;
    private final int width;
    private final int height;

    public b(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
