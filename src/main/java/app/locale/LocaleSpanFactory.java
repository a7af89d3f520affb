/*
 * Turns the locales listed in a c_2 span into an Android LocaleList, which is either wrapped in a
 * LocaleSpan or set as a paint's text locales. Both methods collect the a field of each b_2 in
 * span.d, in list order, into a list sized by o_2.d0(span), then copy it to an array.
 */
package app.locale;

import A0.b_2;
import A0.c_2;

import B0.e_2;

import E1.o_2;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class LocaleSpanFactory {
    public static final LocaleSpanFactory INSTANCE = new LocaleSpanFactory();

    public final Object toLocaleSpan(c_2 span) {
        ArrayList list = new ArrayList(o_2.d0(span));
        for (b_2 locale : (List<b_2>) span.d) {
            list.add(locale.a);
        }
        Locale[] locales = (Locale[]) list.toArray(new Locale[0]);
        return new LocaleSpan(new LocaleList(Arrays.copyOf(locales, locales.length)));
    }

    public final void applyTextLocales(e_2 paint, c_2 span) {
        ArrayList list = new ArrayList(o_2.d0(span));
        for (b_2 locale : (List<b_2>) span.d) {
            list.add(locale.a);
        }
        Locale[] locales = (Locale[]) list.toArray(new Locale[0]);
        paint.setTextLocales(new LocaleList(Arrays.copyOf(locales, locales.length)));
    }
}
