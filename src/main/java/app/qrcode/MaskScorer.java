package app.qrcode;

public final class MaskScorer {

    /**
     * Adds only the row and column run penalties. The block, finder-pattern and balance scores are
     * not included in this sum.
     */
    public static int computePenalty(BitMatrix modules) {
        return penaltyRuns(modules, true) + penaltyRuns(modules, false);
    }

    /**
     * Penalizes runs of five or more same-colored modules, scanning rows when
     * {@code horizontal} is true and columns otherwise.
     */
    public static int penaltyRuns(BitMatrix modules, boolean horizontal) {
        // QR code demerit scores
        final int n1 = 3;
        int penalties = 0;
        // In column mode the loop bounds are swapped, and line 120 reads bits[j][i], so i is the
        // column and j the row. This keeps non-square matrices in range.
        int height = horizontal ? modules.getHeight() : modules.getWidth();
        int width = horizontal ? modules.getWidth() : modules.getHeight();
        byte[][] bits = modules.getBits();
        for (int i = 0; i < height; i++) {
            // -1 differs from 0 and 1, so the first module always starts a new run.
            byte prevBit = -1;
            int runLen = 0;
            for (int j = 0; j < width; j++) {
                byte bit = horizontal ? bits[i][j] : bits[j][i];
                if (bit == prevBit) {
                    runLen++;
                } else {
                    if (runLen >= 5) {
                        // A run of n ≥ 5 scores 3 + (n − 5); a run of 7 adds 5.
                        penalties += n1 + (runLen - 5);
                    }
                    runLen = 1;
                    prevBit = bit;
                }
            }
            // A run that reaches the end of the line is never closed inside the loop, so it is
            // scored here.
            if (runLen >= 5) {
                penalties += n1 + (runLen - 5);
            }
        }

        return penalties;
    }

    /**
     * Penalizes every 2x2 block of same-colored modules.
     */
    public static int penaltyBlocks(BitMatrix modules) {
        // QR code demerit scores
        final int n2 = 3;
        byte[][] bits = modules.getBits();
        int width = modules.getWidth();
        int height = modules.getHeight();
        int penalties = 0;
        // Stopping one short of each edge keeps i + 1 and j + 1 in range. Overlapping blocks each
        // count, so a uniform 3x3 area gives 4 blocks, which is 12 points.
        for (int i = 0; i < height - 1; i++) {
            byte[] bi = bits[i];
            for (int j = 0; j < width - 1; j++) {
                byte bit = bi[j];
                if (bit == bi[j + 1] && bit == bits[i + 1][j] && bit == bits[i + 1][j + 1]) {
                    penalties++;
                }
            }
        }

        return n2 * penalties;
    }

    /**
     * Penalizes 1:1:3:1:1 dark/light patterns in rows and columns that have four
     * light modules on either side.
     */
    public static int penaltyFinderPatterns(BitMatrix modules) {
        // QR code demerit scores
        final int n3 = 40;
        byte[][] bits = modules.getBits();
        int width = modules.getWidth();
        int height = modules.getHeight();
        int penalties = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                byte[] bx = bits[y];
                // Horizontal pattern
                if (x + 6 < width && bx[x] == 1 && bx[x + 1] == 0 && bx[x + 2] == 1 && bx[x + 3] == 1 && bx[x + 4] == 1 && bx[x + 5] == 0 && bx[x + 6] == 1
                        && (isRangeClear(bx, x - 4, x) || isRangeClear(bx, x + 7, x + 11))) {
                    penalties++;
                }
                // Vertical pattern
                if (y + 6 < height && bits[y][x] == 1 && bits[y + 1][x] == 0 && bits[y + 2][x] == 1 && bits[y + 3][x] == 1 && bits[y + 4][x] == 1 && bits[y + 5][x] == 0 && bits[y + 6][x] == 1
                        && (isColumnClear(bits, x, y - 4, y) || isColumnClear(bits, x, y + 7, y + 11))) {
                    penalties++;
                }
            }
        }

        return n3 * penalties;
    }

    /**
     * Penalizes the deviation of the dark-module share from 50%, per full 5% step.
     */
    public static int penaltyBalance(BitMatrix modules) {
        // QR code demerit scores
        final int n4 = 10;
        byte[][] bits = modules.getBits();
        int width = modules.getWidth();
        int height = modules.getHeight();
        int puresum = 0;
        for (int y = 0; y < height; y++) {
            byte[] bf = bits[y];
            for (int x = 0; x < width; x++) {
                if (bf[x] == 1) {
                    puresum = puresum + 1;
                }
            }
        }
        int bitsum = modules.getHeight() * modules.getWidth();

        // Calculate penalty points
        return Math.abs(puresum * 2 - bitsum) * 10 / bitsum * n4;
    }

    /**
     * These are the eight QR data-mask conditions, with y as row and x as column. Any pattern
     * outside 0 to 7 throws.
     */
    public static boolean getDataMaskBit(int maskPattern, int x, int y) {
        switch (maskPattern) {
            case 0: return (y + x) % 2 == 0;
            case 1: return y % 2 == 0;
            case 2: return x % 3 == 0;
            case 3: return (y + x) % 3 == 0;
            case 4: return (y / 2 + x / 3) % 2 == 0;
            // % binds tighter than +, so this tests (y·x mod 2) + (y·x mod 3) == 0.
            case 5: return (y * x & 1) + y * x % 3 == 0;
            case 6: return (y * x % 2 + y * x % 3) % 2 == 0;
            case 7: return (y * x % 3 + (y + x) % 2) % 2 == 0;
            default: break;
        }
        throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
    }

    /**
     * Returns whether the range [start, end) of the row holds no dark module
     * (light = 0, dark = 1); false if the range lies outside the row.
     */
    public static boolean isRangeClear(byte[] stack, int start, int end) {
        // The range is [start, end). An empty range inside bounds returns true. Only the value 1
        // counts as dark, so other cell values pass as light.
        if (start >= 0 && stack.length >= end) {
            for (int i = start; i < end; i++) {
                if (stack[i] == 1) {
                    return false;
                }
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Returns whether rows [start, end) of the given column hold no dark module
     * (light = 0, dark = 1); false if the range lies outside the matrix.
     *
     * @param stacks matrix
     */
    public static boolean isColumnClear(byte[][] stacks, int index, int start, int end) {
        // Only rows are bounds-checked here; index must already be a valid column.
        if (start >= 0 && stacks.length >= end) {
            for (int i = start; i < end; i++) {
                if (stacks[i][index] == 1) {
                    return false;
                }
            }
        } else {
            return false;
        }
        return true;
    }

}
