/*
 * Runs an animated live wallpaper: it loads textures, builds up to three scenes and scrolls them
 * with a parallax effect. Each scene is one background layer, kept in layerList under
 * parallaxLayer, plus one foreground container, kept in childList under sceneRoot. One override
 * reads the display size and makes the viewport, one loads the texture atlases, one creates
 * mainScene, and the populate override then fills mainScene through buildScene. The textures, the
 * mainScene field and the display size must therefore all be set before buildScene runs. Two
 * inputs write parallaxProgress: the page scroller's onPositionChanged and the six-argument offset
 * override. updateParallax reads it to ease parallaxLayer, sceneRoot and the sprites that follow
 * them. swapLayers fades one scene's layer and child out and the other's in, starting or stopping
 * the emitters that belong to them, and a tap on the layer whose g() is 1 launches a shooting star
 * across it.
 */
package com.ixvalia.oilandgaslwp;

import android.content.res.Configuration;
import android.opengl.GLES20;
import android.util.DisplayMetrics;
import android.util.Log;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

import org.andengine.c.b.b.a;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;

/**
 * The class registers itself as a ScrollListener with pageScroller in onCreate, and onCreateEngine
 * passes it twice to OilWallpaperEngine. Every field below is per instance except screenWidth,
 * screenHeight, centerY and foregroundParallax, which are static.
 */
public class WallpaperService extends BaseLiveWallpaperService implements ScrollListener {

    /**
     * These start at 1200 × 1920 and are replaced by the real display size in a().
     * onConfigurationChanged swaps them when the screen shape flips. Being static, they are shared
     * by every instance and read by other classes without a reference.
     */
    public static int screenWidth = 1200;
    public static int screenHeight = 1920;

    /**
     * Half of screenHeight, rounded down. It is the vertical position of the layers,
     * parallaxLayer, sceneRoot, the overlay, the dialog and the blizzard shape.
     */
    private static float centerY;
    /**
     * buildScene replaces the 0.4 start value with 0.4 × resolutionScale. updateParallax adds it
     * to zoomFactor as sceneRoot's multiplier, so the foreground moves (zoomFactor +
     * foregroundParallax) times the offset while parallaxLayer moves only zoomFactor times it.
     */
    private static float foregroundParallax = 0.4f;

    /**
     * The resource override fills every texture field in this group, and buildScene reads them.
     * The resources must therefore load before the scene is built, or the sprites would be given
     * null textures.
     */
    private org.andengine.opengl.c.c.b pumpBase;
    private org.andengine.opengl.c.c.b pumpRotor;
    private org.andengine.opengl.c.c.b pumpTicker;
    private org.andengine.opengl.c.c.b pumpBalka;
    private org.andengine.opengl.c.c.b verticalMovingPart;
    private org.andengine.opengl.c.c.b groundTexture0;
    private org.andengine.opengl.c.c.b groundTexture1;
    private org.andengine.opengl.c.c.b reedTexture;
    private org.andengine.opengl.c.c.b windmillBaseTexture;
    private org.andengine.opengl.c.c.b windmillPropellerTexture;
    private org.andengine.opengl.c.c.b sunTexture;
    /**
     * The four sky textures have a different type from the other textures and are loaded through
     * the asset manager with extra arguments. They are drawn by the four sprites that skyFrame
     * holds.
     */
    private org.andengine.opengl.c.c.f skyTopLeftTexture;
    private org.andengine.opengl.c.c.f skyTopRightTexture;
    private org.andengine.opengl.c.c.f skyBottomLeftTexture;
    private org.andengine.opengl.c.c.f skyBottomRightTexture;
    private org.andengine.opengl.c.c.b platformTexture;
    private org.andengine.opengl.c.c.b fireParticleTexture;
    private org.andengine.opengl.c.c.b starTexture;
    private org.andengine.opengl.c.c.b bulbRedTexture;
    private org.andengine.opengl.c.c.b bulbBlueTexture;
    private org.andengine.opengl.c.c.b bulbYellowTexture;
    private org.andengine.opengl.c.c.b icebergTexture;
    private org.andengine.opengl.c.c.b windowLightTopTexture;
    private org.andengine.opengl.c.c.b windowLightCenterTexture;
    private org.andengine.opengl.c.c.b windowLightRightTexture;

    /**
     * This emitter is created only in buildScene's showScene1 block and is attached to
     * platformSprite. swapLayers and buildScene use it whenever the layer in play has g() equal to
     * 1.
     */
    org.andengine.c.b.a_2 fireEmitter;
    private org.andengine.c.a_2 parallaxLayer;
    private org.andengine.c.f.e platformSprite;
    /**
     * The two lists run in parallel: index i of layerList and index i of childList belong to the
     * same scene. layerList entries hang off parallaxLayer, and childList entries hang off
     * sceneRoot.
     */
    ArrayList<org.andengine.c.a_2> layerList;
    ArrayList<org.andengine.c.a_2> childList;
    private org.andengine.c.a_2 skyFrame;
    private org.andengine.c.f.e icebergSprite;
    /**
     * These three are kept as fields so that updateParallax can move them. They are set only when
     * showScene0 is on, which is why updateParallax checks each one for null.
     */
    private org.andengine.c.a_2 pumpSpriteLeft;
    private org.andengine.c.a_2 pumpSpriteRight;
    private org.andengine.c.f.e groundSprite0;
    private org.andengine.c.f.e rigSprite;
    /**
     * projectorLightA, B and C, together with rigSprite, are created only when showScene2 is on.
     * swapLayers calls a(true) on them when the layer whose g() is 2 comes in and a(false) when it
     * leaves.
     */
    private org.andengine.c.f.e projectorLightA;
    private org.andengine.c.f.e projectorLightB;
    private org.andengine.c.f.e projectorLightC;
    /**
     * Both are created at the end of buildScene and attached to sceneRoot with a(false).
     * updateParallax moves them on every call, so it needs buildScene to have run first.
     */
    org.andengine.c.f.e dialogSprite;
    org.andengine.c.c.a_2 overlaySprite;
    // Horizontal centre of the background layer at the first page
    private float sceneOffsetX;
    /**
     * The blizzard shape is kept so that updateParallax can call d(...) on it with a new x. It
     * stays null when showBlizzard or showScene2 is off, and updateParallax guards for that.
     */
    org.andengine.c.b.a.f blizzardShape;
    org.andengine.c.b.f blizzardEmitter;
    org.andengine.c.b.a.f auroraShape;
    org.andengine.c.b.f auroraEmitter;
    /**
     * Created and given this as its listener in onCreate. After that, onPositionChanged receives
     * its position values.
     */
    PageScroller pageScroller;
    /**
     * Float, but taken from an int division, so it holds a whole number. Example: a width of 1081
     * gives 540.0.
     */
    private float halfScreenWidth;
    /**
     * True only when the height is strictly greater than the width, so a square screen counts as
     * landscape.
     */
    private boolean portraitMode;
    /**
     * Kept so that onConfigurationChanged can reset it to the swapped width and height.
     */
    private org.andengine.b.a.a_2 viewport;
    /**
     * Set by the create-scene override. The populate override builds into this field, so mainScene
     * must be created before the scene is populated.
     */
    org.andengine.c.d.e mainScene;
    private org.andengine.opengl.c.c.b scene1Background;
    private org.andengine.opengl.c.c.b scene2Background;
    private org.andengine.opengl.c.c.b scene3Background;
    private org.andengine.opengl.c.c.b rigTopTexture;
    private org.andengine.opengl.c.c.b auroraGreenTexture;
    private org.andengine.opengl.c.c.b auroraBlueTexture;
    private org.andengine.opengl.c.c.b auroraYellowTexture;
    private org.andengine.opengl.c.c.b blizzardParticleTexture;
    private org.andengine.opengl.c.c.b oneMoreRedBulbTexture;
    private org.andengine.opengl.c.c.b rigTopYellowLightTexture;
    private org.andengine.opengl.c.c.b projectorLightTexture;
    private org.andengine.opengl.c.c.b dialogTexture;
    /**
     * Foreground root. It holds every childList container, the overlay and the dialog, and
     * updateParallax eases it toward its target.
     */
    private org.andengine.c.a_2 sceneRoot;
    /**
     * Stays 1.0 in this class. Every parallax and shooting-star formula multiplies by it.
     */
    private float zoomFactor = 1.0f;
    /**
     * Starts at 0.5. onPositionChanged and the offset override write it; buildScene,
     * updateParallax and spawnShootingStar read it. The offsets that the lock test checks are 0,
     * 0.5 and 1.
     */
    private float parallaxProgress = 0.5f;
    /**
     * Stays 0 until buildScene sets it to screenHeight / 1080. Any sprite sized before then would
     * collapse to zero.
     */
    private float resolutionScale = 0.0f;
    /**
     * Once set to true, onPositionChanged stops writing parallaxProgress. Nothing in this class
     * sets it back to false.
     */
    private boolean parallaxLocked = false;
    /**
     * An index into layerList, not the number passed to the layer's a(...). Example: with
     * showScene0 off, index 0 is the layer built by the showScene1 block.
     */
    int activeScene = 0;
    float sceneElapsed = 0.0f;
    /**
     * Field initializers run in order of declaration, so initialScene copies activeScene's 0 and
     * nextScene becomes 1.
     */
    int initialScene = activeScene;
    int nextScene = initialScene + 1;
    /**
     * Each flag gates one block of buildScene. Turning one off shortens both lists and shifts the
     * indices of the scenes after it.
     */
    boolean showScene0 = true;
    boolean showScene1 = true;
    boolean showScene2 = true;
    boolean dropStarOnTap = true;
    /**
     * When off, buildScene creates no blizzard shape or emitter, and swapLayers, buildScene and
     * updateParallax skip them.
     */
    boolean showBlizzard = true;
    int sceneCount = 3;
    int sceneChangeTime = 10;
    long lastSpawnTime = 0L;
    /**
     * Applied to the layer coming in: o runs 0 to 1 over 0.7, then f(0.5), then n runs 45 to 0
     * over 0.7. The outgoing modifier below mirrors it: o runs 1 to 0, then g(5), then n runs 0 to
     * 45. The same instances are reused on every swap.
     */
    private final org.andengine.c.a.m incomingModifier = new org.andengine.c.a.m(new org.andengine.c.a.o(0.7f, 0.0f, 1.0f), new org.andengine.c.a.f(0.5f), new org.andengine.c.a.n(0.7f, 45.0f, 0.0f));
    private final org.andengine.c.a.m outgoingModifier = new LayerHideModifier(this, new org.andengine.c.a.o(0.7f, 1.0f, 0.0f), new org.andengine.c.a.g(5.0f), new org.andengine.c.a.n(0.7f, 0.0f, 45.0f));
    /**
     * The outgoing child gets o from 1 to 0 over 0.5. The incoming child gets o from 0 to 1 over
     * 1.0, so the new foreground takes twice as long as the old one takes to leave.
     */
    private final org.andengine.c.a.p outgoingChildModifier = new org.andengine.c.a.p(new org.andengine.c.a.o(0.5f, 1.0f, 0.0f));
    private final org.andengine.c.a.p incomingChildModifier = new org.andengine.c.a.p(new org.andengine.c.a.o(1.0f, 0.0f, 1.0f));

    /**
     * Set to true in onCreateEngine.
     */
    boolean engineCreated = false;

    /**
     * Brings in the layer at incomingIndex and takes out the one at outgoingIndex. Both index
     * layerList and childList, which buildScene fills in the same order. The incoming layer's
     * emitters and rig sprites are handled before the outgoing ones.
     */
    final void swapLayers(int incomingIndex, int outgoingIndex) {
        // Both indices must be below layerList.size(), and childList must be the same size, or get
        // throws. Equal indices are not rejected, and in that case the same layer and child
        // receive both the incoming and the outgoing modifier.
        org.andengine.c.a_2 incomingLayer = this.layerList.get(incomingIndex);
        org.andengine.c.a_2 outgoingLayer = this.layerList.get(outgoingIndex);
        // The emitter calls follow the layer's g() value, not its index. Scene 0's layer, whose
        // g() is 0, starts nothing.
        if (incomingLayer.g() == 1) {
            this.fireEmitter.b(false);
            this.fireEmitter.d(true);
        } else if (incomingLayer.g() == 2) {
            this.auroraEmitter.b(false);
            this.auroraEmitter.d(true);
            if (this.showBlizzard) {
                this.blizzardEmitter.b(false);
                this.blizzardEmitter.d(true);
            }

            this.rigSprite.a(true);
            this.projectorLightA.a(true);
            this.projectorLightB.a(true);
            this.projectorLightC.a(true);
        }

        // Leaving the layer whose g() is 2 mirrors entering it above: the rig and projector lights
        // get a(false) instead of a(true).
        if (outgoingLayer.g() == 2) {
            this.auroraEmitter.b(true);
            this.auroraEmitter.d(false);
            this.auroraEmitter.a();
            this.rigSprite.a(false);
            this.projectorLightA.a(false);
            this.projectorLightB.a(false);
            this.projectorLightC.a(false);
        }

        // a(true) is called only when d() returns false. A layer that already reports true is left
        // as it is.
        if (!incomingLayer.d()) {
            incomingLayer.a(true);
        }

        // The four modifiers are shared fields that a previous swap has already used. Each gets
        // c() before being attached again.
        this.incomingModifier.c();
        this.outgoingModifier.c();
        this.outgoingChildModifier.c();
        this.incomingChildModifier.c();
        // Each goes on the incoming or outgoing layer or child that its name gives.
        incomingLayer.a(this.incomingModifier);
        outgoingLayer.a(this.outgoingModifier);
        this.childList.get(outgoingIndex).a(this.outgoingChildModifier);
        this.childList.get(incomingIndex).a(this.incomingChildModifier);
    }

    @Override
    public org.andengine.b.c.c a() {
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        // Integer division: a width of 1081 gives 540, not 540.5. centerY is rounded the same way.
        this.halfScreenWidth = screenWidth / 2;
        centerY = screenHeight / 2;
        this.portraitMode = screenHeight > screenWidth;
        // The viewport spans from (0, 0) to the full width and height. onConfigurationChanged
        // later changes it in place through viewport.a(...).
        this.viewport = new org.andengine.b.a.a_2(0.0F, 0.0F, screenWidth, screenHeight);
        AppPrefs.getInstance().load(this);
        return new org.andengine.b.c.c(true, org.andengine.b.c.f.PORTRAIT_FIXED, new org.andengine.b.c.a.b(screenWidth, screenHeight), this.viewport);
    }

    @Override
    public void onPositionChanged(float position) {
        if (!this.parallaxLocked) {
            this.parallaxProgress = position;
        }

    }

    /**
     * Example: offsets 0, 0.5 and 1 leave the lock off. An offset of 0.25 sets it, after which
     * only this method drives parallaxProgress.
     */
    @Override
    public void a(float offsetX, float offsetY, float stepX, float stepY, int pixelOffsetX, int pixelOffsetY) {
        // Launchers that report intermediate offsets take over from the scroll listener
        if (offsetX != 0.0F && offsetX != 0.5F && offsetX != 1.0F && !this.parallaxLocked) {
            this.parallaxLocked = true;
        }

        // This assignment runs on every call, including before the lock is set. The first offset
        // that sets the lock therefore also takes effect immediately.
        this.parallaxProgress = offsetX;
    }

    /**
     * Spawns a shooting star when the active layer's g() is 1 and dropStarOnTap is on. x and y
     * are not used.
     */
    @Override
    protected void a(int x, int y) {
        // activeScene must index an existing layer. If every show flag is off, layerList is empty
        // and get throws.
        if (this.layerList.get(this.activeScene).g() == 1 && this.dropStarOnTap) {
            this.spawnShootingStar();
        }

    }

    /**
     * Builds everything in a fixed order: parallaxLayer and the background layers first, then
     * sceneRoot and one foreground block per enabled scene, then the overlay and dialog, and
     * finally the emitters of the starting layer. It reads the texture fields and the display
     * size, so the resource override and a() must run first.
     */
    public void buildScene(org.andengine.c.d.e entityContainer) {
        Log.i("oil_lwp", "Build scene");
        // All layout numbers are written for a 1920 × 1080 design and multiplied by this. Example:
        // a 1080 × 1920 portrait screen gives resolutionScale 1920 / 1080 ≈ 1.778,
        // foregroundParallax ≈ 0.711, and sceneOffsetX = (960 − 400) × 1.778 ≈ 995.6.
        this.resolutionScale = screenHeight / 1080.0F;
        // Landscape example: a 1920 × 1080 screen gives resolutionScale 1.0, foregroundParallax
        // 0.4 and sceneOffsetX 960 − 400 = 560.
        foregroundParallax = 0.4f * this.resolutionScale;
        sceneOffsetX = 1920.0f * this.resolutionScale * 0.5f - 400.0f * this.resolutionScale;

        // In portrait the layer starts from sceneOffsetX, and updateParallax later eases it toward
        // its target. In landscape it sits at halfScreenWidth, and updateParallax never moves it.
        if (this.portraitMode) {
            this.parallaxLayer = new org.andengine.c.a_2(sceneOffsetX + this.parallaxProgress * this.zoomFactor, centerY, 1920.0f * this.resolutionScale, 1080.0f * this.resolutionScale);
        } else {
            this.parallaxLayer = new org.andengine.c.a_2(halfScreenWidth, centerY, 1920.0f * this.resolutionScale, 1080.0f * this.resolutionScale);
        }


        // Each block passes a fixed number (0, 1 or 2) through the new layer's a(...), whatever
        // position the layer ends up at in layerList. swapLayers and the tap handler test g()
        // against 1 and 2.
        this.layerList = new ArrayList<>();
        if (this.showScene0) {
            // Each layer is centred at 960 × resolutionScale, which is half of its 1920 ×
            // resolutionScale width.
            this.layerList.add(new org.andengine.c.f.e(960.0f * this.resolutionScale, centerY, 1920.0f * this.resolutionScale, 1080.0f * this.resolutionScale, this.scene2Background, h.g()));
            this.layerList.get(this.layerList.size() - 1).a(0);
        }

        if (this.showScene1) {
            this.layerList.add(new org.andengine.c.f.e(960.0f * this.resolutionScale, centerY, 1920.0f * this.resolutionScale, 1080.0f * this.resolutionScale, this.scene1Background, h.g()));
            this.layerList.get(this.layerList.size() - 1).a(1);
        }

        if (this.showScene2) {
            this.layerList.add(new org.andengine.c.f.e(960.0f * this.resolutionScale, centerY, 1920.0f * this.resolutionScale, 1080.0f * this.resolutionScale, this.scene3Background, h.g()));
            this.layerList.get(this.layerList.size() - 1).a(2);
        }

        // Every layer starts at 0 through f and e and is attached to parallaxLayer. Only the
        // active layer is raised to 1 just below, so the other layers start at 0.
        for (org.andengine.c.a_2 layer : this.layerList) {
            layer.f(0.0F);
            layer.e(0.0F);
            this.parallaxLayer.b(layer);
        }

        this.layerList.get(this.activeScene).f(1.0F);
        this.layerList.get(this.activeScene).e(1.0F);
        entityContainer.b(this.parallaxLayer);
        // Centred at (halfScreenWidth, centerY) with the same design-size box as parallaxLayer.
        // Everything added to it is positioned inside that box.
        this.sceneRoot = new org.andengine.c.a_2(this.halfScreenWidth, centerY, 1920.0F * this.resolutionScale, 1080.0F * this.resolutionScale);
        this.childList = new ArrayList<>();
        if (this.showScene0) {
            // One new container per enabled scene. Afterwards childList.size() − 1 is the index of
            // this scene in both lists. Example: with only showScene1 and showScene2 on, the
            // showScene1 block uses index 0.
            this.childList.add(new org.andengine.c.a_2());
            org.andengine.c.f.e sunSprite = new org.andengine.c.f.e(1150.0f * this.resolutionScale, 350.0f * this.resolutionScale, 200.0f * this.resolutionScale, 200.0f * this.resolutionScale, this.sunTexture, h.g());
            // The sun goes from 350 to 200 design units over 40, waits 5, returns from 200 to 350
            // over 40 and waits 5, for a 90-unit cycle. It starts at the sun's own y of 350 ×
            // resolutionScale.
            org.andengine.c.a.p sunPath = new org.andengine.c.a.p(new org.andengine.c.a.l(40.0f, 350.0f * this.resolutionScale, 200.0f * this.resolutionScale), new org.andengine.c.a.b(5.0f), new org.andengine.c.a.l(40.0f, 200.0f * this.resolutionScale, 350.0f * this.resolutionScale), new org.andengine.c.a.b(5.0f));
            sunSprite.a(new org.andengine.c.a.j(sunPath));
            // Three pumps share the same five textures. The last argument (0, 1 or 2) differs for
            // each, and e(...) gives them 0.95, 0.65 and 0.5 times resolutionScale.
            org.andengine.c.a_2 frontPump = PumpFactory.buildPump(410.0f * this.resolutionScale, 440.0f * this.resolutionScale, this.pumpBase, this.pumpRotor, this.pumpTicker, this.pumpBalka, this.verticalMovingPart, h.g(), 0);
            frontPump.e(0.95f * this.resolutionScale);
            // The x values 860, 1100 and 1440 are repeated in updateParallax as these sprites'
            // targets at zero offset. Change them in both places together.
            this.pumpSpriteLeft = PumpFactory.buildPump(860.0f * this.resolutionScale, 380.0f * this.resolutionScale, this.pumpBase, this.pumpRotor, this.pumpTicker, this.pumpBalka, this.verticalMovingPart, h.g(), 1);
            this.pumpSpriteLeft.e(0.65f * this.resolutionScale);
            this.pumpSpriteRight = PumpFactory.buildPump(1100.0f * this.resolutionScale, 310.0f * this.resolutionScale, this.pumpBase, this.pumpRotor, this.pumpTicker, this.pumpBalka, this.verticalMovingPart, h.g(), 2);
            this.pumpSpriteRight.e(0.5f * this.resolutionScale);
            this.groundSprite0 = new org.andengine.c.f.e(1440.0f * this.resolutionScale, 290.0f * this.resolutionScale, 951.0f * this.resolutionScale, 177.0f * this.resolutionScale, this.groundTexture0, h.g());
            org.andengine.c.f.e windmillBase;
            // The windmill base is built at x 600 × resolutionScale in portrait and 680 ×
            // resolutionScale in landscape. The propeller is its child, so it follows the base.
            if (this.portraitMode) {
                windmillBase = new org.andengine.c.f.e(600.0f * this.resolutionScale, 230.0f * this.resolutionScale, 170.0f * this.resolutionScale, 314.0f * this.resolutionScale, this.windmillBaseTexture, h.g());
            } else {
                windmillBase = new org.andengine.c.f.e(680.0f * this.resolutionScale, 230.0f * this.resolutionScale, 170.0f * this.resolutionScale, 314.0f * this.resolutionScale, this.windmillBaseTexture, h.g());
            }
            windmillBase.d(4.0F);
            // The propeller's x of 85 is half of the base's 170 width, which centres it
            // horizontally on the base. Its n(30, 0, 360) runs inside a j(...) wrapper.
            org.andengine.c.f.e windmillPropeller = new org.andengine.c.f.e(85.0f * this.resolutionScale, 275.0f * this.resolutionScale, 488.0f * this.resolutionScale, 488.0f * this.resolutionScale, this.windmillPropellerTexture, h.g());
            windmillPropeller.a(new org.andengine.c.a.j(new org.andengine.c.a.n(30.0F, 0.0F, 360.0F)));
            windmillBase.b(windmillPropeller);
            this.groundSprite0.b(windmillBase);
            // sceneOffsetX + 400 × resolutionScale works out to 960 × resolutionScale, the centre
            // of the 1920-wide layer. Example: 1706.7 at a resolutionScale of 1.778.
            org.andengine.c.f.e groundSprite1 = new org.andengine.c.f.e(sceneOffsetX + 400.0F * this.resolutionScale, 210.0F * this.resolutionScale, 1920.0F * this.resolutionScale, 279.0F * this.resolutionScale, this.groundTexture1, h.g());
            ArrayList<org.andengine.c.a_2> reeds = new ArrayList<>();
            // Each reed hangs from the top of a taller holder so it sways around its base
            org.andengine.c.a_2 reed0 = new org.andengine.c.a_2(1435.0f * this.resolutionScale, 207.0f * this.resolutionScale, 16.0f * this.resolutionScale, 512.0f * this.resolutionScale);
            // At resolutionScale 1, the holder is 16 × 512 and the reed sprite is centred at (8,
            // 384), so it fills the holder's upper half from 256 to 512. reed1 repeats this at 1.1
            // times the size, with the reed centred at (8.8, 422.4).
            reed0.b(new org.andengine.c.f.e(8.0f * this.resolutionScale, 512.0f * this.resolutionScale - 256.0f * this.resolutionScale * 0.5F, 16.0f * this.resolutionScale, 256.0f * this.resolutionScale, this.reedTexture, h.g()));
            reeds.add(reed0);
            org.andengine.c.a_2 reed1 = new org.andengine.c.a_2(1418.0f * this.resolutionScale, 175.0f * this.resolutionScale, 16.0f * this.resolutionScale * 1.1F, 512.0f * this.resolutionScale * 1.1F);
            reed1.b(new org.andengine.c.f.e(16.0f * this.resolutionScale * 1.1F * 0.5F, 512.0f * this.resolutionScale * 1.1F - 256.0f * this.resolutionScale * 1.1F * 0.5F, 16.0f * this.resolutionScale * 1.1F, 256.0f * this.resolutionScale * 1.1F, this.reedTexture, h.g()));
            reeds.add(reed1);
            org.andengine.c.a_2 reed2 = new org.andengine.c.a_2(1400.0f * this.resolutionScale, 235.0f * this.resolutionScale, 16.0f * this.resolutionScale, 512.0f * this.resolutionScale);
            reed2.b(new org.andengine.c.f.e(16.0f * this.resolutionScale * 0.5F, 512.0f * this.resolutionScale - 256.0f * this.resolutionScale * 0.5F, 16.0f * this.resolutionScale, 256.0f * this.resolutionScale, this.reedTexture, h.g()));
            reeds.add(reed2);
            org.andengine.c.a_2 reed3 = new org.andengine.c.a_2(1386.0f * this.resolutionScale, 180.0f * this.resolutionScale, 16.0f * this.resolutionScale * 0.9F, 512.0f * this.resolutionScale * 0.9F);
            reed3.b(new org.andengine.c.f.e(16.0f * this.resolutionScale * 0.9F * 0.5F, 512.0f * this.resolutionScale * 0.9F - 256.0f * this.resolutionScale * 0.9F * 0.5F, 16.0f * this.resolutionScale * 0.9F, 256.0f * this.resolutionScale * 0.9F, this.reedTexture, h.g()));
            reeds.add(reed3);
            org.andengine.c.a_2 reed4 = new org.andengine.c.a_2(1368.0f * this.resolutionScale, 215.0f * this.resolutionScale, 16.0f * this.resolutionScale * 0.93F, 512.0f * this.resolutionScale * 0.93F);
            reed4.b(new org.andengine.c.f.e(16.0f * this.resolutionScale * 0.93F * 0.5F, 512.0f * this.resolutionScale * 0.93F - 256.0f * this.resolutionScale * 0.93F * 0.5F, 16.0f * this.resolutionScale * 0.93F, 256.0f * this.resolutionScale * 0.93F, this.reedTexture, h.g()));
            reeds.add(reed4);
            org.andengine.c.a_2 reed5 = new org.andengine.c.a_2(1352.0f * this.resolutionScale, 205.0f * this.resolutionScale, 16.0f * this.resolutionScale * 0.95F, 512.0f * this.resolutionScale * 0.95F);
            reed5.b(new org.andengine.c.f.e(16.0f * this.resolutionScale * 0.95F * 0.5F, 512.0f * this.resolutionScale * 0.95F - 256.0f * this.resolutionScale * 0.95F * 0.5F, 16.0f * this.resolutionScale * 0.95F, 256.0f * this.resolutionScale * 0.95F, this.reedTexture, h.g()));
            reeds.add(reed5);
            // The scene-0 sprites go into this scene's background layer under parallaxLayer, not
            // into its child container.
            this.layerList.get(this.childList.size() - 1).b(sunSprite);
            this.layerList.get(this.childList.size() - 1).b(this.pumpSpriteRight);
            this.layerList.get(this.childList.size() - 1).b(this.groundSprite0);
            this.layerList.get(this.childList.size() - 1).b(this.pumpSpriteLeft);
            this.layerList.get(this.childList.size() - 1).b(groundSprite1);
            this.layerList.get(this.childList.size() - 1).b(frontPump);
            for (org.andengine.c.a_2 reed : reeds) {
                // Each reed gets its own random values: a sway time from 3 to 5, a forward angle
                // from 2 to 4 and a back angle from −1 to −2.
                float swayDuration = new Random().nextFloat() * 2.0f + 3.0f;
                float forwardAngle = new Random().nextFloat() * 2.0f + 2.0f;
                float backAngle = -(new Random().nextFloat() * 1.0f + 1.0f);
                // The three n steps run from backAngle to forwardAngle, then to forwardAngle +
                // 0.5, then back to backAngle. The sequence ends on the value it started from,
                // with pauses of 0.3 and 0.8 in between.
                reed.a(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.n(swayDuration, backAngle, forwardAngle, org.andengine.d.g.a.b.a()), new org.andengine.c.a.b(0.3f), new org.andengine.c.a.n(0.2f, forwardAngle, 0.5f + forwardAngle, org.andengine.d.g.a.f.a()), new org.andengine.c.a.b(0.8f), new org.andengine.c.a.n(2.0f, forwardAngle + 0.5f, backAngle, org.andengine.d.g.a.b.a()))));
                this.layerList.get(this.childList.size() - 1).b(reed);
            }

            // Scene 0 puts nothing in its child container, but the container is still added so
            // that the indices stay paired with layerList. swapLayers still gives it the child
            // modifiers.
            this.sceneRoot.b(this.childList.get(this.childList.size() - 1));
        }

        if (this.showScene1) {
            this.childList.add(new org.andengine.c.a_2());
            // The platform is centred at 0.538 × 1920 and 0.58 × 1080 design units, which is
            // 1032.96 and 626.4 before scaling. The bulbs, lights and fire emitter below use its
            // local space.
            this.icebergSprite = new org.andengine.c.f.e(393.0f * this.resolutionScale, 414.0f * this.resolutionScale, 797.0f * this.resolutionScale, 92.0f * this.resolutionScale, this.icebergTexture, h.g());
            this.platformSprite = new org.andengine.c.f.e(1920.0F * this.resolutionScale * 0.538F, 1080.0F * this.resolutionScale * 0.58F, 687.0F * this.resolutionScale, 648.0F * this.resolutionScale, this.platformTexture, h.g());
            // skyFrame's box and its four children are given in unscaled design units. The whole
            // group is then scaled at once through e(resolutionScale).
            this.skyFrame = new org.andengine.c.a_2(sceneOffsetX + 400.0F * this.resolutionScale, 185.0F * this.resolutionScale, 1920.0F, 370.0F);
            // The four sprites tile the frame: x 0–960 and 960–1920, with the bottom row spanning
            // 0–186 (centre 93, height 186) and the top row spanning 186–373 (centre 279.5, height
            // 187).
            org.andengine.c.f.a_2 topLeft = new org.andengine.c.f.a_2(480.0F, 279.5F, 960.0F, 187.0F, this.skyTopLeftTexture, h.g());
            org.andengine.c.f.a_2 topRight = new org.andengine.c.f.a_2(1440.0F, 279.5F, 960.0F, 187.0F, this.skyTopRightTexture, h.g());
            org.andengine.c.f.a_2 bottomLeft = new org.andengine.c.f.a_2(480.0F, 93.0F, 960.0F, 186.0F, this.skyBottomLeftTexture, h.g());
            org.andengine.c.f.a_2 bottomRight = new org.andengine.c.f.a_2(1440.0F, 93.0F, 960.0F, 186.0F, this.skyBottomRightTexture, h.g());
            // All four sky sprites receive the same a(50L), so they stay configured alike.
            topLeft.a(50L);
            topRight.a(50L);
            bottomLeft.a(50L);
            bottomRight.a(50L);
            this.skyFrame.b(topLeft);
            this.skyFrame.b(topRight);
            this.skyFrame.b(bottomLeft);
            this.skyFrame.b(bottomRight);
            this.skyFrame.e(this.resolutionScale);
            // Coordinates are inside platformSprite, which the emitter is attached to below. The
            // bulbs and window lights use the same space.
            org.andengine.c.b.a.d fireShape = new org.andengine.c.b.a.d(680.13F * this.resolutionScale, 554.04004F * this.resolutionScale, 4.0F * this.resolutionScale);
            // Passing GL_SRC_ALPHA and GL_ONE as the blend pair adds each fire particle's colour,
            // weighted by its alpha, to whatever is already drawn.
            this.fireEmitter = new org.andengine.c.b.a_2(fireShape, 10.0F, 20.0F, 100, this.fireParticleTexture, h.g());
            this.fireEmitter.a(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE);
            this.fireEmitter.a(new org.andengine.c.b.b.j(-10.0F * this.resolutionScale, -30.0F * this.resolutionScale, 18.0F * this.resolutionScale, 30.0F * this.resolutionScale));
            this.fireEmitter.a(new org.andengine.c.b.b.e(1.0F, 1.0F, 0.8F));
            this.fireEmitter.a(new a(0.7F));
            this.fireEmitter.a(new org.andengine.c.b.b.f(2.0F));
            this.fireEmitter.a(new org.andengine.c.b.c.h(0.0F, 2.0F, 0.4F * this.resolutionScale, 0.5F * this.resolutionScale));
            this.fireEmitter.a(new org.andengine.c.b.c.a(1.0F, 2.0F, 0.7F, 0.2F));
            // The three e(...) steps cover back-to-back time windows: 0–0.5, 0.5–1 and 1–1.5.
            this.fireEmitter.a(new org.andengine.c.b.c.e(0.0F, 0.5F, 1.0F, 0.98F, 1.0F, 0.75F, 0.8F, 0.2F));
            this.fireEmitter.a(new org.andengine.c.b.c.e(0.5F, 1.0F, 1.0F, 0.98F, 0.75F, 0.5F, 0.8F, 0.2F));
            this.fireEmitter.a(new org.andengine.c.b.c.e(1.0F, 1.5F, 0.98F, 0.0F, 0.5F, 0.0F, 0.3F, 0.0F));
            this.fireEmitter.a(new org.andengine.c.b.c.g(0.0F, 2.0F, 0.0F, 180.0F));
            // Built with d(false) and b(true). swapLayers and the end of buildScene flip it to
            // b(false) and d(true) when the layer whose g() is 1 becomes active.
            this.fireEmitter.d(false);
            this.fireEmitter.b(true);
            org.andengine.c.f.e redBulb0 = new org.andengine.c.f.e(470.595f * this.resolutionScale, 631.8f * this.resolutionScale, 50.0f * this.resolutionScale, 50.0f * this.resolutionScale, this.bulbRedTexture, h.g());
            org.andengine.c.f.e redBulb1 = new org.andengine.c.f.e(331.821f * this.resolutionScale, 638.928f * this.resolutionScale, 50.0f * this.resolutionScale * 0.8F, 50.0f * this.resolutionScale * 0.8F, this.bulbRedTexture, h.g());
            redBulb1.d(25.0F);
            org.andengine.c.f.e redBulb2 = new org.andengine.c.f.e(221.214f * this.resolutionScale, 594.864f * this.resolutionScale, 50.0f * this.resolutionScale * 0.7F, 50.0f * this.resolutionScale * 0.7F, this.bulbRedTexture, h.g());
            redBulb2.d(50.0F);
            // redBulb0 loops 0.1 + 1 + 0.1 + 1 = 2.2. redBulb1 uses the same four steps, starting
            // with a wait, so it keeps the same 2.2 length at a different phase. redBulb2's cycle
            // adds up to 2.9.
            redBulb0.a(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.a(0.1f, 0.0F, 1.0F), new org.andengine.c.a.b(1.0f), new org.andengine.c.a.a(0.1f, 1.0F, 0.0F), new org.andengine.c.a.b(1.0f))));
            redBulb1.a(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(1.0f), new org.andengine.c.a.a(0.1f, 0.0F, 1.0F), new org.andengine.c.a.b(1.0f), new org.andengine.c.a.a(0.1f, 1.0F, 0.0F))));
            redBulb2.a(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(0.3f), new org.andengine.c.a.a(0.15f, 0.0F, 1.0F), new org.andengine.c.a.b(1.2f), new org.andengine.c.a.a(0.15f, 1.0F, 0.0F), new org.andengine.c.a.b(1.1f))));
            // blueBulb0 gets two looping modifiers. The second one's o values scale with
            // resolutionScale; at 1.778 they run between 1.244 and 1.067.
            org.andengine.c.f.e blueBulb0 = new org.andengine.c.f.e(417.69598f * this.resolutionScale, 246.888f * this.resolutionScale, 60.0f * this.resolutionScale * 0.7F, 60.0f * this.resolutionScale * 0.7F, this.bulbBlueTexture, h.g());
            blueBulb0.a(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(0.6f),
                    new org.andengine.c.a.a(0.05F, 1.0F, 0.7F), new org.andengine.c.a.a(0.05F, 0.7F, 1.0F),
                    new org.andengine.c.a.b(0.7F), new org.andengine.c.a.a(0.03f, 1.0F, 0.8F),
                    new org.andengine.c.a.a(0.03f, 0.8F, 1.0F), new org.andengine.c.a.b(0.4F),
                    new org.andengine.c.a.a(0.3F, 1.0F, 0.8F), new org.andengine.c.a.b(1.2F),
                    new org.andengine.c.a.a(0.2F, 0.8F, 1.0F), new org.andengine.c.a.b(0.3F),
                    new org.andengine.c.a.a(0.07f, 1.0F, 0.7F), new org.andengine.c.a.a(0.2F, 0.7F, 1.0F),
                    new org.andengine.c.a.b(0.3F), new org.andengine.c.a.a(0.4F, 1.0F, 0.7F),
                    new org.andengine.c.a.b(0.6F), new org.andengine.c.a.a(0.2F, 0.7F, 1.0F))));
            blueBulb0.a(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(4.0F),
                    new org.andengine.c.a.o(1.0F, 0.7F * resolutionScale, 0.6F * resolutionScale),
                    new org.andengine.c.a.b(2.0F),
                    new org.andengine.c.a.o(2.0F, 0.6F * resolutionScale, 0.7F * resolutionScale))));
            // Same pattern as blueBulb0 with its own timings, rotated 50 through d(...). Its
            // second loop's o values are 0.6 and 0.5 times resolutionScale.
            org.andengine.c.f.e blueBulb1 = new org.andengine.c.f.e(61.83F * this.resolutionScale, 170.42401F * this.resolutionScale, 60.0F * this.resolutionScale * 0.6F, 60.0F * this.resolutionScale * 0.6F, this.bulbBlueTexture, h.g());
            blueBulb1.d(50.0F);
            blueBulb1.a(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(1.0F),
                    new org.andengine.c.a.a(0.05F, 1.0F, 0.7F), new org.andengine.c.a.a(0.05F, 0.7F, 1.0F),
                    new org.andengine.c.a.b(0.6F), new org.andengine.c.a.a(0.03f, 1.0F, 0.8F),
                    new org.andengine.c.a.a(0.03f, 0.8F, 1.0F), new org.andengine.c.a.b(0.5F),
                    new org.andengine.c.a.a(0.3F, 1.0F, 0.8F), new org.andengine.c.a.b(1.1F),
                    new org.andengine.c.a.a(0.2F, 0.8F, 1.0F), new org.andengine.c.a.b(0.5F),
                    new org.andengine.c.a.a(0.07f, 1.0F, 0.7F), new org.andengine.c.a.a(0.2F, 0.7F, 1.0F),
                    new org.andengine.c.a.b(0.4F), new org.andengine.c.a.a(0.4F, 1.0F, 0.7F),
                    new org.andengine.c.a.b(0.7F), new org.andengine.c.a.a(0.2F, 0.7F, 1.0F))));
            blueBulb1.a(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(5.0F), new org.andengine.c.a.o(1.0F, 0.6F * resolutionScale, 0.5F * resolutionScale), new org.andengine.c.a.b(4.0F), new org.andengine.c.a.o(2.0F, 0.5F * resolutionScale, 0.6F * resolutionScale))));
            org.andengine.c.f.e yellowBulb0 = new org.andengine.c.f.e(2.0F * this.resolutionScale, 424.43997F * this.resolutionScale, 15.0F * this.resolutionScale * 0.7F, 15.0F * this.resolutionScale * 0.7F, this.bulbYellowTexture, h.g());
            org.andengine.c.f.e yellowBulb1 = new org.andengine.c.f.e(9.0F * this.resolutionScale, 431.568F * this.resolutionScale, 15.0F * this.resolutionScale * 0.8F, 15.0F * this.resolutionScale * 0.8F, this.bulbYellowTexture, h.g());
            org.andengine.c.f.e yellowBulb2 = new org.andengine.c.f.e(73.509F * this.resolutionScale, 434.16F * this.resolutionScale, 15.0F * this.resolutionScale * 0.9F, 15.0F * this.resolutionScale * 0.9F, this.bulbYellowTexture, h.g());
            org.andengine.c.f.e yellowBulb3 = new org.andengine.c.f.e(113.355F * this.resolutionScale, 434.16F * this.resolutionScale, 15.0F * this.resolutionScale * 0.9F, 15.0F * this.resolutionScale * 0.9F, this.bulbYellowTexture, h.g());
            org.andengine.c.f.e yellowBulb4 = new org.andengine.c.f.e(143.58301F * this.resolutionScale, 428.976F * this.resolutionScale, 15.0F * this.resolutionScale * 0.8F, 15.0F * this.resolutionScale * 0.8F, this.bulbYellowTexture, h.g());
            // All five yellow loops total 1.4. Their leading waits step from 0 to 0.4 in 0.1
            // increments, so each bulb stays a fixed 0.1 behind the one before it.
            yellowBulb0.a(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.a(0.2F, 0.0F, 1.0F), new org.andengine.c.a.b(0.5f), new org.andengine.c.a.a(0.2F, 1.0F, 0.0F), new org.andengine.c.a.b(0.5f))));
            yellowBulb1.a(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(0.1f), new org.andengine.c.a.a(0.2F, 0.0F, 1.0F), new org.andengine.c.a.b(0.5f), new org.andengine.c.a.a(0.2F, 1.0F, 0.0F), new org.andengine.c.a.b(0.4f))));
            yellowBulb2.a(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(0.2f), new org.andengine.c.a.a(0.2F, 0.0F, 1.0F), new org.andengine.c.a.b(0.5f), new org.andengine.c.a.a(0.2F, 1.0F, 0.0F), new org.andengine.c.a.b(0.3f))));
            yellowBulb3.a(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(0.3f), new org.andengine.c.a.a(0.2F, 0.0F, 1.0F), new org.andengine.c.a.b(0.5f), new org.andengine.c.a.a(0.2F, 1.0F, 0.0F), new org.andengine.c.a.b(0.2f))));
            yellowBulb4.a(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(0.4f), new org.andengine.c.a.a(0.2F, 0.0F, 1.0F), new org.andengine.c.a.b(0.5f), new org.andengine.c.a.a(0.2F, 1.0F, 0.0F), new org.andengine.c.a.b(0.1f))));
            // Window lights and their blink modifiers, matched by index
            ArrayList<org.andengine.c.f.e> windowLights = new ArrayList<>();
            ArrayList<org.andengine.c.a.h> windowLightModifiers = new ArrayList<>();
            // Example cycle: the first light waits 15, blinks in over 0.1, holds 8, blinks out
            // over 0.1 and waits 2, for a total of 25.2. Each light has its own length, so they
            // drift apart.
            windowLights.add(new org.andengine.c.f.e(212.00821F * this.resolutionScale, 417.96F * this.resolutionScale, 12.0F * this.resolutionScale, 12.0F * this.resolutionScale, this.windowLightTopTexture, h.g()));
            windowLights.add(new org.andengine.c.f.e(184.116F * this.resolutionScale, 416.01602F * this.resolutionScale, 12.0F * this.resolutionScale, 12.0F * this.resolutionScale, this.windowLightTopTexture, h.g()));
            windowLightModifiers.add(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(15.0F), new org.andengine.c.a.a(0.1f, 0.0F, 1.0F), new org.andengine.c.a.b(8.0F), new org.andengine.c.a.a(0.1f, 1.0F, 0.0F), new org.andengine.c.a.b(2.0F))));
            windowLightModifiers.add(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(2.0F), new org.andengine.c.a.a(0.1f, 0.0F, 1.0F), new org.andengine.c.a.b(10.0F), new org.andengine.c.a.a(0.1f, 1.0F, 0.0F), new org.andengine.c.a.b(14.0F))));
            windowLights.add(new org.andengine.c.f.e(383.346F * this.resolutionScale, 259.848F * this.resolutionScale, 11.0F * this.resolutionScale, 11.0F * this.resolutionScale, this.windowLightRightTexture, h.g()));
            windowLights.add(new org.andengine.c.f.e(376.47598F * this.resolutionScale, 309.744F * this.resolutionScale, 10.0F * this.resolutionScale, 10.0F * this.resolutionScale, this.windowLightRightTexture, h.g()));
            windowLights.add(new org.andengine.c.f.e(390.216F * this.resolutionScale, 276.048F * this.resolutionScale, 10.0F * this.resolutionScale, 10.0F * this.resolutionScale, this.windowLightRightTexture, h.g()));
            windowLightModifiers.add(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(9.0F), new org.andengine.c.a.a(0.1f, 0.0F, 1.0F), new org.andengine.c.a.b(5.0F), new org.andengine.c.a.a(0.1f, 1.0F, 0.0F), new org.andengine.c.a.b(3.0F))));
            windowLightModifiers.add(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(3.0F), new org.andengine.c.a.a(0.1f, 0.0F, 1.0F), new org.andengine.c.a.b(4.0F), new org.andengine.c.a.a(0.1f, 1.0F, 0.0F), new org.andengine.c.a.b(7.0F))));
            windowLightModifiers.add(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(16.0F), new org.andengine.c.a.a(0.1f, 0.0F, 1.0F), new org.andengine.c.a.b(8.0F), new org.andengine.c.a.a(0.1f, 1.0F, 0.0F), new org.andengine.c.a.b(1.0F))));
            windowLights.add(new org.andengine.c.f.e(226.71F * this.resolutionScale, 306.504F * this.resolutionScale, 12.0F * this.resolutionScale, 12.0F * this.resolutionScale, this.windowLightCenterTexture, h.g()));
            windowLightModifiers.add(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(14.0F), new org.andengine.c.a.a(0.1f, 0.0F, 1.0F), new org.andengine.c.a.b(7.0F), new org.andengine.c.a.a(0.1f, 1.0F, 0.0F), new org.andengine.c.a.b(1.5F))));
            windowLights.add(new org.andengine.c.f.e(151.827F * this.resolutionScale, 301.968F * this.resolutionScale, 11.0F * this.resolutionScale, 11.0F * this.resolutionScale, this.windowLightCenterTexture, h.g()));
            windowLightModifiers.add(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(8.0F), new org.andengine.c.a.a(0.1f, 0.0F, 1.0F), new org.andengine.c.a.b(8.0F), new org.andengine.c.a.a(0.1f, 1.0F, 0.0F), new org.andengine.c.a.b(9.8f))));
            windowLights.add(new org.andengine.c.f.e(186.177F * this.resolutionScale, 271.512F * this.resolutionScale, 11.0F * this.resolutionScale, 11.0F * this.resolutionScale, this.windowLightCenterTexture, h.g()));
            windowLightModifiers.add(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(4.0F), new org.andengine.c.a.a(0.1f, 0.0F, 1.0F), new org.andengine.c.a.b(10.0F), new org.andengine.c.a.a(0.1f, 1.0F, 0.0F), new org.andengine.c.a.b(12.0F))));
            windowLights.add(new org.andengine.c.f.e(151.827F * this.resolutionScale, 220.32F * this.resolutionScale, 11.0F * this.resolutionScale, 11.0F * this.resolutionScale, this.windowLightCenterTexture, h.g()));
            windowLightModifiers.add(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(17.0F), new org.andengine.c.a.a(0.1f, 0.0F, 1.0F), new org.andengine.c.a.b(13.0F), new org.andengine.c.a.a(0.1f, 1.0F, 0.0F), new org.andengine.c.a.b(1.0F))));
            windowLights.add(new org.andengine.c.f.e(299.53198F * this.resolutionScale, 242.352F * this.resolutionScale, 10.0F * this.resolutionScale, 11.0F * this.resolutionScale, this.windowLightCenterTexture, h.g()));
            windowLightModifiers.add(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(6.0F), new org.andengine.c.a.a(0.1f, 0.0F, 1.0F), new org.andengine.c.a.b(6.0F), new org.andengine.c.a.a(0.1f, 1.0F, 0.0F), new org.andengine.c.a.b(2.0f))));
            windowLights.add(new org.andengine.c.f.e(272.739F * this.resolutionScale, 258.552F * this.resolutionScale, 10.0F * this.resolutionScale, 11.0F * this.resolutionScale, this.windowLightCenterTexture, h.g()));
            windowLightModifiers.add(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(12.0F), new org.andengine.c.a.a(0.1f, 0.0F, 1.0F), new org.andengine.c.a.b(8.0F), new org.andengine.c.a.a(0.1f, 1.0F, 0.0F), new org.andengine.c.a.b(2.5f))));
            windowLights.add(new org.andengine.c.f.e(247.32F * this.resolutionScale, 274.104F * this.resolutionScale, 10.0F * this.resolutionScale, 11.0F * this.resolutionScale, this.windowLightCenterTexture, h.g()));
            windowLightModifiers.add(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(20.0F), new org.andengine.c.a.a(0.1f, 0.0F, 1.0F), new org.andengine.c.a.b(10.0F), new org.andengine.c.a.a(0.1f, 1.0F, 0.0F), new org.andengine.c.a.b(0.4f))));
            windowLights.add(new org.andengine.c.f.e(58.395F * this.resolutionScale, 263.736F * this.resolutionScale, 10.0F * this.resolutionScale, 10.0F * this.resolutionScale, this.windowLightCenterTexture, h.g()));
            windowLightModifiers.add(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(10.4F), new org.andengine.c.a.a(0.1f, 0.0F, 1.0F), new org.andengine.c.a.b(10.8F), new org.andengine.c.a.a(0.1f, 1.0F, 0.0F), new org.andengine.c.a.b(0.3f))));
            windowLights.add(new org.andengine.c.f.e(67.326F * this.resolutionScale, 233.28001F * this.resolutionScale, 10.0F * this.resolutionScale, 10.0F * this.resolutionScale, this.windowLightCenterTexture, h.g()));
            windowLightModifiers.add(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(5.2F), new org.andengine.c.a.a(0.1f, 0.0F, 1.0F), new org.andengine.c.a.b(5.5F), new org.andengine.c.a.a(0.1f, 1.0F, 0.0F), new org.andengine.c.a.b(2.2f))));
            windowLights.add(new org.andengine.c.f.e(116.79F * this.resolutionScale, 250.776F * this.resolutionScale, 10.0F * this.resolutionScale, 10.0F * this.resolutionScale, this.windowLightCenterTexture, h.g()));
            windowLightModifiers.add(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(19.2F), new org.andengine.c.a.a(0.1f, 0.0F, 1.0F), new org.andengine.c.a.b(9.8f), new org.andengine.c.a.a(0.1f, 1.0F, 0.0F), new org.andengine.c.a.b(0.3f))));

            // Every light starts at f(0) and is attached to platformSprite.
            for (int i = 0; i < windowLights.size(); ++i) {
                // Both lists hold 15 entries here. Each light is paired by index, so a light added
                // without a matching modifier makes get throw.
                windowLights.get(i).f(0.0F);
                windowLights.get(i).a(windowLightModifiers.get(i));
                this.platformSprite.b(windowLights.get(i));
            }

            // Everything attached to platformSprite moves and scales with it, which keeps the fire
            // and bulbs fixed to the platform picture.
            this.platformSprite.b(this.fireEmitter);
            this.platformSprite.b(redBulb0);
            this.platformSprite.b(redBulb1);
            this.platformSprite.b(redBulb2);
            this.platformSprite.b(blueBulb0);
            this.platformSprite.b(blueBulb1);
            this.platformSprite.b(yellowBulb0);
            this.platformSprite.b(yellowBulb1);
            this.platformSprite.b(yellowBulb2);
            this.platformSprite.b(yellowBulb3);
            this.platformSprite.b(yellowBulb4);
            // spawnShootingStar later reorders these three through b(1), b(2) and b(3), so it
            // needs these fields to have been assigned.
            this.layerList.get(this.childList.size() - 1).b(this.skyFrame);
            this.layerList.get(this.childList.size() - 1).b(this.icebergSprite);
            this.layerList.get(this.childList.size() - 1).b(this.platformSprite);
            this.sceneRoot.b(this.childList.get(this.childList.size() - 1));
        }

        if (this.showScene2) {
            this.childList.add(new org.andengine.c.a_2());
            // nextInt(3) returns 0, 1 or 2 with equal chance, so each aurora colour is picked a
            // third of the time each time the scene is built.
            int auroraChoice = (new Random()).nextInt(3);
            org.andengine.opengl.c.c.b auroraTexture;
            if (auroraChoice == 0) {
                auroraTexture = this.auroraBlueTexture;
            } else if (auroraChoice == 1) {
                auroraTexture = this.auroraYellowTexture;
            } else {
                auroraTexture = this.auroraGreenTexture;
            }

            if (this.portraitMode) {
                // Portrait example at 1080 × 1920 and a resolutionScale of 1.778: the shape sits
                // at x 1706.7, y 1920 − 284.4 = 1635.6, and is 1080 wide and 72.9 tall. Landscape
                // instead uses 0.6 of the width and the values 7, 7 and 77.
                this.auroraShape = new org.andengine.c.b.a.f(1920.0f * this.resolutionScale * 0.5f, screenHeight - 160.0f * this.resolutionScale, screenWidth, 41.0f * this.resolutionScale);
                this.auroraEmitter = new org.andengine.c.b.f(this.auroraShape, 4.0F, 4.0F, 44, auroraTexture, h.g());
                this.auroraEmitter.a(new org.andengine.c.b.b.i(1.7F * this.resolutionScale, 2.2F * this.resolutionScale));
            } else {
                this.auroraShape = new org.andengine.c.b.a.f(1920.0f * this.resolutionScale * 0.5f, screenHeight - 160.0f * this.resolutionScale, screenWidth * 0.6F, 41.0f * this.resolutionScale);
                this.auroraEmitter = new org.andengine.c.b.f(this.auroraShape, 7.0F, 7.0F, 77, auroraTexture, h.g());
                this.auroraEmitter.a(new org.andengine.c.b.b.i(2.0F * this.resolutionScale, 2.5F * this.resolutionScale));
            }

            // The remaining initializers and the SineWaveInitializer are shared by both
            // orientations and added after the branch.
            this.auroraEmitter.a(new org.andengine.c.b.b.j(-65.0F * this.resolutionScale, 65.0F * this.resolutionScale, -10.0F * this.resolutionScale, 10.0F * this.resolutionScale));
            this.auroraEmitter.a(new org.andengine.c.b.b.f(9.0F, 11.0F));
            this.auroraEmitter.a(new org.andengine.c.b.b.h(8.0F));
            this.auroraEmitter.a(new a(0.0F));
            SineWaveInitializer auroraWave = new SineWaveInitializer(50.0f * this.resolutionScale, 0.0F, 81.0f * this.resolutionScale, 54.0f * this.resolutionScale, 0.0F, true);
            this.auroraEmitter.a(auroraWave);
            // The four a(...) steps chain, each starting on the value the previous one ends on: 0
            // → 0.4 → 0.2 → 0.5 → 0 over the windows 0–4, 4–5.5, 5.5–7 and 7–10.
            this.auroraEmitter.a(new org.andengine.c.b.c.a(0.0F, 4.0F, 0.0F, 0.4F));
            this.auroraEmitter.a(new org.andengine.c.b.c.a(4.0F, 5.5F, 0.4F, 0.2F));
            this.auroraEmitter.a(new org.andengine.c.b.c.a(5.5F, 7.0F, 0.2F, 0.5F));
            this.auroraEmitter.a(new org.andengine.c.b.c.a(7.0F, 10.0F, 0.5F, 0.0F));
            // The aurora emitter starts with d(false) and b(true), like the fire emitter. It is
            // switched on when the layer whose g() is 2 becomes active and switched back, with
            // a(), when that layer leaves.
            this.auroraEmitter.d(false);
            this.auroraEmitter.b(true);
            // The rig's bulb and three yellow lights are its children, positioned in its local
            // space. Its a(true) and a(false) calls in swapLayers therefore affect them too.
            this.rigSprite = new org.andengine.c.f.e(1028.0F * this.resolutionScale, 853.0F * this.resolutionScale, 431.0F * this.resolutionScale, 297.0F * this.resolutionScale, this.rigTopTexture, h.g());
            org.andengine.c.f.e rigBulb = new org.andengine.c.f.e(298.0f * this.resolutionScale, 276.0f * this.resolutionScale, 18.0f * this.resolutionScale, 18.0f * this.resolutionScale, this.oneMoreRedBulbTexture, h.g());
            rigBulb.a(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.a(0.1f, 0.0F, 1.0F), new org.andengine.c.a.b(1.0f), new org.andengine.c.a.a(0.1f, 1.0F, 0.0F), new org.andengine.c.a.b(1.0f))));
            this.rigSprite.b(rigBulb);
            org.andengine.c.f.e rigLight0 = new org.andengine.c.f.e(324.0f * this.resolutionScale, 241.0f * this.resolutionScale, 67.2F * this.resolutionScale, 67.2F * this.resolutionScale, this.rigTopYellowLightTexture, h.g());
            rigLight0.a(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(0.6f), new org.andengine.c.a.a(0.05f, 1.0f, 0.7f), new org.andengine.c.a.a(0.05f, 0.7f, 1.0f), new org.andengine.c.a.b(0.7f), new org.andengine.c.a.a(0.03f, 1.0f, 0.8f), new org.andengine.c.a.a(0.03f, 0.8f, 1.0f), new org.andengine.c.a.b(0.4f), new org.andengine.c.a.a(0.3f, 1.0f, 0.8f), new org.andengine.c.a.b(1.2f), new org.andengine.c.a.a(0.2f, 0.8f, 1.0f), new org.andengine.c.a.b(0.3f), new org.andengine.c.a.a(0.07f, 1.0f, 0.7f), new org.andengine.c.a.a(0.2f, 0.7f, 1.0f), new org.andengine.c.a.b(0.3f), new org.andengine.c.a.a(0.4f, 1.0f, 0.7f), new org.andengine.c.a.b(0.6f), new org.andengine.c.a.a(0.2f, 0.7f, 1.0f))));
            // Unlike the blue bulbs, the rig lights' o values are fixed at 1.1 and 0.8 and are not
            // multiplied by resolutionScale.
            rigLight0.a(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(4.0f), new org.andengine.c.a.o(1.0f, 1.1f, 0.8f), new org.andengine.c.a.b(2.0f), new org.andengine.c.a.o(2.0f, 0.8f, 1.1f))));
            this.rigSprite.b(rigLight0);
            org.andengine.c.f.e rigLight1 = new org.andengine.c.f.e(295.0f * this.resolutionScale, 196.0f * this.resolutionScale, 81.600006f * this.resolutionScale, 81.600006f * this.resolutionScale, this.rigTopYellowLightTexture, h.g());
            rigLight1.a(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(1.5f), new org.andengine.c.a.a(0.04f, 1.0f, 0.7f), new org.andengine.c.a.a(0.05f, 0.7f, 1.0f), new org.andengine.c.a.b(0.6f), new org.andengine.c.a.a(0.03f, 1.0f, 0.8f), new org.andengine.c.a.a(0.03f, 0.8f, 1.0f), new org.andengine.c.a.b(0.4f), new org.andengine.c.a.a(0.3f, 1.0f, 0.8f), new org.andengine.c.a.b(1.2f), new org.andengine.c.a.a(0.2f, 0.8f, 1.0f), new org.andengine.c.a.b(0.4f), new org.andengine.c.a.a(0.07f, 1.0f, 0.7f), new org.andengine.c.a.a(0.2f, 0.7f, 1.0f), new org.andengine.c.a.b(0.3f), new org.andengine.c.a.a(0.4f, 1.0f, 0.7f), new org.andengine.c.a.b(0.6f), new org.andengine.c.a.a(0.2f, 0.7f, 1.0f))));
            rigLight1.a(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(3.0f), new org.andengine.c.a.o(1.0f, 1.1f, 0.8f), new org.andengine.c.a.b(3.0f), new org.andengine.c.a.o(2.0f, 0.8f, 1.1f))));
            rigLight1.d(180.0F);
            this.rigSprite.b(rigLight1);
            org.andengine.c.f.e rigLight2 = new org.andengine.c.f.e(292.0f * this.resolutionScale, 162.0f * this.resolutionScale, 105.600006f * this.resolutionScale, 105.600006f * this.resolutionScale, this.rigTopYellowLightTexture, h.g());
            rigLight2.a(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(1.0f), new org.andengine.c.a.a(0.04f, 1.0f, 0.7f), new org.andengine.c.a.a(0.05f, 0.7f, 1.0f), new org.andengine.c.a.b(0.6f), new org.andengine.c.a.a(0.03f, 1.0f, 0.8f), new org.andengine.c.a.a(0.03f, 0.8f, 1.0f), new org.andengine.c.a.b(0.4f), new org.andengine.c.a.a(0.3f, 1.0f, 0.8f), new org.andengine.c.a.b(1.1f), new org.andengine.c.a.a(0.2f, 0.8f, 1.0f), new org.andengine.c.a.b(0.5f), new org.andengine.c.a.a(0.1f, 1.0f, 0.7f), new org.andengine.c.a.a(0.2f, 0.7f, 1.0f), new org.andengine.c.a.b(0.4f), new org.andengine.c.a.a(0.4f, 1.0f, 0.7f), new org.andengine.c.a.b(0.5f), new org.andengine.c.a.a(0.2f, 0.7f, 1.0f))));
            rigLight2.a(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(3.0f), new org.andengine.c.a.o(1.0f, 1.1f, 0.8f), new org.andengine.c.a.b(1.5f), new org.andengine.c.a.o(2.0f, 0.8f, 1.1f), new org.andengine.c.a.b(0.5f))));
            rigLight2.d(45.0f);
            this.rigSprite.b(rigLight2);
            // Each projector light's d(...) start angle matches the value its n steps begin from
            // and return to: 15 for A, 35 for B and 90 for C. Each gets three independent looping
            // modifiers.
            this.projectorLightA = new org.andengine.c.f.e(972.0F * this.resolutionScale, 375.0F * this.resolutionScale, 240.0F * this.resolutionScale, 240.0F * this.resolutionScale, this.projectorLightTexture, h.g());
            this.projectorLightA.d(15.0F);
            this.projectorLightA.a(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(1.5f), new org.andengine.c.a.a(0.04f, 1.0f, 0.8f), new org.andengine.c.a.a(0.05f, 0.8f, 1.0f), new org.andengine.c.a.b(0.6f), new org.andengine.c.a.a(0.03f, 1.0f, 0.9f), new org.andengine.c.a.a(0.03f, 0.9f, 1.0f), new org.andengine.c.a.b(0.4f), new org.andengine.c.a.a(0.3f, 1.0f, 0.9f), new org.andengine.c.a.b(1.2f), new org.andengine.c.a.a(0.2f, 0.9f, 1.0f), new org.andengine.c.a.b(0.4f), new org.andengine.c.a.a(0.07f, 1.0f, 0.8f), new org.andengine.c.a.a(0.2f, 0.8f, 1.0f), new org.andengine.c.a.b(0.3f), new org.andengine.c.a.a(0.4f, 1.0f, 0.8f), new org.andengine.c.a.b(0.6f), new org.andengine.c.a.a(0.2f, 0.8f, 1.0f))));
            this.projectorLightA.a(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(3.0f), new org.andengine.c.a.o(1.0f, 1.25F, 0.75F), new org.andengine.c.a.b(3.0f), new org.andengine.c.a.o(2.0f, 0.75F, 1.25F))));
            this.projectorLightA.a(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.n(5.0f, 15.0F, 30.0F), new org.andengine.c.a.b(2.0f), new org.andengine.c.a.n(5.0f, 30.0F, 15.0F), new org.andengine.c.a.b(2.0f))));
            this.projectorLightB = new org.andengine.c.f.e(1014.0F * this.resolutionScale, 370.0F * this.resolutionScale, 75.0F * this.resolutionScale, 90.0F * this.resolutionScale, this.projectorLightTexture, h.g());
            this.projectorLightB.d(35.0F);
            this.projectorLightB.a(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(1.1f), new org.andengine.c.a.a(0.04f, 1.0f, 0.6f), new org.andengine.c.a.a(0.05f, 0.6f, 1.0f), new org.andengine.c.a.b(0.5f), new org.andengine.c.a.a(0.03f, 1.0f, 0.7f), new org.andengine.c.a.a(0.03f, 0.7f, 1.0f), new org.andengine.c.a.b(0.45f), new org.andengine.c.a.a(0.3f, 1.0f, 0.7f), new org.andengine.c.a.b(1.1f), new org.andengine.c.a.a(0.2f, 0.7f, 1.0f), new org.andengine.c.a.b(0.4f), new org.andengine.c.a.a(0.07f, 1.0f, 0.6f), new org.andengine.c.a.a(0.3f, 0.6f, 1.0f), new org.andengine.c.a.b(0.4f), new org.andengine.c.a.a(0.4f, 1.0f, 0.6f), new org.andengine.c.a.b(0.6f), new org.andengine.c.a.a(0.2f, 0.6f, 1.0f))));
            this.projectorLightB.a(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(2.0F), new org.andengine.c.a.o(1.0F, 1.1F, 0.8F), new org.andengine.c.a.b(4.0F), new org.andengine.c.a.o(2.0F, 0.8F, 1.1F))));
            this.projectorLightB.a(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(2.0F), new org.andengine.c.a.n(8.0F, 35.0F, 60.0F), new org.andengine.c.a.b(2.0F), new org.andengine.c.a.n(8.0F, 60.0F, 35.0F))));
            this.projectorLightC = new org.andengine.c.f.e(1034.0F * this.resolutionScale, 359.0F * this.resolutionScale, 60.0F * this.resolutionScale, 75.0F * this.resolutionScale, this.projectorLightTexture, h.g());
            this.projectorLightC.a(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(2.0f), new org.andengine.c.a.a(0.04f, 1.0f, 0.7f), new org.andengine.c.a.a(0.05f, 0.7f, 1.0f), new org.andengine.c.a.b(0.4f), new org.andengine.c.a.a(0.03f, 1.0f, 0.8f), new org.andengine.c.a.a(0.03f, 0.8f, 1.0f), new org.andengine.c.a.b(0.3f), new org.andengine.c.a.a(0.4f, 1.0f, 0.8f), new org.andengine.c.a.b(1.0f), new org.andengine.c.a.a(0.2f, 0.8f, 1.0f), new org.andengine.c.a.b(0.4f), new org.andengine.c.a.a(0.07f, 1.0f, 0.7f), new org.andengine.c.a.a(0.3f, 0.7f, 1.0f), new org.andengine.c.a.b(0.45f), new org.andengine.c.a.a(0.4f, 1.0f, 0.7f), new org.andengine.c.a.b(0.5f), new org.andengine.c.a.a(0.2f, 0.7f, 1.0f))));
            this.projectorLightC.a(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(1.0f), new org.andengine.c.a.o(1.0f, 1.05F, 0.8F), new org.andengine.c.a.b(4.0f), new org.andengine.c.a.o(2.0f, 0.8F, 1.05F), new org.andengine.c.a.b(2.0f))));
            this.projectorLightC.a(new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.b(2.0f), new org.andengine.c.a.n(12.0f, 90.0F, 60.0F), new org.andengine.c.a.b(1.0f), new org.andengine.c.a.n(8.0f, 60.0F, 90.0F), new org.andengine.c.a.b(1.0f))));
            this.projectorLightC.d(90.0f);
            if (this.showBlizzard) {
                if (this.portraitMode) {
                    // This is the same x formula that updateParallax applies, with offset =
                    // −parallaxProgress × screenWidth, plus 0.9 × screenWidth in portrait.
                    // Landscape adds 0.65 × screenWidth instead.
                    this.blizzardShape = new org.andengine.c.b.a.f(this.sceneRoot.k() * 0.5f - this.parallaxProgress * screenWidth * (this.zoomFactor + foregroundParallax) + screenWidth * 0.9f, centerY, 1.0f, screenHeight);
                    this.blizzardEmitter = new org.andengine.c.b.f(this.blizzardShape, 2.0F, 3.0F, 20, this.blizzardParticleTexture, h.g());
                    this.blizzardEmitter.a(new org.andengine.c.b.b.j(-300.0f * this.resolutionScale, -350.0f * this.resolutionScale, -80.0f * this.resolutionScale, 80.0f * this.resolutionScale));
                    this.blizzardEmitter.a(new org.andengine.c.b.b.f(5.0F, 8.0F));
                    this.blizzardEmitter.a(new org.andengine.c.b.c.a(4.5F, 5.0F, 0.6F, 0.0F));
                } else {
                    this.blizzardShape = new org.andengine.c.b.a.f(this.sceneRoot.k() * 0.5f - this.parallaxProgress * screenWidth * (this.zoomFactor + foregroundParallax) + screenWidth * 0.65F, centerY, 1.0f, screenHeight);
                    this.blizzardEmitter = new org.andengine.c.b.f(this.blizzardShape, 3.0F, 4.0F, 26, this.blizzardParticleTexture, h.g());
                    this.blizzardEmitter.a(new org.andengine.c.b.b.j(-500.0f * this.resolutionScale, -550.0f * this.resolutionScale, -50.0f * this.resolutionScale, 50.0f * this.resolutionScale));
                    this.blizzardEmitter.a(new org.andengine.c.b.b.f(4.0F, 7.0F));
                    this.blizzardEmitter.a(new org.andengine.c.b.c.a(3.5F, 4.0F, 0.6F, 0.0F));
                }

                // These initializers are shared by both orientations. Only the shape, the counts,
                // the velocities, the f(...) ranges and the a(...) timings differ between the
                // branches above.
                this.blizzardEmitter.a(new org.andengine.c.b.b.i(5.5F * this.resolutionScale, 6.5F * this.resolutionScale));
                this.blizzardEmitter.a(new a(0.55F, 0.65F));
                this.blizzardEmitter.a(new RotationInitializer(0.0F, 5.0F, 0.0F, 100.0F, true));
                this.blizzardEmitter.d(false);
                this.blizzardEmitter.b(true);
            }

            // The aurora, rig and projector lights go into the background layer under
            // parallaxLayer. The blizzard goes into the child container under sceneRoot, so it
            // follows the foreground's faster movement.
            this.layerList.get(this.childList.size() - 1).b(this.auroraEmitter);
            this.layerList.get(this.childList.size() - 1).b(this.rigSprite);
            this.layerList.get(this.childList.size() - 1).b(this.projectorLightA);
            this.layerList.get(this.childList.size() - 1).b(this.projectorLightB);
            this.layerList.get(this.childList.size() - 1).b(this.projectorLightC);
            if (this.showBlizzard) {
                this.childList.get(this.childList.size() - 1).b(this.blizzardEmitter);
            }

            this.sceneRoot.b(this.childList.get(this.childList.size() - 1));
        }

        entityContainer.b(this.sceneRoot);
        // The portrait dialog keeps the 800 × 407 image ratio. Example: at a width of 1080 and a
        // resolutionScale of 1.778, it is 1080 − 266.7 = 813.3 wide and 407 × 813.3 / 800 ≈ 413.8
        // tall.
        float dialogWidth = screenWidth - 150.0f * this.resolutionScale;
        float dialogHeight = 407.0F * dialogWidth / 800.0F;
        // Built with the full 1920 × 1080 design box and placed with the same x formula that
        // updateParallax applies to it. It is given f(0.5) and a(false).
        this.overlaySprite = new org.andengine.c.c.a_2(this.sceneRoot.k() * 0.5f - this.parallaxProgress * screenWidth * (this.zoomFactor + foregroundParallax), centerY, 1920.0f * this.resolutionScale, 1080.0f * this.resolutionScale, h.g());
        this.overlaySprite.a(org.andengine.d.a.b.a.b_3);
        this.overlaySprite.f(0.5F);
        this.overlaySprite.a(false);
        this.sceneRoot.b(this.overlaySprite);
        if (this.portraitMode) {
            this.dialogSprite = new org.andengine.c.f.e(this.sceneRoot.k() * 0.5f - this.parallaxProgress * screenWidth * (this.zoomFactor + foregroundParallax), centerY, dialogWidth, dialogHeight, this.dialogTexture, h.g());
        } else {
            // Landscape uses the fixed 800 × 407 design size times resolutionScale, instead of a
            // size derived from the screen width.
            this.dialogSprite = new org.andengine.c.f.e(this.sceneRoot.k() * 0.5f - this.parallaxProgress * screenWidth * (this.zoomFactor + foregroundParallax), centerY, 800.0f * this.resolutionScale, 407.0f * this.resolutionScale, this.dialogTexture, h.g());
        }

        this.dialogSprite.a(false);
        this.sceneRoot.b(this.dialogSprite);
        // These are the same emitter calls that swapLayers makes for an incoming layer, applied to
        // the starting layer so that its effects run without a swap.
        if (this.layerList.get(this.activeScene).g() == 1) {
            this.fireEmitter.b(false);
            this.fireEmitter.d(true);
        } else if (this.layerList.get(this.activeScene).g() == 2) {
            if (this.showBlizzard) {
                this.blizzardEmitter.b(false);
                this.blizzardEmitter.d(true);
            }

            this.auroraEmitter.b(false);
            this.auroraEmitter.d(true);
        }

        // All three components passed here are 0.1.
        entityContainer.a(new org.andengine.c.d.a.a(0.1F, 0.1F, 0.1F));
    }


    /**
     * Builds into the mainScene field rather than the scene argument, then signals completion
     * through callback.a().
     */
    @Override
    public void a(org.andengine.c.d.e scene, org.andengine.ui.d callback) {
        Log.i("oil_lwp", "Populate scene");
        this.buildScene(this.mainScene);
        callback.a();
    }


    @Override
    public void a(org.andengine.ui.b callback) {
        Log.i("oil_lwp", "Create resources");
        // Sets the "gfx/" base path before any of the b.a(...) texture loads below.
        org.andengine.opengl.c.a.a.b.a("gfx/");
        org.andengine.opengl.c.a.a.c scene1Atlas = new org.andengine.opengl.c.a.a.c(h.h(), 1920, 1080, org.andengine.opengl.c.b.a.RGB_565);
        org.andengine.opengl.c.a.a.c scene2Atlas = new org.andengine.opengl.c.a.a.c(h.h(), 1920, 1080, org.andengine.opengl.c.b.a.RGB_565);
        org.andengine.opengl.c.a.a.c scene3Atlas = new org.andengine.opengl.c.a.a.c(h.h(), 1920, 1080, org.andengine.opengl.c.b.a.RGB_565);
        // Several atlas sizes match the design sizes used in buildScene. Examples: platform 687 ×
        // 648, iceberg 797 × 92, ground 951 × 177 and 1920 × 279, reed 16 × 256, star 689 × 15 and
        // dialog 800 × 407.
        org.andengine.opengl.c.a.a.c platformAtlas = new org.andengine.opengl.c.a.a.c(h.h(), 687, 648, org.andengine.opengl.c.f.b);
        org.andengine.opengl.c.a.a.c fireAtlas = new org.andengine.opengl.c.a.a.c(h.h(), 48, 48, org.andengine.opengl.c.f.f);
        org.andengine.opengl.c.a.a.c starAtlas = new org.andengine.opengl.c.a.a.c(h.h(), 689, 15, org.andengine.opengl.c.f.a);
        org.andengine.opengl.c.a.a.c bulbAtlas = new org.andengine.opengl.c.a.a.c(h.h(), 135, 60, org.andengine.opengl.c.f.a);
        org.andengine.opengl.c.a.a.c windowLightAtlas = new org.andengine.opengl.c.a.a.c(h.h(), 54, 18, org.andengine.opengl.c.f.a);
        org.andengine.opengl.c.a.a.c icebergAtlas = new org.andengine.opengl.c.a.a.c(h.h(), 797, 92, org.andengine.opengl.c.f.b);
        // The pump, windmill, aurora and rig-light atlases each hold more than one texture. They
        // are the only atlases whose builder gets (0, 1, 1) instead of (0, 0, 0).
        org.andengine.opengl.c.a.a.c pumpAtlas = new org.andengine.opengl.c.a.a.c(h.h(), 1100, 850, org.andengine.opengl.c.b.a.RGBA_4444, org.andengine.opengl.c.f.a);
        org.andengine.opengl.c.a.a.c windmillAtlas = new org.andengine.opengl.c.a.a.c(h.h(), 665, 495, org.andengine.opengl.c.b.a.RGBA_4444, org.andengine.opengl.c.f.a);
        org.andengine.opengl.c.a.a.c ground0Atlas = new org.andengine.opengl.c.a.a.c(h.h(), 951, 177, org.andengine.opengl.c.b.a.RGBA_4444, org.andengine.opengl.c.f.a);
        org.andengine.opengl.c.a.a.c ground1Atlas = new org.andengine.opengl.c.a.a.c(h.h(), 1920, 279, org.andengine.opengl.c.b.a.RGBA_4444, org.andengine.opengl.c.f.a);
        org.andengine.opengl.c.a.a.c reedAtlas = new org.andengine.opengl.c.a.a.c(h.h(), 16, 256, org.andengine.opengl.c.b.a.RGBA_4444, org.andengine.opengl.c.f.a);
        org.andengine.opengl.c.a.a.c sunAtlas = new org.andengine.opengl.c.a.a.c(h.h(), 200, 200, org.andengine.opengl.c.f.a);
        org.andengine.opengl.c.a.a.c rigTopAtlas = new org.andengine.opengl.c.a.a.c(h.h(), 431, 297, org.andengine.opengl.c.f.b);
        org.andengine.opengl.c.a.a.c auroraAtlas = new org.andengine.opengl.c.a.a.c(h.h(), 265, 265, org.andengine.opengl.c.f.b);
        org.andengine.opengl.c.a.a.c rigLightAtlas = new org.andengine.opengl.c.a.a.c(h.h(), 128, 128, org.andengine.opengl.c.f.b);
        org.andengine.opengl.c.a.a.c projectorAtlas = new org.andengine.opengl.c.a.a.c(h.h(), 300, 300, org.andengine.opengl.c.f.b);
        org.andengine.opengl.c.a.a.c dialogAtlas = new org.andengine.opengl.c.a.a.c(h.h(), 800, 407, org.andengine.opengl.c.b.a.RGB_565, org.andengine.opengl.c.f.a);
        // The four sky atlases are of another type and are built from n() rather than h.h(). Below
        // they receive only f(), without the a(...) builder step.
        org.andengine.opengl.c.a.a.a_2 skyTopLeftAtlas = new org.andengine.opengl.c.a.a.a_2(this.n(), 1920, 1870, org.andengine.opengl.c.b.a.RGB_565);
        org.andengine.opengl.c.a.a.a_2 skyTopRightAtlas = new org.andengine.opengl.c.a.a.a_2(this.n(), 1920, 1870, org.andengine.opengl.c.b.a.RGB_565);
        org.andengine.opengl.c.a.a.a_2 skyBottomLeftAtlas = new org.andengine.opengl.c.a.a.a_2(this.n(), 1920, 1860, org.andengine.opengl.c.b.a.RGB_565);
        org.andengine.opengl.c.a.a.a_2 skyBottomRightAtlas = new org.andengine.opengl.c.a.a.a_2(this.n(), 1920, 1860, org.andengine.opengl.c.b.a.RGB_565);
        this.scene1Background = org.andengine.opengl.c.a.a.b.a(scene1Atlas, this, "scene_1_bg2.jpg");
        this.scene2Background = org.andengine.opengl.c.a.a.b.a(scene2Atlas, this, "scene_2_bg.jpg");
        this.scene3Background = org.andengine.opengl.c.a.a.b.a(scene3Atlas, this, "scene_3_bg2.jpg");
        this.platformTexture = org.andengine.opengl.c.a.a.b.a(platformAtlas, this, "platform_dark_with_windows.png");
        this.fireParticleTexture = org.andengine.opengl.c.a.a.b.a(fireAtlas, this, "fire_particle.png");
        this.icebergTexture = org.andengine.opengl.c.a.a.b.a(icebergAtlas, this, "iceberg.png");
        this.starTexture = org.andengine.opengl.c.a.a.b.a(starAtlas, this, "star.png");
        this.bulbRedTexture = org.andengine.opengl.c.a.a.b.a(bulbAtlas, this, "bulb_red.png");
        this.bulbBlueTexture = org.andengine.opengl.c.a.a.b.a(bulbAtlas, this, "bulb_blue.png");
        this.bulbYellowTexture = org.andengine.opengl.c.a.a.b.a(bulbAtlas, this, "bulb_yellow.png");
        this.windowLightRightTexture = org.andengine.opengl.c.a.a.b.a(windowLightAtlas, this, "window_light_right_block.png");
        this.windowLightTopTexture = org.andengine.opengl.c.a.a.b.a(windowLightAtlas, this, "window_light_top_block.png");
        this.windowLightCenterTexture = org.andengine.opengl.c.a.a.b.a(windowLightAtlas, this, "window_light_center_block.png");
        this.pumpBase = org.andengine.opengl.c.a.a.b.a(pumpAtlas, this, "pump_base2.png");
        this.pumpRotor = org.andengine.opengl.c.a.a.b.a(pumpAtlas, this, "pump_rotor3.png");
        this.pumpTicker = org.andengine.opengl.c.a.a.b.a(pumpAtlas, this, "pump_ticker4.png");
        this.pumpBalka = org.andengine.opengl.c.a.a.b.a(pumpAtlas, this, "pump_balka.png");
        this.verticalMovingPart = org.andengine.opengl.c.a.a.b.a(pumpAtlas, this, "vertical_moving_part.png");
        this.windmillBaseTexture = org.andengine.opengl.c.a.a.b.a(windmillAtlas, this, "windmill_base1.png");
        this.windmillPropellerTexture = org.andengine.opengl.c.a.a.b.a(windmillAtlas, this, "windmill_propeller1.png");
        this.groundTexture0 = org.andengine.opengl.c.a.a.b.a(ground0Atlas, this, "ground_0.png");
        this.groundTexture1 = org.andengine.opengl.c.a.a.b.a(ground1Atlas, this, "ground_1.png");
        this.reedTexture = org.andengine.opengl.c.a.a.b.a(reedAtlas, this, "reed.png");
        this.sunTexture = org.andengine.opengl.c.a.a.b.a(sunAtlas, this, "sun.png");
        this.rigTopTexture = org.andengine.opengl.c.a.a.b.a(rigTopAtlas, this, "rig_top.png");
        this.auroraGreenTexture = org.andengine.opengl.c.a.a.b.a(auroraAtlas, this, "aurora_green.png");
        this.auroraBlueTexture = org.andengine.opengl.c.a.a.b.a(auroraAtlas, this, "aurora_blue.png");
        this.auroraYellowTexture = org.andengine.opengl.c.a.a.b.a(auroraAtlas, this, "aurora_yellow.png");
        this.blizzardParticleTexture = org.andengine.opengl.c.a.a.b.a(auroraAtlas, this, "blizzard_particle4.png");
        this.oneMoreRedBulbTexture = org.andengine.opengl.c.a.a.b.a(rigLightAtlas, this, "one_more_red_bulb.png");
        this.rigTopYellowLightTexture = org.andengine.opengl.c.a.a.b.a(rigLightAtlas, this, "rig_top_yellow_light.png");
        this.projectorLightTexture = org.andengine.opengl.c.a.a.b.a(projectorAtlas, this, "projector_light.png");
        // Only "ru" and "uk" select their own dialog image. Every other language falls back to the
        // English file.
        String language = Locale.getDefault().getLanguage().toLowerCase();
        if (language.equals("ru")) {
            this.dialogTexture = org.andengine.opengl.c.a.a.b.a(dialogAtlas, this, "dialog2_ru.png");
        } else if (language.equals("uk")) {
            this.dialogTexture = org.andengine.opengl.c.a.a.b.a(dialogAtlas, this, "dialog2_uk.png");
        } else {
            this.dialogTexture = org.andengine.opengl.c.a.a.b.a(dialogAtlas, this, "dialog2_en.png");
        }

        // These loads go through getAssets() with four extra integer arguments, unlike the
        // b.a(atlas, this, name) calls above.
        this.skyTopLeftTexture = org.andengine.opengl.c.a.a.b.a(skyTopLeftAtlas, this.getAssets(), "top_left.jpg", 0, 0, 2, 10);
        this.skyTopRightTexture = org.andengine.opengl.c.a.a.b.a(skyTopRightAtlas, this.getAssets(), "top_right1.jpg", 0, 0, 2, 10);
        this.skyBottomLeftTexture = org.andengine.opengl.c.a.a.b.a(skyBottomLeftAtlas, this.getAssets(), "bottom_left.jpg", 0, 0, 2, 10);
        this.skyBottomRightTexture = org.andengine.opengl.c.a.a.b.a(skyBottomRightAtlas, this.getAssets(), "bottom_right.jpg", 0, 0, 2, 10);

        // The a(...) calls run for every atlas before any f(). If one a(...) throws, the atlases
        // after it receive neither call.
        try {
            scene1Atlas.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 0));
            scene2Atlas.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 0));
            scene3Atlas.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 0));
            platformAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 0));
            fireAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 0));
            starAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 0));
            icebergAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 0));
            bulbAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 0));
            windowLightAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 0));
            pumpAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
            windmillAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
            ground0Atlas.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 0));
            ground1Atlas.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 0));
            reedAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 0));
            sunAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 0));
            rigTopAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 0));
            auroraAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
            rigLightAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
            projectorAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 0));
            dialogAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 0));
            scene1Atlas.f();
            scene2Atlas.f();
            scene3Atlas.f();
            platformAtlas.f();
            fireAtlas.f();
            starAtlas.f();
            icebergAtlas.f();
            windowLightAtlas.f();
            bulbAtlas.f();
            pumpAtlas.f();
            windmillAtlas.f();
            ground0Atlas.f();
            ground1Atlas.f();
            reedAtlas.f();
            sunAtlas.f();
            rigTopAtlas.f();
            auroraAtlas.f();
            rigLightAtlas.f();
            projectorAtlas.f();
            dialogAtlas.f();
            skyTopLeftAtlas.f();
            skyTopRightAtlas.f();
            skyBottomLeftAtlas.f();
            skyBottomRightAtlas.f();
        } catch (org.andengine.opengl.c.a.b.a.f ex) {
            Log.i("oil_lwp", "error while load resources");
            ex.printStackTrace();
        }

        callback.a();
    }

    @Override
    public void a(org.andengine.ui.c callback) {
        Log.i("oil_lwp", "Create scene");
        mainScene = new MainScene(this);
        this.mainScene.a(new SceneUpdateHandler(this));
        callback.a(this.mainScene);
    }

    /**
     * Eases each moving part 30% of the way toward a target on every call. Portrait example: width
     * 1080, progress 0.5, zoomFactor 1 and sceneOffsetX 995.6 give offset −540 and a layer target
     * of 455.6. A layer at 995.6 then moves to 995.6 + (455.6 − 995.6) × 0.3 = 833.6.
     */
    public void updateParallax() {
        float offset = -this.parallaxProgress * screenWidth;
        float layerTarget = sceneOffsetX + this.zoomFactor * offset;
        float layerX = this.parallaxLayer.i();
        float targetX;
        float currentX;
        if (this.portraitMode) {
            // Ease each layer 30% of the way towards its target every update
            this.parallaxLayer.b(layerX + (layerTarget - layerX) * 0.3F);
            if (this.pumpSpriteLeft != null) {
                // Portrait example at resolutionScale 1.778 and offset −540: the left pump targets
                // 1528.9 + 43.2 = 1572.1. The factors 0.08, 0.13 and 0.05 give each sprite its own
                // drift against the layer.
                targetX = 860.0F * this.resolutionScale - 0.08F * offset;
                currentX = this.pumpSpriteLeft.i();
                this.pumpSpriteLeft.b(currentX + (targetX - currentX) * 0.3F);
            }

            if (this.pumpSpriteRight != null) {
                targetX = 1100.0F * this.resolutionScale - 0.13F * offset;
                currentX = this.pumpSpriteRight.i();
                this.pumpSpriteRight.b(currentX + (targetX - currentX) * 0.3F);
            }

            if (this.groundSprite0 != null) {
                targetX = 1440.0F * this.resolutionScale - 0.05F * offset;
                currentX = this.groundSprite0.i();
                this.groundSprite0.b(currentX + (targetX - currentX) * 0.3F);
            }
        }

        // In landscape the layer and pump sprites are not moved, and the foreground uses a fifth
        // of the offset. Example: width 1920 and progress 0.5 give −960 × 0.2 = −192, and
        // sceneRoot targets 960 + 1.4 × (−192) = 691.2.
        if (!this.portraitMode) {
            offset *= 0.2F;
        }

        // Example: width 1080, progress 0.25 and foregroundParallax 0.711 give a target of 540 +
        // 1.711 × (−270) ≈ 78.
        targetX = this.halfScreenWidth + (this.zoomFactor + foregroundParallax) * offset;
        currentX = this.sceneRoot.i();
        this.sceneRoot.b(currentX + (targetX - currentX) * 0.3F);
        // The blizzard shape, overlay and dialog are set directly to their target, without the 30%
        // easing that sceneRoot gets.
        if (this.showBlizzard && this.blizzardShape != null) {
            if (this.portraitMode) {
                this.blizzardShape.d(this.sceneRoot.k() * 0.5f - (this.zoomFactor + foregroundParallax) * offset + screenWidth * 0.9F);
            } else {
                this.blizzardShape.d(this.sceneRoot.k() * 0.5f - (this.zoomFactor + foregroundParallax) * offset + screenWidth * 0.65F);
            }
        }

        // overlaySprite and dialogSprite are dereferenced without a null check, so this method
        // must not run before buildScene.
        this.overlaySprite.b(this.sceneRoot.k() * 0.5f - (this.zoomFactor + foregroundParallax) * offset);
        this.dialogSprite.b(this.sceneRoot.k() * 0.5f - offset * (this.zoomFactor + foregroundParallax));
    }

    /**
     * Does nothing unless the active layer's g() is 1. It builds a star on that layer with a
     * random side, height, speed and size, and flies it from start to end through a sequence that
     * fades it in and out. Every Random.nextInt bound here must cast to at least 1, or nextInt
     * throws.
     */
    public void spawnShootingStar() {
        if (this.layerList.get(this.activeScene).g() == 1) {
            boolean fromRight = (new Random()).nextBoolean();
            float offset = -this.parallaxProgress * screenWidth;
            float endY;
            float startY;
            float leftX;
            float startX;
            if (this.portraitMode) {
                // Portrait example at 1080 × 1920, resolutionScale 1.778 and progress 0: leftX =
                // 540 + 711.1 − 972 − r, giving −368 to 279. rightBase = 540 + 711.1 + 864 =
                // 2115.1, so startX runs from 2115.1 to 2978.
                leftX = this.halfScreenWidth + -offset * this.zoomFactor + 400.0F * this.resolutionScale - screenWidth * 0.9F - new Random().nextInt((int) (screenWidth * 0.6F));
                float rightBase = -offset * this.zoomFactor + this.halfScreenWidth + 400.0F * this.resolutionScale + screenWidth * 0.8F;
                startX = new Random().nextInt((int) (screenWidth * 0.8F)) + rightBase;
                float topBase = 0.9F * screenHeight;
                // In portrait the start height runs from 0.9 to 1.2 times screenHeight and the end
                // height from 0.3 to 0.7 times it.
                startY = new Random().nextInt((int) (0.3F * screenHeight)) + topBase;
                endY = 0.3F * screenHeight + new Random().nextInt((int) (0.4F * screenHeight));
            } else {
                leftX = this.halfScreenWidth + -offset * this.zoomFactor + 400.0F * this.resolutionScale - screenWidth * 0.4F - new Random().nextInt((int) (screenWidth * 0.6F));
                float rightBase = -offset * this.zoomFactor + this.halfScreenWidth + 400.0F * this.resolutionScale + screenWidth * 0.3F;
                startX = new Random().nextInt((int) (screenWidth * 0.5F)) + rightBase;
                // In landscape the start height runs from 1.0 to 1.3 times screenHeight and the
                // end height from 0.1 to 0.4 times it.
                startY = (float) screenHeight + new Random().nextInt((int) (0.3F * screenHeight));
                endY = 0.1F * screenHeight + new Random().nextInt((int) (0.3F * screenHeight));
            }

            float endX;
            // The left and right x values are computed once. When the star flies left to right,
            // they are swapped so that startX is always the point the star leaves from.
            if (fromRight) {
                endX = leftX;
            } else {
                endX = startX;
                startX = leftX;
            }

            // With both sides chosen, startY is above endY, and the sign of startX − endX sets the
            // angle's sign. Example: a 1000 drop in x against 500 in y gives atan(0.5) ≈ 0.4636
            // rad, or 26.57°.
            float angle = (float) Math.atan((startY - endY) / (startX - endX));
            // At resolutionScale 1, speed runs from 700 to 799, and scale is 1.3 minus 0 to 0.4 in
            // steps of 0.1, giving 0.9 to 1.3.
            int speed = (int) (new Random().nextInt((int) (100.0F * this.resolutionScale)) + 700.0F * this.resolutionScale);
            float scale = (float) (1.3D - new Random().nextInt(5) / 10.0F);
            // Dividing the horizontal distance by the horizontal part of the speed gives the
            // duration. Example: 1000 / (750 × cos 0.4636 ≈ 670.8) ≈ 1.49. Both branches take a
            // positive distance.
            float duration = (fromRight ? startX - endX : endX - startX) / (float) (speed * Math.cos(angle));
            org.andengine.c.f.e shootingStar = new org.andengine.c.f.e(1920.0f * this.resolutionScale * 0.5f, centerY, 689.0F * this.resolutionScale, 15.0F * this.resolutionScale, this.starTexture, h.g());
            if (fromRight) {
                // Example: at 26.57°, a star flying from the right gets 180 − 26.57 = 153.43,
                // while one flying from the left gets −(−26.57) = 26.57.
                shootingStar.d(180.0f + (float) Math.toDegrees(-angle));
            } else {
                shootingStar.d((float) Math.toDegrees(-angle));
            }

            shootingStar.e(scale);
            shootingStar.f(1.0f);
            // The star is created at the layer centre and then moved to its start point.
            shootingStar.b(startX, startY);
            this.layerList.get(this.activeScene).b(shootingStar);
            // Keep the star behind the sky, iceberg and platform
            shootingStar.b(0);
            // skyFrame, icebergSprite and platformSprite are assigned only in the showScene1 block
            // of buildScene. This code relies on that block having run.
            this.skyFrame.b(1);
            this.icebergSprite.b(2);
            this.platformSprite.b(3);
            // The 0 to 3 passed through b(...) follow the attach order used in buildScene: the
            // star, then skyFrame, icebergSprite and platformSprite. v() is called on the layer
            // after all four are set.
            this.layerList.get(this.activeScene).v();
            // Both parts take the same duration, so the x and y movements finish together at
            // (endX, endY).
            org.andengine.c.a.m flight = new org.andengine.c.a.m(new org.andengine.c.a.k(duration, startX, endX), new org.andengine.c.a.l(duration, startY, endY));
            // The flight is wrapped by a 0.2 step from 0 to 1 before it and a 0.2 step from 1 to 0
            // after it, all passed to an EntityDetachHandler built with this.
            shootingStar.a(new EntityDetachHandler(this, new org.andengine.c.a.a(0.2F, 0.0F, 1.0F), flight, new org.andengine.c.a.a(0.2F, 1.0F, 0.0F)));
        }

    }


    @Override
    public void onConfigurationChanged(Configuration configuration) {
        Log.i("oil_lwp", "On conf changed");
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        if (this.portraitMode != displayMetrics.heightPixels > displayMetrics.widthPixels) {
            int oldHeight = screenHeight;
            screenHeight = screenWidth;
            screenWidth = oldHeight;
            this.halfScreenWidth = screenWidth / 2;
            centerY = screenHeight / 2;
            // portraitMode and the viewport change only when the reported orientation agrees with
            // the new shape.
            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && this.portraitMode) {
                this.viewport.a(0.0F, 0.0F, screenWidth, screenHeight);
                this.portraitMode = false;
            } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT && !this.portraitMode) {
                this.viewport.a(0.0F, 0.0F, screenWidth, screenHeight);
                this.portraitMode = true;
            }

            // The ResetSceneTask is handed to h.a(...) whenever the shape changed, including the
            // case where neither orientation branch above updated the viewport or portraitMode.
            h.a(new ResetSceneTask(this));
        }
    }

    @Override
    public void onCreate() {
        Log.i("oil_lwp", "On create");
        super.onCreate();
        this.pageScroller = new PageScroller();
        this.pageScroller.initialize(this.getApplicationContext());
        this.pageScroller.addListener(this);
    }

    @Override
    public android.service.wallpaper.WallpaperService.Engine onCreateEngine() {
        engineCreated = true;
        return new OilWallpaperEngine(this, this);
    }
}
