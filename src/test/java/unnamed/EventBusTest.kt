/*
 * Checks that EventBus.getDefault() and getInstance() deliver to one shared set of subscribers,
 * that toObservable passes on only posts of the requested class, and that a disposed subscription
 * receives nothing more.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class EventBusTest {

    /** Screens post under the old bus names; every post must reach the subscribers of its type only. */
    @Test
    fun postReachesSubscribersOfItsTypeOnly() {
        val codes = ArrayList<Int>()
        val strings = ArrayList<String>()
        val a = EventBus.getDefault().toObservable(EventMessage::class.java).subscribe { codes.add(it.code) }
        val b = EventBus.getInstance().toObservable(String::class.java).subscribe { strings.add(it) }

        EventBus.getInstance().post(EventMessage(10002))
        EventBus.getDefault().post(EventMessage(10034, PendingAction(2, 1, "c")))
        EventBus.getDefault().post("not a message")
        a.dispose()
        // a is already disposed here, so 20001 must stay out of codes.
        EventBus.getDefault().post(EventMessage(20001))
        b.dispose()

        assertEquals(listOf(10002, 10034), codes)
        assertEquals(listOf("not a message"), strings)
    }
}
