/*
 * Measures and places a column's children for the layout system. Placement along the main axis
 * comes from verticalArrangement through g. The main measure pass e hands the constraint bounds,
 * the arrangement gap and a fresh placeable array to c_2.h, and a wraps the result in a layout of
 * crossAxisSize by mainAxisSize. The four intrinsic methods share one scheme: children without
 * weight count at their own size, while weighted children are scaled by their weight.
 */
package ui.layout;

import java.util.List;

/**
 * Measure policy of a column: children are stacked vertically by the vertical arrangement, and
 * weighted children share the height that is left over.
 */
public final class ColumnMeasurePolicy implements i0.D_2, U_2 {
    public final h_2 verticalArrangement;
    public final O.e_2 horizontalAlignment;

    public ColumnMeasurePolicy(h_2 verticalArrangement, O.e_2 horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    public int b(i0.L_2 placeable) {
        return placeable.e;
    }

    @Override
    public int f(i0.L_2 placeable) {
        return placeable.d;
    }

    @Override
    public void g(int totalSize, i0.F_2 placeChildrenScope, int[] size, int[] outPosition) {
        // Positions are written into outPosition by the vertical arrangement; this policy adds
        // nothing of its own.
        this.verticalArrangement.b(totalSize, placeChildrenScope, size, outPosition);
    }

    @Override
    public long h(int beforePadding, int afterPadding, int totalSize, boolean isVertical) {
        return r_2.b(beforePadding, afterPadding, totalSize, isVertical);
    }

    @Override
    public i0.E_2 a(
        i0.L_2[] placeables,
        i0.F_2 measureScope,
        int[] mainAxisPositions,
        int mainAxisSize,
        int crossAxisSize,
        int[] crossAxisSizes,
        int lineIndex,
        int startIndex,
        int endIndex
    ) {
        s_2 placement = new s_2(placeables, this, crossAxisSize, measureScope, mainAxisPositions);
        // a column is as wide as its cross axis and as tall as its main axis
        return measureScope.Q(crossAxisSize, mainAxisSize, E1.w_2.d, placement);
    }

    @Override
    public i0.E_2 e(
        i0.F_2 measureScope,
        List measurables,
        long constraints
    ) {
        // Besides the bounds and the gap, it passes 0 and measurables.size() as the index bounds
        // and null with 0 as the last two arguments.
        return c_2.h(
            this,
            F0.a_2.i(constraints),
            F0.a_2.j(constraints),
            F0.a_2.g(constraints),
            F0.a_2.h(constraints),
            measureScope.g(this.verticalArrangement.a()),
            measureScope,
            measurables,
            new i0.L_2[measurables.size()],
            0,
            measurables.size(),
            null,
            0
        );
    }

    @Override
    public int j(i0.l_2 intrinsicScope, List measurables, int available) {
        // Main-axis sum: unweighted children add their size, each weighted child proposes a size
        // for one unit of weight (size / weight), the largest proposal is scaled by the total
        // weight, and the gaps between neighbours are added.
        int spacing = intrinsicScope.g(this.verticalArrangement.a());
        if (measurables.isEmpty()) {
            return 0;
        }
        int size = measurables.size();
        int maxPerWeight = 0;
        int fixedTotal = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            i0.C_2 child = (i0.C_2) measurables.get(index);
            float weight = c_2.f(c_2.e(child));
            int childSize = child.b(available);
            // A negative weight matches neither branch, so that child adds nothing.
            if (weight == 0.0f) {
                fixedTotal += childSize;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxPerWeight = Math.max(maxPerWeight, Math.round(childSize / weight));
            }
        }
        // For a gap of 8 and children of 20 (no weight), 30 (weight 1) and 40 (weight 2):
        // maxPerWeight = max(30, 20) = 30, times total weight 3 gives 90, plus 20, plus 2 * 8 =
        // 126.
        int totalSpacing = (measurables.size() - 1) * spacing;
        return totalSpacing + (Math.round(maxPerWeight * totalWeight) + fixedTotal);
    }

    @Override
    public int c(i0.l_2 intrinsicScope, List measurables, int available) {
        int spacing = intrinsicScope.g(this.verticalArrangement.a());
        if (measurables.isEmpty()) {
            return 0;
        }
        // Cross-axis size: gaps claim space first, capped at available. Unweighted children then
        // take what they need from the rest, in list order. The remainder is split among weighted
        // children by weight. The result is the largest value any child reports.
        int used = Math.min((measurables.size() - 1) * spacing, available);
        int size = measurables.size();
        int result = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            i0.C_2 child = (i0.C_2) measurables.get(index);
            float weight = c_2.f(c_2.e(child));
            if (weight == 0.0f) {
                // Integer.MAX_VALUE stands for no bound, so it is kept as it is rather than
                // subtracted from.
                int remaining = available == Integer.MAX_VALUE ? Integer.MAX_VALUE : available - used;
                int childSize = Math.min(child.b(Integer.MAX_VALUE), remaining);
                used += childSize;
                result = Math.max(result, child.a0(childSize));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        // space that one unit of weight receives
        int perWeight;
        if (totalWeight == 0.0f) {
            perWeight = 0;
        } else if (available == Integer.MAX_VALUE) {
            perWeight = Integer.MAX_VALUE;
        } else {
            // For available 100, gap 10 and three children, used starts at 20. An unweighted child
            // of 30 raises it to 50, and two weight-1 children then get round(50 / 1 / 2) = 25
            // each.
            perWeight = Math.round(Math.max(available - used, 0) / totalWeight);
        }
        int weightedSize = measurables.size();
        for (int index = 0; index < weightedSize; index++) {
            i0.C_2 child = (i0.C_2) measurables.get(index);
            float weight = c_2.f(c_2.e(child));
            if (weight > 0.0f) {
                // Each child's share perWeight * weight is rounded separately, so the shares need
                // not add up exactly to the space left.
                result = Math.max(result, child.a0(perWeight != Integer.MAX_VALUE ? Math.round(perWeight * weight) : Integer.MAX_VALUE));
            }
        }
        return result;
    }

    @Override
    public int i(i0.l_2 intrinsicScope, List measurables, int available) {
        // Same scheme as j, with child.c0 giving each child's size in place of child.b.
        int spacing = intrinsicScope.g(this.verticalArrangement.a());
        if (measurables.isEmpty()) {
            return 0;
        }
        int size = measurables.size();
        int maxPerWeight = 0;
        int fixedTotal = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            i0.C_2 child = (i0.C_2) measurables.get(index);
            float weight = c_2.f(c_2.e(child));
            int childSize = child.c0(available);
            if (weight == 0.0f) {
                fixedTotal += childSize;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxPerWeight = Math.max(maxPerWeight, Math.round(childSize / weight));
            }
        }
        int totalSpacing = (measurables.size() - 1) * spacing;
        return totalSpacing + (Math.round(maxPerWeight * totalWeight) + fixedTotal);
    }

    @Override
    public int d(i0.l_2 intrinsicScope, List measurables, int available) {
        // Same scheme as c, except each child's result comes from T instead of a0.
        int spacing = intrinsicScope.g(this.verticalArrangement.a());
        if (measurables.isEmpty()) {
            return 0;
        }
        int used = Math.min((measurables.size() - 1) * spacing, available);
        int size = measurables.size();
        int result = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            i0.C_2 child = (i0.C_2) measurables.get(index);
            float weight = c_2.f(c_2.e(child));
            if (weight == 0.0f) {
                int remaining = available == Integer.MAX_VALUE ? Integer.MAX_VALUE : available - used;
                int childSize = Math.min(child.b(Integer.MAX_VALUE), remaining);
                used += childSize;
                result = Math.max(result, child.T(childSize));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        // space that one unit of weight receives
        int perWeight;
        if (totalWeight == 0.0f) {
            perWeight = 0;
        } else if (available == Integer.MAX_VALUE) {
            perWeight = Integer.MAX_VALUE;
        } else {
            perWeight = Math.round(Math.max(available - used, 0) / totalWeight);
        }
        int weightedSize = measurables.size();
        for (int index = 0; index < weightedSize; index++) {
            i0.C_2 child = (i0.C_2) measurables.get(index);
            float weight = c_2.f(c_2.e(child));
            if (weight > 0.0f) {
                result = Math.max(result, child.T(perWeight != Integer.MAX_VALUE ? Math.round(perWeight * weight) : Integer.MAX_VALUE));
            }
        }
        return result;
    }

    @Override
    public String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + this.verticalArrangement + ", horizontalAlignment=" + this.horizontalAlignment + ')';
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.horizontalAlignment.a) + (this.verticalArrangement.hashCode() * 31);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColumnMeasurePolicy)) {
            return false;
        }
        return R1.i_2.a(this.verticalArrangement, ((ColumnMeasurePolicy) other).verticalArrangement) && this.horizontalAlignment.equals(((ColumnMeasurePolicy) other).horizontalAlignment);
    }
}
