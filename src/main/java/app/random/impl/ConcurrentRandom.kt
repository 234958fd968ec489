/*
 * Backs RandomBase with the current thread's ThreadLocalRandom and hands bounded nextInt straight
 * to ThreadLocalRandom's own range method.
 */
package app.random.impl

import app.random.RandomBase
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ConcurrentRandom : RandomBase() {

    override fun nextInt(from: Int, until: Int): Int =
        ThreadLocalRandom.current().nextInt(from, until)

    override fun getRandom(): Random = ThreadLocalRandom.current()
}
