package app.viewmodel

/**
 * A [CreationExtras] implementation that is initialized to [initialExtras].
 *
 * Keys and their associated values can be added or updated using the [put] function.
 *
 * @param initialExtras The initial [CreationExtras] to be copied to the
 * [CreationExtras] of the [MutableCreationExtras].
 */
class MutableCreationExtras(
    initialExtras: CreationExtras = CreationExtras.Empty
) : CreationExtras() {
    /**
     * Entries of initialExtras are copied once here; a later put on the same key replaces the
     * copied value.
     */
    init {
        this.map.putAll(initialExtras.map)
    }

    /**
     * Associates [key] with [element] in the [CreationExtras].
     *
     * @param key The key to be associated with in the [CreationExtras].
     * @param element The value to be associated with the [key] in the [CreationExtras].
     */
    fun <T> put(key: CreationExtras.Key<T>, element: T) {
        // Overwrites any value already held for key, including one copied from initialExtras.
        this.map[key] = element
    }
}
