/*
 * Regions made here keep only the image size and tile count, not the atlas or a position in it,
 * unlike the engine's regions, which hold both.
 */
package org.andengine.opengl.c.a.a;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

// Stand-in for the engine's region factory: opens each image from the assets, under the base
// path, and makes its region in an atlas. A missing image fails.
public class b {
    private static String basePath = "";

    public static void a(String path) {
        basePath = path;
    }

    public static org.andengine.opengl.c.c.b a(c atlas, Context context, String name) {
        BitmapFactory.Options size = readSize(context.getAssets(), name);
        org.andengine.opengl.c.c.b region = new org.andengine.opengl.c.c.b(size.outWidth, size.outHeight);
        atlas.regions.add(region);
        return region;
    }

    public static org.andengine.opengl.c.c.f a(a_2 atlas, AssetManager assets, String name, int x, int y,
                                                int columns, int rows) {
        BitmapFactory.Options size = readSize(assets, name);
        if (x + size.outWidth > atlas.width || y + size.outHeight > atlas.height) {
            throw new IllegalArgumentException(basePath + name + " does not fit its atlas");
        }
        return new org.andengine.opengl.c.c.f(size.outWidth, size.outHeight, columns, rows);
    }

    private static BitmapFactory.Options readSize(AssetManager assets, String name) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try {
            InputStream in = assets.open(basePath + name);
            try {
                BitmapFactory.decodeStream(in, null, options);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot open " + basePath + name, e);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IllegalArgumentException("Cannot read " + basePath + name);
        }
        return options;
    }
}
