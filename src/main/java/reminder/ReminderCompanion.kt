package reminder

/** The Companion object of ReminderReceiver. */
class ReminderCompanion
