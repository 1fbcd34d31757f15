/*
 * Blurs a bitmap's red, green and blue channels with weights that fall off linearly from the
 * centre of the window, and keeps each pixel's alpha. blurPixels sets up the buffers and runs
 * blurRow over every row, which fills per-channel arrays, then blurColumn over every column, which
 * writes the final colours back. The helpers read and write the same fields, so they only work
 * when called from the synchronized blurPixels, with all rows done before any column.
 */
package app.image.transform;

import android.graphics.Bitmap;

import com.huawei.android.klt.core.log.LogTool;

/**
 * Stack blur over a bitmap's pixels; the working state of a pass is kept in static fields.
 */
public class FastBlur {
    public static int rSum;
    public static int gSum;
    public static int bSum;
    public static int column;
    public static int row;
    public static int kernelIndex;
    public static int pixel;
    public static int rowOffset;
    public static int pixelIndex;
    public static int rowStart;
    public static int rOutSum;
    public static int gOutSum;
    public static int bOutSum;
    /**
     * The in sums hold the part of the window ahead of the centre, the out sums the centre and the
     * part behind it, and rSum, gSum and bSum the weighted totals.
     */
    public static int rInSum;
    public static int gInSum;
    public static int bInSum;
    public static int stackPointer;
    public static int stackStart;
    public static int[] stackEntry;
    public static int weight;
    public static int width;
    public static int height;
    public static int[] pixels;
    public static int maxX;
    public static int maxY;
    public static int pixelCount;
    public static int div;
    public static int[] reds;
    public static int[] greens;
    public static int[] blues;
    /**
     * Filled during the first row with clamped x offsets and during the first column with clamped
     * row starts (y times width), then reused; it is sized to the larger side so both fit.
     */
    public static int[] clampedOffsets;
    public static int divSum;
    public static int[] divTable;
    /**
     * Circular buffer of div entries holding the RGB values of the pixels now in the window;
     * stackPointer marks the centre entry.
     */
    public static int[][] stack;
    public static int radiusPlusOne;

    /**
     * Any exception is logged and the input bitmap is returned; a radius below 1 returns null
     * without an exception.
     */
    public static Bitmap blur(Bitmap bitmap, int radius, boolean canReuseInBitmap) {
        try {
            return blurPixels(bitmap, radius, canReuseInBitmap);
        } catch (Exception e) {
            LogTool.infoWithTag("FastBlur", "blur error: " + e.getMessage());
            return bitmap;
        }
    }

    public static synchronized Bitmap blurPixels(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        Bitmap bitmap = sentBitmap;
        if (radius < 1) {
            return null;
        }
        if (!canReuseInBitmap) {
            // Without reuse, the blur runs on a mutable copy and the caller's bitmap is left as it
            // was.
            bitmap = sentBitmap.copy(sentBitmap.getConfig(), true);
        }
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        maxX = width - 1;
        maxY = height - 1;
        pixelCount = width * height;
        // The window spans radius pixels on each side plus the centre, so radius 1 gives 3.
        div = radius + radius + 1;
        reds = new int[pixelCount];
        greens = new int[pixelCount];
        blues = new int[pixelCount];
        clampedOffsets = new int[Math.max(width, height)];
        // divSum is the total of the weights: for radius 1 the weights are 1, 2, 1, and ((3 + 1)
        // >> 1) squared is 4; for radius 25 it is 26 squared, 676.
        divSum = (div + 1) >> 1;
        divSum = divSum * divSum;
        // Holds total / divSum for every total up to 255 times divSum, so divTable[rSum] gives a
        // channel's weighted average without a division per pixel.
        divTable = new int[divSum * 256];
        for (kernelIndex = 0; kernelIndex < divSum * 256; kernelIndex++) {
            divTable[kernelIndex] = kernelIndex / divSum;
        }
        // writeRow advances pixelIndex once per output pixel, so at the start of each row it
        // points at that row's first pixel.
        pixelIndex = 0;
        rowStart = 0;
        stack = new int[div][3];
        radiusPlusOne = radius + 1;
        for (row = 0; row < height; row++) {
            blurRow(radius);
        }
        for (column = 0; column < width; column++) {
            blurColumn(radius);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    public static void blurRow(int radius) {
        bSum = 0;
        gSum = 0;
        rSum = 0;
        bOutSum = 0;
        gOutSum = 0;
        rOutSum = 0;
        bInSum = 0;
        gInSum = 0;
        rInSum = 0;
        // Fills the window for column 0. Positions left of the edge repeat the first pixel, and
        // the weights run from 1 at the ends to radius + 1 in the middle.
        for (kernelIndex = -radius; kernelIndex <= radius; kernelIndex++) {
            pixel = pixels[pixelIndex + Math.min(maxX, Math.max(kernelIndex, 0))];
            stackEntry = stack[kernelIndex + radius];
            stackEntry[0] = (pixel & 0xff0000) >> 16;
            stackEntry[1] = (pixel & 0xff00) >> 8;
            stackEntry[2] = pixel & 0xff;
            weight = radiusPlusOne - Math.abs(kernelIndex);
            rSum += stackEntry[0] * weight;
            gSum += stackEntry[1] * weight;
            bSum += stackEntry[2] * weight;
            if (kernelIndex > 0) {
                rInSum += stackEntry[0];
                gInSum += stackEntry[1];
                bInSum += stackEntry[2];
            } else {
                rOutSum += stackEntry[0];
                gOutSum += stackEntry[1];
                bOutSum += stackEntry[2];
            }
        }
        writeRow(radius);
        rowStart += width;
    }

    public static void writeRow(int radius) {
        stackPointer = radius;
        // Each step slides the window one pixel: write the average, subtract the out sums to lower
        // every trailing weight by one, and drop the oldest entry. Then load the pixel radius + 1
        // ahead, clamped to the last column, into its slot, add the in sums to raise the leading
        // weights, and move the new centre entry from in to out.
        for (column = 0; column < width; column++) {
            reds[pixelIndex] = divTable[rSum];
            greens[pixelIndex] = divTable[gSum];
            blues[pixelIndex] = divTable[bSum];
            rSum -= rOutSum;
            gSum -= gOutSum;
            bSum -= bOutSum;
            // Adding div keeps the index non-negative; with stackPointer at radius this picks slot
            // 0, the oldest entry.
            stackStart = stackPointer - radius + div;
            stackEntry = stack[stackStart % div];
            rOutSum -= stackEntry[0];
            gOutSum -= stackEntry[1];
            bOutSum -= stackEntry[2];
            if (row == 0) {
                clampedOffsets[column] = Math.min(column + radius + 1, maxX);
            }
            pixel = pixels[rowStart + clampedOffsets[column]];
            stackEntry[0] = (pixel & 0xff0000) >> 16;
            stackEntry[1] = (pixel & 0xff00) >> 8;
            stackEntry[2] = pixel & 0xff;
            rInSum += stackEntry[0];
            gInSum += stackEntry[1];
            bInSum += stackEntry[2];
            rSum += rInSum;
            gSum += gInSum;
            bSum += bInSum;
            stackPointer = (stackPointer + 1) % div;
            stackEntry = stack[stackPointer % div];
            rOutSum += stackEntry[0];
            gOutSum += stackEntry[1];
            bOutSum += stackEntry[2];
            rInSum -= stackEntry[0];
            gInSum -= stackEntry[1];
            bInSum -= stackEntry[2];
            pixelIndex++;
        }
    }

    public static void writeColumn(int radius) {
        pixelIndex = column;
        stackPointer = radius;
        for (row = 0; row < height; row++) {
            // Keeps the original alpha byte and puts the three averaged channels below it.
            pixels[pixelIndex] = (pixels[pixelIndex] & 0xff000000) | (divTable[rSum] << 16) | (divTable[gSum] << 8) | divTable[bSum];
            rSum -= rOutSum;
            gSum -= gOutSum;
            bSum -= bOutSum;
            stackStart = stackPointer - radius + div;
            stackEntry = stack[stackStart % div];
            rOutSum -= stackEntry[0];
            gOutSum -= stackEntry[1];
            bOutSum -= stackEntry[2];
            // Row starts depend only on the row, so they are computed during column 0 as the row
            // radius + 1 below, clamped to the last row.
            if (column == 0) {
                clampedOffsets[row] = Math.min(radiusPlusOne + row, maxY) * width;
            }
            // Here the field holds an index into the channel arrays.
            pixel = column + clampedOffsets[row];
            stackEntry[0] = reds[pixel];
            stackEntry[1] = greens[pixel];
            stackEntry[2] = blues[pixel];
            rInSum += stackEntry[0];
            gInSum += stackEntry[1];
            bInSum += stackEntry[2];
            rSum += rInSum;
            gSum += gInSum;
            bSum += bInSum;
            stackPointer = (stackPointer + 1) % div;
            stackEntry = stack[stackPointer];
            rOutSum += stackEntry[0];
            gOutSum += stackEntry[1];
            bOutSum += stackEntry[2];
            rInSum -= stackEntry[0];
            gInSum -= stackEntry[1];
            bInSum -= stackEntry[2];
            pixelIndex += width;
        }
    }

    public static void blurColumn(int radius) {
        bSum = 0;
        gSum = 0;
        rSum = 0;
        bOutSum = 0;
        gOutSum = 0;
        rOutSum = 0;
        bInSum = 0;
        gInSum = 0;
        rInSum = 0;
        // Starts radius rows above the top; Math.max clamps those positions to row 0, so the top
        // pixel is repeated above the edge.
        rowOffset = width * -radius;
        for (kernelIndex = -radius; kernelIndex <= radius; kernelIndex++) {
            pixelIndex = Math.max(0, rowOffset) + column;
            stackEntry = stack[kernelIndex + radius];
            stackEntry[0] = reds[pixelIndex];
            stackEntry[1] = greens[pixelIndex];
            stackEntry[2] = blues[pixelIndex];
            weight = radiusPlusOne - Math.abs(kernelIndex);
            rSum += reds[pixelIndex] * weight;
            gSum += greens[pixelIndex] * weight;
            bSum += blues[pixelIndex] * weight;
            if (kernelIndex > 0) {
                rInSum += stackEntry[0];
                gInSum += stackEntry[1];
                bInSum += stackEntry[2];
            } else {
                rOutSum += stackEntry[0];
                gOutSum += stackEntry[1];
                bOutSum += stackEntry[2];
            }
            // The offset stops advancing at the last row, so a window reaching past the bottom
            // repeats the last row.
            if (kernelIndex < maxY) {
                rowOffset += width;
            }
        }
        writeColumn(radius);
    }
}
