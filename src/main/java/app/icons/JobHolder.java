/*
 * Holds at most one Job, letting handlers cancel and replace the latest launch.
 */
package app.icons;

import kotlinx.coroutines.Job;

public final class JobHolder {
   public Job job;
}
