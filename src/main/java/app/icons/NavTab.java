/*
 * Immutable pair of a tab label and a NamedIcon with value semantics. equals, hashCode and
 * toString are all built from these two fields, so two tabs made from equal parts compare and hash
 * alike.
 */
package app.icons;

import app.model.NamedIcon;
import kotlin.jvm.internal.Intrinsics;

public final class NavTab {
   public final String label;
   public final NamedIcon icon;

   public NavTab(String label, NamedIcon icon) {
      this.label = label;
      this.icon = icon;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavTab)) {
         return false;
      } else {
         NavTab tab = (NavTab)other;
         if (!Intrinsics.areEqual(this.label, tab.label)) {
            return false;
         } else if (!Intrinsics.areEqual(this.icon, tab.icon)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // Both fields are dereferenced, so hashCode needs them non-null. For example, a label hash
      // of 10 and an icon hash of 3 give 10 * 31 + 3 = 313.
      int labelHash = this.label.hashCode();
      return labelHash * 31 + this.icon.hashCode();
   }

   public String toString() {
      return "NavTab(label=" + this.label + ", icon=" + this.icon + ")";
   }
}
