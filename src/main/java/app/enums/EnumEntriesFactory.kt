package app.enums

/**
 * Returns an [EnumEntries] list backed by the specified array.
 */
public fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> = EnumEntriesList(entries)
