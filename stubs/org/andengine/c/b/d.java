package org.andengine.c.b;

// Stand-in for the engine's particle: a sprite with a velocity, an age and a time to expire.
public class d {
    private final org.andengine.c.f.e entity;
    float velocityX;
    float velocityY;
    float age;
    float expireTime;

    d(org.andengine.c.f.e entity) {
        this.entity = entity;
    }

    // the particle's entity
    public org.andengine.c.f.e a() {
        return entity;
    }

    public void setVelocity(float velocityX, float velocityY) {
        this.velocityX = velocityX;
        this.velocityY = velocityY;
    }

    public void setExpireTime(float expireTime) {
        this.expireTime = expireTime;
    }

    public float getAge() {
        return age;
    }
}
