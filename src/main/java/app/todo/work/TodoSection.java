/*
 * Seven sections in a fixed order; ordinal and compareTo follow this declaration order.
 */
package app.todo.work;

public enum TodoSection {
   OVERDUE,
   TODAY,
   TOMORROW,
   THIS_WEEK,
   LATER,
   NO_TIME,
   DONE
}
