/*
 * Test helper that draws a laid-out view into an ARGB bitmap and writes it as PNG. It also counts
 * sampled colours, which tells a blank render from a drawn one.
 */
package com.ex55.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;

/** Draws a view into a Bitmap and writes it as PNG. Needs @GraphicsMode(NATIVE). */
public final class Screenshots {
    private Screenshots() {}

    public static Bitmap capture(View root) {
        // The view must already be measured and laid out; a width or height of zero makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static File write(Bitmap bitmap, File file) throws IOException {
        // Missing folders are created, so a nested -Dlaunch.screenshot path can be written.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect; a false return is raised as
            // an IOException.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("Bitmap.compress failed for " + file);
            }
        }
        return file;
    }

    /** Number of distinct colours on a coarse grid; 1 means a blank image. */
    public static int distinctColors(Bitmap bitmap) {
        Set<Integer> colors = new HashSet<>();
        // Samples every fourth pixel in each direction, so a 100×100 image gives 25×25 = 625
        // samples.
        for (int y = 0; y < bitmap.getHeight(); y += 4) {
            for (int x = 0; x < bitmap.getWidth(); x += 4) {
                colors.add(bitmap.getPixel(x, y));
            }
        }
        return colors.size();
    }
}
