package org.andengine.c.b.a;

// Stand-in for the engine's circle particle emitter.
public class d extends b {
    private final float radius;

    public d(float centerX, float centerY, float radius) {
        super(centerX, centerY);
        this.radius = radius;
    }

    @Override
    public float[] getPosition() {
        double angle = random.nextDouble() * 2.0 * Math.PI;
        float distance = (float) Math.sqrt(random.nextDouble()) * radius;
        return new float[] {centerX + distance * (float) Math.cos(angle), centerY + distance * (float) Math.sin(angle)};
    }
}
