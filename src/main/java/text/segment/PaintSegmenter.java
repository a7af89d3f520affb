/*
 * Keeps a text and its TextPaint, and answers N and S by passing the paint, the text, the text's
 * length and the offset to u0.g_2.d and u0.g_2.a.
 */
package text.segment;

import Y.g_2;

import android.text.TextPaint;

public final class PaintSegmenter extends g_2 {
   public final CharSequence text;
   public final TextPaint paint;

   public PaintSegmenter(CharSequence text, TextPaint paint) {
      this.text = text;
      this.paint = paint;
   }

   @Override
   public final int N(int offset) {
      // The length is read on each call rather than stored.
      int length = this.text.length();
      return u0.g_2.d(this.paint, this.text, length, offset);
   }

   @Override
   public final int S(int offset) {
      int length = this.text.length();
      return u0.g_2.a(this.paint, this.text, length, offset);
   }
}
