/*
 * Builds REPEAT_KIND_SWITCH_MAP, which sends each RepeatKind ordinal to 1 for NONE, 2 for DAILY, 3
 * for WEEKLY and 4 for MONTHLY, and leaves any other constant at 0. A RepeatKind constant missing
 * at run time throws NoSuchFieldError, which is caught so only that slot stays 0.
 */
package app.todo.work;

import com.velvalia.app.data.model.RepeatKind;

public abstract class EnumOrdinalMap {
   public static final int[] REPEAT_KIND_SWITCH_MAP;

   static {
      int[] repeatKinds = new int[RepeatKind.values().length];
      try {
         repeatKinds[RepeatKind.NONE.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         repeatKinds[RepeatKind.DAILY.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         repeatKinds[RepeatKind.WEEKLY.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         repeatKinds[RepeatKind.MONTHLY.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {}
      REPEAT_KIND_SWITCH_MAP = repeatKinds;
      // The section mapping is built but not kept
      int[] sections = new int[TodoSection.values().length];
      try {
         sections[0] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         sections[1] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         sections[2] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         sections[3] = 4;
      } catch (NoSuchFieldError ignored) {}
      try {
         sections[4] = 5;
      } catch (NoSuchFieldError ignored) {}
      try {
         sections[5] = 6;
      } catch (NoSuchFieldError ignored) {}
      try {
         sections[6] = 7;
      } catch (NoSuchFieldError ignored) {}
   }
}
