package app.icons;

/**
 * Mutable box shared by the drag handlers. It holds the latest launched job, or null.
 */
public final class JobHolder {
   public b2.l0_2 job;
}
