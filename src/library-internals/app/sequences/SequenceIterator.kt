package app.sequences

import kotlin.sequences.GeneratorSequence

/**
 * Tracks iterator state: -2 before the first fetch, -1 after next() has consumed the loaded value,
 * 1 when a value is loaded, and 0 for exhausted.
 */
internal class SequenceIterator<T : Any>(
    private val builder: GeneratorSequence<T>
): Iterator<T> {
    private var state = -2
    private var nextValue: Any? = null

    // Loads the next element and marks it as available
    fun computeNext() {
        nextValue = if (state == -2) {
            builder.getInitialValue()
        } else {
            nextValue!!
            builder.getNextValue(nextValue as T)
        }

        // Marks a value as ready, so repeated hasNext() calls before next() do not fetch again.
        // A null from the generator marks the end instead.
        state = if (nextValue == null) 0 else 1

        return
    }

    override fun hasNext(): Boolean {
        if (this.state < 0) {
            this.computeNext()
        }

        return this.state == 1
    }

    override fun next(): T {
        if (this.state < 0) {
            this.computeNext()
        }

        if (this.state == 0) {
            throw NoSuchElementException()
        }

        val result = this.nextValue as T

        // Forces the following hasNext() or next() to fetch a fresh value.
        this.state = -1

        return result
    }
}
