/*
 * Builds one animated pump as a tree of entities. A base sprite 1000 by 540 holds a ticker group,
 * a rotor group, a vertical part sprite and a line. The ticker group holds its own sprite and a
 * rod group, and the rod group holds a head group with the balka sprite. Each moving piece gets a
 * modifier picked by pumpIndex, so every call returns a pump that is fully built and already
 * animated.
 */
package com.ixvalia.oilandgaslwp;

public class PumpFactory {

  public static org.andengine.c.a_2 buildPump(float x, float y,
      org.andengine.opengl.c.c.b baseRegion, org.andengine.opengl.c.c.b rotorRegion,
      org.andengine.opengl.c.c.b tickerRegion, org.andengine.opengl.c.c.b balkaRegion,
      org.andengine.opengl.c.c.b verticalPartRegion, org.andengine.opengl.d.e bufferManager,
      int pumpIndex) {

    org.andengine.c.f.e pump = new org.andengine.c.f.e(x, y, 1000, 540,
        baseRegion, bufferManager);
    // scale is fixed at 1.0, so the ticker sizes below are the literal 538 by 230 for the group
    // and 512 by 225 for its sprite.
    float scale = 1.0f;

    // the ticker group rocks back and forth
    org.andengine.c.a.j shaker = null;
    // Index 1 uses the same two steps as index 0 in reverse order (25 to -25 first instead of -25
    // to 25). Any index other than 0 or 1, negative ones included, takes the last branch with 6 in
    // place of 5.
    if (pumpIndex == 0) {
      shaker = new org.andengine.c.a.j(
          new org.andengine.c.a.p(new org.andengine.c.a.n(5, -25f,
              25f, org.andengine.d.g.a.f.a()),
              new org.andengine.c.a.n(5, 25f, -25f,
                  org.andengine.d.g.a.f.a())));
    } else if (pumpIndex == 1) {
      shaker = new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.n(5, 25f,
          -25f, org.andengine.d.g.a.f.a()), new org.andengine.c.a.n(5, -25f, 25f,
          org.andengine.d.g.a.f.a())));
    } else {
      // longer cycle for the third pump
      shaker = new org.andengine.c.a.j(
          new org.andengine.c.a.p(new org.andengine.c.a.n(6, -25f,
              25f, org.andengine.d.g.a.f.a()),
              new org.andengine.c.a.n(6, 25f, -25f,
                  org.andengine.d.g.a.f.a())));
    }

    final float tickerX = 610.0f;
    final float tickerY = 479.0f;


    final float tickerWidth = scale * 538;
    final float tickerHeight = scale * 230;

    final float tickerSpriteX = 282;
    final float tickerSpriteY = 115;
    final float tickerSpriteWidth = scale * 512;
    final float tickerSpriteHeight = scale * 225;


    org.andengine.c.a_2 ticker = new org.andengine.c.a_2(tickerX,
        tickerY, tickerWidth, tickerHeight);
    // The sprite is added to the ticker group, so its 282, 115 position is given in the group's
    // own 538 by 230 frame, not in the pump's frame.
    org.andengine.c.f.e tickerSprite = new org.andengine.c.f.e(tickerSpriteX, tickerSpriteY,
        tickerSpriteWidth, tickerSpriteHeight, tickerRegion, bufferManager);

    ticker.b(tickerSprite);

    pump.b(ticker);

    org.andengine.c.a.j spinner = null;
    if (pumpIndex == 0) {
      // Index 0 and the last branch cover 180 to 540, and index 1 covers 0 to 360. Each covers 360
      // with a half-turn offset between them, and the last branch uses 12 instead of 10.
      spinner = new org.andengine.c.a.j(new org.andengine.c.a.n(10,
          180,
          540));
    } else if (pumpIndex == 1) {
      spinner = new org.andengine.c.a.j(new org.andengine.c.a.n(10,
          0, 360));
    } else {
      spinner = new org.andengine.c.a.j(new org.andengine.c.a.n(12,
          180,
          540));
    }

    // the rotor

    final float rotorX = 380;
    final float rotorY = 217;
    final float rotorWidth = 204;
    final float rotorHeight = 400;

    org.andengine.c.a_2 rotor = new org.andengine.c.a_2(rotorX,
        rotorY, rotorWidth, rotorHeight);
    // 102 is half the rotor group's width of 204, so the sprite's x is the group's horizontal
    // middle.
    org.andengine.c.f.e rotorSprite = new org.andengine.c.f.e(102, 298f, 204,
        204, rotorRegion, bufferManager);

    rotor.b(rotorSprite);
    pump.b(rotor);

    org.andengine.c.a.j headSwing = null;
    org.andengine.c.a.j rodSwing = null;

    if (pumpIndex == 0) {

      // Four steps go 0 to 20, 20 back to 0, 0 to -20 and -20 back to 0, and index 1 visits -20
      // first. The first arguments add up to 10 (2.5 x 4) here and to 12 (3 x 4) in the last
      // branch, the same totals as the rotor's 10 and 12 and the ticker's 5 x 2 and 6 x 2.
      headSwing = new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.n(2.5f,
          0, 20,
          org.andengine.d.g.a.g.a()), new org.andengine.c.a.n(2.5f, 20, 0,
          org.andengine.d.g.a.e.a()), new org.andengine.c.a.n(
          2.5f, 0, -20,
          org.andengine.d.g.a.g.a()), new org.andengine.c.a.n(2.5f,
          -20, 0,
          org.andengine.d.g.a.e.a())));

      rodSwing = new org.andengine.c.a.j(new org.andengine.c.a.p(
          new org.andengine.c.a.n(5,
              25f, -25f, org.andengine.d.g.a.f
              .a()),
          new org.andengine.c.a.n(5,
              -25f, 25f, org.andengine.d.g.a.f
              .a())));

    } else if (pumpIndex == 1) {
      headSwing = new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.n(2.5f,
          0, -20,
          org.andengine.d.g.a.g.a()), new org.andengine.c.a.n(2.5f,
          -20, 0,
          org.andengine.d.g.a.e.a()), new org.andengine.c.a.n(2.5f,
          0, 20,
          org.andengine.d.g.a.g.a()), new org.andengine.c.a.n(2.5f, 20, 0,
          org.andengine.d.g.a.e.a())));

      rodSwing = new org.andengine.c.a.j(new org.andengine.c.a.p(
          new org.andengine.c.a.n(5,
              -25f, 25f, org.andengine.d.g.a.f
              .a()),
          new org.andengine.c.a.n(5, 25f, -25f,
              org.andengine.d.g.a.f.a())));

    } else {
      // longer cycle for the third pump
      headSwing = new org.andengine.c.a.j(new org.andengine.c.a.p(new org.andengine.c.a.n(3f,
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
      rodSwing = new org.andengine.c.a.j(new org.andengine.c.a.p(
          new org.andengine.c.a.n(6,
              25f, -25f, org.andengine.d.g.a.f
              .a()),
          new org.andengine.c.a.n(6,
              -25f, 25f, org.andengine.d.g.a.f
              .a())));

    }
    org.andengine.c.a_2 pump_rod = new org.andengine.c.a_2(40,
        105, 21, 525);
    // The head group's 10.5, 262.5 is exactly half of the rod group's 21 by 525. The head sprite's
    // 10.5, 138 is likewise half of its own 21 by 276.
    org.andengine.c.a_2 pump_head = new org.andengine.c.a_2(10.5f, 262.5f,
        21, 525);
    pump_head.b(new org.andengine.c.f.e(10.5f, 138, 21, 276,
        balkaRegion, bufferManager));

    // rod and head hang from the ticker group
    pump_rod.b(pump_head);
    ticker.b(pump_rod);

    org.andengine.c.a.j partMover = null;
    org.andengine.c.a.j lineMover = null;

    if (pumpIndex == 0) {
      // The vertical part and the line use l steps where the other pieces use n. Indices 0 and 1
      // swap the 370 and 160 ends, and the line moves between 250 and 200 with the same first
      // arguments as the part.
      partMover = new org.andengine.c.a.j(new org.andengine.c.a.p(
          new org.andengine.c.a.l(
              5, 370, 160, org.andengine.d.g.a.f
              .a()),
          new org.andengine.c.a.l(
              5, 160, 370,
              org.andengine.d.g.a.f.a())));

      lineMover = new org.andengine.c.a.j(new org.andengine.c.a.p(
          new org.andengine.c.a.l(5, 250, 200,
              org.andengine.d.g.a.f.a()),
          new org.andengine.c.a.l(5, 200, 250,
              org.andengine.d.g.a.f.a())));
    } else if (pumpIndex == 1) {
      partMover = new org.andengine.c.a.j(new org.andengine.c.a.p(
          new org.andengine.c.a.l(
              5, 160, 370, org.andengine.d.g.a.f
              .a()),
          new org.andengine.c.a.l(
              5, 370, 160, org.andengine.d.g.a.f
              .a())));

      lineMover = new org.andengine.c.a.j(new org.andengine.c.a.p(
          new org.andengine.c.a.l(5, 200, 250,
              org.andengine.d.g.a.f.a()),
          new org.andengine.c.a.l(5, 250, 200,
              org.andengine.d.g.a.f.a())));
    } else {
      // longer cycle for the third pump
      partMover = new org.andengine.c.a.j(new org.andengine.c.a.p(
          new org.andengine.c.a.l(
              6, 370, 160, org.andengine.d.g.a.f
              .a()),
          new org.andengine.c.a.l(
              6, 160, 370,
              org.andengine.d.g.a.f.a())));

      lineMover = new org.andengine.c.a.j(new org.andengine.c.a.p(
          new org.andengine.c.a.l(6,
              250, 200, org.andengine.d.g.a.f
              .a()),
          new org.andengine.c.a.l(6,
              200, 250, org.andengine.d.g.a.f
              .a())));
    }


    // x 874 puts the 3-wide line right beside the vertical part at x 873, and it is 500 high.
    final float lineX = 874;
    final float lineY = 250f;
    final float lineWidth = 3;
    final float lineHeight = 500;

    // a thin black line beside the vertical part
    org.andengine.c.c.a_2 line = new org.andengine.c.c.a_2(
        lineX, lineY, lineWidth,
        lineHeight, bufferManager);
    line.a(0, 0, 0);



    // the vertical moving part
    org.andengine.c.f.e verticalPart = new org.andengine.c.f.e(873, 160,
        16, 41, verticalPartRegion,
        bufferManager);
    // The vertical part and the line join the pump last, after the ticker and rotor groups.
    pump.b(verticalPart);
    pump.b(line);

    // apply animations to the pieces
    ticker.a(shaker);

    // As with the ticker above, each piece gets its own modifier object, none is shared, and all
    // are attached only after the whole tree is built.
    rotor.a(spinner);
    pump_head.a(headSwing);
    pump_rod.a(rodSwing);
    verticalPart.a(partMover);
    line.a(lineMover);

    return pump;
  }
}
