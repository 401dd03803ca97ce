package org.andengine.c.f;

// Stand-in for the engine's animated sprite: steps through the tiles of its tiled region.
public class a_2 extends e {
    private long tileDurationMillis;
    private float elapsed;
    private int currentTile;

    public a_2(float x, float y, float width, float height, org.andengine.opengl.c.c.f region,
               org.andengine.opengl.d.e bufferManager) {
        super(x, y, width, height, region, bufferManager);
    }

    // animate, each tile showing for that many milliseconds, for ever
    public void a(long tileDurationMillis) {
        this.tileDurationMillis = tileDurationMillis;
        elapsed = 0.0f;
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);
        if (tileDurationMillis > 0) {
            elapsed += pSecondsElapsed;
            long step = (long) (elapsed * 1000.0f) / tileDurationMillis;
            currentTile = (int) (step % ((org.andengine.opengl.c.c.f) region).getTileCount());
        }
    }
}
