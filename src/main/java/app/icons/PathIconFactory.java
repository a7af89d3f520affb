package app.icons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ids 0 to 4 add segments to the receiver path. Id 5, id 6 and any other id handle plain values
 * instead, so the expected argument type depends on the id.
 */
public final class PathIconFactory implements Function1 {
    public final int id;

    public PathIconFactory(int i) { this.id = i; }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                V.F_2 pathOps = (V.F_2) obj;
                Intrinsics.checkNotNullParameter(pathOps, "$this$iFill");
                V.j_2 path = (V.j_2) pathOps;
                // A four-point sparkle centred at (17.6, 17.2): its tips lie 3.8 away along each
                // axis and its inner corners 1.0 away on the diagonals.
                path.h(17.6f, 13.4f);
                path.g(18.6f, 16.2f);
                path.g(21.4f, 17.2f);
                path.g(18.6f, 18.2f);
                path.g(17.6f, 21.0f);
                path.g(16.6f, 18.2f);
                path.g(13.8f, 17.2f);
                path.g(16.6f, 16.2f);
                path.d();
                return Unit.INSTANCE;
            case 1:
                V.F_2 pathOps2 = (V.F_2) obj;
                Intrinsics.checkNotNullParameter(pathOps2, "$this$iStroke");
                V.j_2 path2 = (V.j_2) pathOps2;
                // Ten star points, symmetric about x = 12 (e.g. 14.7 + 9.3 = 24). Case 2 repeats
                // them for the fill and must change together with this case.
                path2.h(12.0f, 3.0f);
                path2.g(14.7f, 8.9f);
                path2.g(21.0f, 9.7f);
                path2.g(16.3f, 14.1f);
                path2.g(17.6f, 20.4f);
                path2.g(12.0f, 17.3f);
                path2.g(6.4f, 20.4f);
                path2.g(7.7f, 14.1f);
                path2.g(3.0f, 9.7f);
                path2.g(9.3f, 8.9f);
                path2.d();
                return Unit.INSTANCE;
            case 2:
                V.F_2 pathOps3 = (V.F_2) obj;
                Intrinsics.checkNotNullParameter(pathOps3, "$this$iFill");
                V.j_2 path3 = (V.j_2) pathOps3;
                path3.h(12.0f, 3.0f);
                path3.g(14.7f, 8.9f);
                path3.g(21.0f, 9.7f);
                path3.g(16.3f, 14.1f);
                path3.g(17.6f, 20.4f);
                path3.g(12.0f, 17.3f);
                path3.g(6.4f, 20.4f);
                path3.g(7.7f, 14.1f);
                path3.g(3.0f, 9.7f);
                path3.g(9.3f, 8.9f);
                path3.d();
                return Unit.INSTANCE;
            case 3:
                V.F_2 pathOps4 = (V.F_2) obj;
                Intrinsics.checkNotNullParameter(pathOps4, "$this$iStroke");
                V.j_2 path4 = (V.j_2) pathOps4;
                path4.h(11.0f, 3.0f);
                path4.g(20.4f, 3.0f);
                path4.g(20.4f, 12.4f);
                path4.g(11.4f, 21.4f);
                path4.g(2.6f, 12.6f);
                path4.d();
                return Unit.INSTANCE;
            case 4:
                V.F_2 pathOps5 = (V.F_2) obj;
                Intrinsics.checkNotNullParameter(pathOps5, "$this$iStroke");
                V.j_2 path5 = (V.j_2) pathOps5;
                // The path has no closing call because the caller draws the top edge at y = 6.4.
                // The sides taper from 5.6 and 18.4 (summing to 24) down to 6.7 and 17.3.
                path5.h(5.6f, 6.4f);
                path5.g(6.7f, 20.4f);
                path5.e(6.75f, 21.0f, 7.25f, 21.4f, 7.85f, 21.4f);
                path5.g(16.15f, 21.4f);
                path5.e(16.75f, 21.4f, 17.25f, 21.0f, 17.3f, 20.4f);
                path5.g(18.4f, 6.4f);
                return Unit.INSTANCE;
            case 5:
                Integer num = (Integer) obj;
                // Unboxing throws NullPointerException on null; otherwise the value is returned
                // unchanged.
                num.intValue();
                return num;
            case 6:
                // The index picks one of the two labels.
                return (String) E1.n_2.a0(new String[]{"日期时间", "重复"}).get(((Integer) obj).intValue());
            default:
                Long l = (Long) obj;
                // Same as case 5, for Long.
                l.longValue();
                return l;
        }
    }
}
