package com.ixvalia.oilandgaslwp;

public class SceneFactory {

  public static org.andengine.c.a_2 buildWallpaperScene(float width, float height,
      org.andengine.opengl.c.c.b backgroundRegion, org.andengine.opengl.c.c.b crewRegion,
      org.andengine.opengl.c.c.b rigLightsRegion, org.andengine.opengl.c.c.b glassRegion,
      org.andengine.opengl.c.c.b scanlineRegion, org.andengine.opengl.d.e bufferManager,
      int sceneId) {

    org.andengine.c.f.e background = new org.andengine.c.f.e(width, height, 1000, 540,
        backgroundRegion, bufferManager);
    float scale = 1.0f;

    // the crew group rocks back and forth
    org.andengine.c.a.j shaker = null;
    if (sceneId == 0) {
      shaker = new org.andengine.c.a.j(
          new org.andengine.c.a.p(new org.andengine.c.a.n(5, -25f,
              25f, org.andengine.d.g.a.f.a()),
              new org.andengine.c.a.n(5, 25f, -25f,
                  org.andengine.d.g.a.f.a())));
    } else if (sceneId == 1) {
      shaker = new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.n(5, 25f,
          -25f, org.andengine.d.g.a.f.a()), new org.andengine.c.a.n(5, -25f, 25f,
          org.andengine.d.g.a.f.a())));
    } else {
      // longer cycle for the third scene
      shaker = new org.andengine.c.a.j(
          new org.andengine.c.a.p(new org.andengine.c.a.n(6, -25f,
              25f, org.andengine.d.g.a.f.a()),
              new org.andengine.c.a.n(6, 25f, -25f,
                  org.andengine.d.g.a.f.a())));
    }

    final float crewStartX = 610.0f;
    final float crewStartY = 479.0f;


    final float crewWidth = scale * 538;
    final float crewHeight = scale * 230;

    final float lightStartX = 282;
    final float lightStartY = 115;
    final float lightWidth = scale * 512;
    final float lightHeight = scale * 225;


    org.andengine.c.a_2 crew = new org.andengine.c.a_2(crewStartX,
        crewStartY, crewWidth, crewHeight);
    org.andengine.c.f.e crewSprite = new org.andengine.c.f.e(lightStartX, lightStartY,
        lightWidth, lightHeight, rigLightsRegion, bufferManager);

    crew.b(crewSprite);

    background.b(crew);

    org.andengine.c.a.j spinner = null;
    if (sceneId == 0) {
      spinner = new org.andengine.c.a.j(new org.andengine.c.a.n(10,
          180,
          540));
    } else if (sceneId == 1) {
      spinner = new org.andengine.c.a.j(new org.andengine.c.a.n(10,
          0, 360));
    } else {
      spinner = new org.andengine.c.a.j(new org.andengine.c.a.n(12,
          180,
          540));
    }

    // base and arm

    final float baseStartX = 380;
    final float baseStartY = 217;
    final float baseWidth = 204;
    final float baseHeight = 400;

    org.andengine.c.a_2 base = new org.andengine.c.a_2(baseStartX,
        baseStartY, baseWidth, baseHeight);
    org.andengine.c.f.e baseSprite = new org.andengine.c.f.e(102, 298f, 204,
        204, crewRegion, bufferManager);

    base.b(baseSprite);
    background.b(base);

    org.andengine.c.a.j arm_extender = null;
    org.andengine.c.a.j scanline_pulsor = null;

    if (sceneId == 0) {

      arm_extender = new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.n(2.5f,
          0, 20,
          org.andengine.d.g.a.g.a()), new org.andengine.c.a.n(2.5f, 20, 0,
          org.andengine.d.g.a.e.a()), new org.andengine.c.a.n(
          2.5f, 0, -20,
          org.andengine.d.g.a.g.a()), new org.andengine.c.a.n(2.5f,
          -20, 0,
          org.andengine.d.g.a.e.a())));

      scanline_pulsor = new org.andengine.c.a.j(new org.andengine.c.a.p(
          new org.andengine.c.a.n(5,
              25f, -25f, org.andengine.d.g.a.f
              .a()),
          new org.andengine.c.a.n(5,
              -25f, 25f, org.andengine.d.g.a.f
              .a())));

    } else if (sceneId == 1) {
      arm_extender = new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.n(2.5f,
          0, -20,
          org.andengine.d.g.a.g.a()), new org.andengine.c.a.n(2.5f,
          -20, 0,
          org.andengine.d.g.a.e.a()), new org.andengine.c.a.n(2.5f,
          0, 20,
          org.andengine.d.g.a.g.a()), new org.andengine.c.a.n(2.5f, 20, 0,
          org.andengine.d.g.a.e.a())));

      scanline_pulsor = new org.andengine.c.a.j(new org.andengine.c.a.p(
          new org.andengine.c.a.n(5,
              -25f, 25f, org.andengine.d.g.a.f
              .a()),
          new org.andengine.c.a.n(5, 25f, -25f,
              org.andengine.d.g.a.f.a())));

    } else {
      // longer cycle for the third scene
      arm_extender = new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.n(3f,
          0, 20,
          org.andengine.d.g.a.g.a()), new org.andengine.c.a.n(3f, 20, 0,
          org.andengine.d.g.a.e.a()), new org.andengine.c.a.n(
          3f,
          0, -20,
          org.andengine.d.g.a.g.a()), new org.andengine.c.a.n(
          3f,
          -20, 0,
          org.andengine.d.g.a.e.a())));

      // longer cycle here too
      scanline_pulsor = new org.andengine.c.a.j(new org.andengine.c.a.p(
          new org.andengine.c.a.n(6,
              25f, -25f, org.andengine.d.g.a.f
              .a()),
          new org.andengine.c.a.n(6,
              -25f, 25f, org.andengine.d.g.a.f
              .a())));

    }
    org.andengine.c.a_2 pump_rod = new org.andengine.c.a_2(40,
        105, 21, 525);
    org.andengine.c.a_2 pump_head = new org.andengine.c.a_2(10.5f, 262.5f,
        21, 525);
    pump_head.b(new org.andengine.c.f.e(10.5f, 138, 21, 276,
        glassRegion, bufferManager));

    // rod and head hang from the crew group
    pump_rod.b(pump_head);
    crew.b(pump_rod);

    org.andengine.c.a.j logo_mover = null;
    org.andengine.c.a.j scanline_flicker = null;

    if (sceneId == 0) {
      logo_mover = new org.andengine.c.a.j(new org.andengine.c.a.p(
          new org.andengine.c.a.l(
              5, 370, 160, org.andengine.d.g.a.f
              .a()),
          new org.andengine.c.a.l(
              5, 160, 370,
              org.andengine.d.g.a.f.a())));

      scanline_flicker = new org.andengine.c.a.j(new org.andengine.c.a.p(
          new org.andengine.c.a.l(5, 250, 200,
              org.andengine.d.g.a.f.a()),
          new org.andengine.c.a.l(5, 200, 250,
              org.andengine.d.g.a.f.a())));
    } else if (sceneId == 1) {
      logo_mover = new org.andengine.c.a.j(new org.andengine.c.a.p(
          new org.andengine.c.a.l(
              5, 160, 370, org.andengine.d.g.a.f
              .a()),
          new org.andengine.c.a.l(
              5, 370, 160, org.andengine.d.g.a.f
              .a())));

      scanline_flicker = new org.andengine.c.a.j(new org.andengine.c.a.p(
          new org.andengine.c.a.l(5, 200, 250,
              org.andengine.d.g.a.f.a()),
          new org.andengine.c.a.l(5, 250, 200,
              org.andengine.d.g.a.f.a())));
    } else {
      // longer cycle in the third scene
      logo_mover = new org.andengine.c.a.j(new org.andengine.c.a.p(
          new org.andengine.c.a.l(
              6, 370, 160, org.andengine.d.g.a.f
              .a()),
          new org.andengine.c.a.l(
              6, 160, 370,
              org.andengine.d.g.a.f.a())));

      scanline_flicker = new org.andengine.c.a.j(new org.andengine.c.a.p(
          new org.andengine.c.a.l(6,
              250, 200, org.andengine.d.g.a.f
              .a()),
          new org.andengine.c.a.l(6,
              200, 250, org.andengine.d.g.a.f
              .a())));
    }


    final float scanStartX = 874;
    final float scanStartY = 250f;
    final float scanWidth = 3;
    final float scanHeight = 500;

    // scanning line
    org.andengine.c.c.a_2 scanner = new org.andengine.c.c.a_2(
        scanStartX, scanStartY, scanWidth,
        scanHeight, bufferManager);
    scanner.a(0, 0, 0);



    // logo...
    org.andengine.c.f.e scanSprite = new org.andengine.c.f.e(873, 160,
        16, 41, scanlineRegion,
        bufferManager);
    background.b(scanSprite);
    background.b(scanner);

    // apply animations to the pieces
    crew.a(shaker);

    base.a(spinner);
    pump_head.a(arm_extender);
    pump_rod.a(scanline_pulsor);
    scanSprite.a(logo_mover);
    scanner.a(scanline_flicker);

    return background;
  }
}
