@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras

/** A mutable version of [CreationExtras] that can be filled with key/value pairs. */
public class MutableCreationExtras : CreationExtras {
    /**
     * Creates a mutable [CreationExtras] holding the entries of [initialExtras].
     */
    @Suppress("unused")
    public constructor(initialExtras: CreationExtras = Empty) : super() {
        // Entries are copied once, so later changes to initialExtras are not seen here.
        map.putAll(initialExtras.map)
    }

    /**
     * Returns the element associated with the given key.
     *
     * Not thread safe. Do not use concurrently.
     */
    override fun <T> get(key: Key<T>): T? {
        // The cast relies on each key only ever being stored with a value of its own type.
        @Suppress("UNCHECKED_CAST")
        return map[key] as T?
    }
}
