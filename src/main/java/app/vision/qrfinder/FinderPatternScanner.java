/*
 * Confirms candidate pattern centres in a BitMatrix. It checks that a vertical line through a
 * horizontally found white-black-white run shows similar proportions. Each confirmed centre is
 * stored in possibleCenters. A later confirmation near a stored one, with a compatible module
 * size, is merged with it and returned, so a pattern is reported only after two agreeing hits.
 */
package app.vision.qrfinder;

import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;

public final class FinderPatternScanner {
    public final BitMatrix image;
    public final ArrayList possibleCenters;
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    public final float moduleSize;
    /**
     * Scratch run lengths reused by each cross-check: [0] is the white run above, [1] the black
     * centre, [2] the white run below. Because the array is shared, calls must not overlap across
     * threads.
     */
    public final int[] stateCount;

    public FinderPatternScanner(BitMatrix image, int x, int y, int width, int height, float moduleSize) {
        this.image = image;
        // Initial capacity only; the list grows as unmatched centres are added.
        this.possibleCenters = new ArrayList(5);
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.moduleSize = moduleSize;
        this.stateCount = new int[3];
    }

    /**
     * Each of the three runs must lie strictly within half a module of moduleSize. Example:
     * moduleSize 4 allows 3, 4 or 5 (distance under 2) but rejects 2 or 6.
     */
    public final boolean isRatioValid(int[] counts) {
        float size = this.moduleSize;
        float maxVariance = size / 2.0f;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(size - counts[i]) >= maxVariance) {
                return false;
            }
        }
        return true;
    }

    // Checks the column through the estimated centre for the expected counts;
    // returns a centre confirmed by an earlier candidate, or null.
    public final EstimatedModuleCenter crossCheckVertical(int startRow, int endColumn, int[] counts) {
        int first = counts[0];
        int middle = counts[1];
        int last = counts[2];
        // total is the horizontal pattern width, which is compared later against the vertical
        // width.
        int total = first + middle + last;
        // Centre of the middle run. Example: endColumn 30 with runs 3, 4 and 3 gives 30 - 3 - 2 =
        // 25.
        float centerX = endColumn - last - middle / 2.0f;
        int column = (int) centerX;
        // Any run longer than twice the horizontal middle run stops counting in that direction and
        // rejects the candidate.
        int maxCount = middle * 2;
        BitMatrix image = this.image;
        int maxRow = image.getHeight();
        int[] stateCount = this.stateCount;
        stateCount[0] = 0;
        stateCount[1] = 0;
        stateCount[2] = 0;
        int row;
        // Walks up from startRow through black pixels, which count toward the centre run.
        for (row = startRow; row >= 0 && image.get(column, row); row--) {
            int count = stateCount[1];
            if (count > maxCount) {
                break;
            }
            count++;
            stateCount[1] = count;
        }
        float centerY = Float.NaN;
        // Reaching the top edge inside the black run, or going over the limit, leaves centerY as
        // NaN.
        if (row >= 0 && stateCount[1] <= maxCount) {
            for (; row >= 0 && !image.get(column, row); row--) {
                int count = stateCount[0];
                if (count > maxCount) {
                    break;
                }
                count++;
                stateCount[0] = count;
            }
            // Hitting the top edge while counting white above is accepted; only an overlong run
            // rejects here.
            if (stateCount[0] <= maxCount) {
                int lowerRow;
                // Continues downward from the row below startRow, adding to the same centre count.
                for (lowerRow = startRow + 1; lowerRow < maxRow && image.get(column, lowerRow); lowerRow++) {
                    int count = stateCount[1];
                    if (count > maxCount) {
                        break;
                    }
                    count++;
                    stateCount[1] = count;
                }
                // Reaching the bottom edge inside the black run rejects the candidate.
                if (lowerRow != maxRow && stateCount[1] <= maxCount) {
                    for (; lowerRow < maxRow && !image.get(column, lowerRow); lowerRow++) {
                        int count = stateCount[2];
                        if (count > maxCount) {
                            break;
                        }
                        count++;
                        stateCount[2] = count;
                    }
                    int lastCount = stateCount[2];
                    // The vertical width must be within 40% of the horizontal width, since
                    // |vertical - total| * 5 < total * 2. Example: total 10 accepts 7 to 13 (a
                    // difference of 3 gives 15 < 20) and rejects 6 (20 is not < 20).
                    if (lastCount <= maxCount
                            && Math.abs(stateCount[0] + stateCount[1] + lastCount - total) * 5 < total * 2
                            && isRatioValid(stateCount)) {
                        // Subtracting the lower white run and half the black run from lowerRow
                        // gives the vertical centre of the black run.
                        centerY = lowerRow - stateCount[2] - stateCount[1] / 2.0f;
                    }
                }
            }
        }
        if (!Float.isNaN(centerY)) {
            // The size estimate is the mean of the horizontal runs; e.g. runs 3, 4 and 3 give
            // 3.33.
            float estimatedSize = (counts[0] + counts[1] + counts[2]) / 3.0f;
            ArrayList centers = this.possibleCenters;
            // The first stored centre that lies within estimatedSize on both axes and has a
            // compatible size is merged with this one and returned. If none matches, this centre
            // is stored and null is returned.
            for (EstimatedModuleCenter center : (ArrayList<EstimatedModuleCenter>) centers) {
                if (Math.abs(centerY - center.getY()) <= estimatedSize) {
                    float centerA = center.getX();
                    if (Math.abs(centerX - centerA) <= estimatedSize) {
                        float size = center.estimatedModuleSize;
                        float abs = Math.abs(estimatedSize - size);
                        // Sizes are compatible when they differ by at most 1 or by at most the
                        // stored size. Example: stored 3.0 and new 5.5 differ by 2.5, which is
                        // within 3.0, so they merge.
                        if (!(abs <= 1.0f) && !(abs <= size)) {
                            continue;
                        }
                        float combinedX = (centerA + centerX) / 2.0f;
                        float combinedY = (center.getY() + centerY) / 2.0f;
                        // The merged point averages both positions and both sizes, and it is not
                        // added to possibleCenters.
                        return new EstimatedModuleCenter(combinedX, combinedY, (size + estimatedSize) / 2.0f);
                    }
                }
            }
            centers.add(new EstimatedModuleCenter(centerX, centerY, estimatedSize));
        }
        return null;
    }
}
