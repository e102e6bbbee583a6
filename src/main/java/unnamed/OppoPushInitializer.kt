package unnamed

/** OPPO, OnePlus and realme phones push through HeyTap. */
class OppoPushInitializer : HeytapPushInitializer()
