/*
 * Answers N and S from a java.text.BreakIterator for user-perceived character boundaries, set up
 * once over the String form of the text.
 */
package text.segment;

import Y.g_2;

import java.text.BreakIterator;

public final class CharacterSegmenter extends g_2 {
   public final BreakIterator iterator;

   public CharacterSegmenter(CharSequence text) {
      BreakIterator characterIterator = BreakIterator.getCharacterInstance();
      characterIterator.setText(text.toString());
      this.iterator = characterIterator;
   }

   @Override
   public final int N(int offset) {
      // Returns the first boundary after offset, or BreakIterator.DONE (-1) when there is none.
      return this.iterator.following(offset);
   }

   @Override
   public final int S(int offset) {
      // Returns the last boundary before offset, or DONE at the start.
      return this.iterator.preceding(offset);
   }
}
