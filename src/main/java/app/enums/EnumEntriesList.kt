/*
 * Serves an enum's entries as a read-only list over the given array. Lookups rely on each constant
 * sitting at the index equal to its ordinal, so they need no scan.
 */
package app.enums

import app.collections.AbstractList
import java.io.Serializable

internal class EnumEntriesList<E : Enum<E>>(private val entries: Array<E>) : AbstractList<E>(), EnumEntries<E>,
    Serializable {

    override val size: Int
        get() = entries.size

    /**
     * Identity check at the ordinal's slot; for example, a constant with ordinal 5 in a 3-entry
     * array gets null, so the result is false.
     */
    override fun contains(element: E): Boolean = entries.getOrNull(element.ordinal) === element

    override operator fun get(index: Int): E {
        checkElementIndex(index, entries.size)
        return entries[index]
    }

    override fun indexOf(element: E): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    /**
     * indexOf only ever looks at the ordinal's slot, so there is no later match to prefer.
     */
    override fun lastIndexOf(element: E): Int = indexOf(element)
}
