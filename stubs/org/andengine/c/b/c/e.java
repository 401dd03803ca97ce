package org.andengine.c.b.c;

// Stand-in for the engine's colour particle modifier: red, green and blue each go from one
// number to another.
public class e extends b {
    private final float fromGreen;
    private final float toGreen;
    private final float fromBlue;
    private final float toBlue;

    public e(float fromTime, float toTime, float fromRed, float toRed, float fromGreen, float toGreen,
             float fromBlue, float toBlue) {
        super(fromTime, toTime, fromRed, toRed);
        this.fromGreen = fromGreen;
        this.toGreen = toGreen;
        this.fromBlue = fromBlue;
        this.toBlue = toBlue;
    }

    @Override
    void a(org.andengine.c.f.e entity, float percentageDone, float red) {
        entity.a(red, fromGreen + (toGreen - fromGreen) * percentageDone,
                fromBlue + (toBlue - fromBlue) * percentageDone);
    }
}
