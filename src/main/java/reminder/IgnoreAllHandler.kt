package reminder

/** The Companion object of BootReceiver. */
class IgnoreAllHandler
