package org.andengine.opengl.c.a.b.a;

import java.util.List;

// Stand-in for the engine's atlas builder: checks that the images fit when placed in rows, with
// the given spacing around the atlas, between images and around each image.
public class a {
    private final int border;
    private final int spacing;
    private final int padding;

    public a(int border, int spacing, int padding) {
        this.border = border;
        this.spacing = spacing;
        this.padding = padding;
    }

    public void pack(int width, int height, List<org.andengine.opengl.c.c.b> regions) throws f {
        int x = border;
        int y = border;
        int rowHeight = 0;
        for (org.andengine.opengl.c.c.b region : regions) {
            int w = region.getWidth() + 2 * padding;
            int h = region.getHeight() + 2 * padding;
            if (x + w > width - border) {
                x = border;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            if (x + w > width - border || y + h > height - border) {
                throw new f("An image of " + region.getWidth() + " x " + region.getHeight()
                        + " does not fit the " + width + " x " + height + " atlas");
            }
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
