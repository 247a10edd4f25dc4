/*
 * Orders FinderPatternCandidate objects for sorting, measured against a target module size. The
 * comparator is Serializable, so it can be kept inside serialized sorted collections.
 */
package app.vision.qrfinder;

import java.io.Serializable;
import java.util.Comparator;

public final class ModuleSizeComparator implements Serializable, Comparator {
    public final int mode;
    public final float target;

    public ModuleSizeComparator(int mode, float target) {
        this.mode = mode;
        this.target = target;
    }

    // mode 0: higher count first, then closest to the target size;
    // otherwise: furthest from the target size first
    @Override
    public final int compare(Object obj, Object obj2) {
        float abs;
        float abs2;
        switch (this.mode) {
            case 0:
                FinderPatternCandidate finderPatternCandidate = (FinderPatternCandidate) obj;
                FinderPatternCandidate finderPatternCandidate2 = (FinderPatternCandidate) obj2;
                // The arguments are swapped so larger counts sort first. Example with target 4:
                // counts 3 and 1 put the count-3 candidate first whatever their sizes; equal
                // counts with sizes 4.5 and 6 put 4.5 first.
                int compare = Integer.compare(finderPatternCandidate2.count, finderPatternCandidate.count);
                if (compare == 0) {
                    abs = Math.abs(finderPatternCandidate.estimatedModuleSize - this.target);
                    abs2 = Math.abs(finderPatternCandidate2.estimatedModuleSize - this.target);
                    break;
                } else {
                    return compare;
                }
            default:
                FinderPatternCandidate finderPatternCandidate3 = (FinderPatternCandidate) obj;
                // Here the distances are swapped, so the candidate furthest from the target sorts
                // first: with target 4, sizes 6 and 4.5 order as 6 and then 4.5.
                abs = Math.abs(((FinderPatternCandidate) obj2).estimatedModuleSize - this.target);
                abs2 = Math.abs(finderPatternCandidate3.estimatedModuleSize - this.target);
                break;
        }
        // Float.compare gives a total order, so NaN sizes still sort consistently.
        return Float.compare(abs, abs2);
    }
}
