package org.andengine.c.b.a;

// Stand-in for the engine's rectangle particle emitter.
public class f extends b {
    private final float width;
    private final float height;

    public f(float centerX, float centerY, float width, float height) {
        super(centerX, centerY);
        this.width = width;
        this.height = height;
    }

    // moves the centre to that x
    public void d(float centerX) {
        this.centerX = centerX;
    }

    @Override
    public float[] getPosition() {
        return new float[] {centerX + (random.nextFloat() - 0.5f) * width, centerY + (random.nextFloat() - 0.5f) * height};
    }
}
