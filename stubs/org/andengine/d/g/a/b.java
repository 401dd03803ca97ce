package org.andengine.d.g.a;

// Stand-in for the engine's quadratic in and out ease function.
public class b implements h {
    private static final b instance = new b();

    public static b a() {
        return instance;
    }

    @Override
    public float getPercentage(float percentageDone) {
        return (percentageDone < 0.5f) ? 2.0f * percentageDone * percentageDone : 1.0f - 2.0f * (1.0f - percentageDone) * (1.0f - percentageDone);
    }
}
