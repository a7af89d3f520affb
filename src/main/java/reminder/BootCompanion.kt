package reminder

/** The Companion object of BootReceiver. */
class BootCompanion
