/*
 * Checks CompositeDisposable's add, remove, delete and dispose. remove only takes an item out,
 * delete also disposes it, and dispose ends the container so later adds are refused. An error
 * thrown while disposing comes back only after the other members are disposed: a single error is
 * rethrown as itself, and several are wrapped in one CompositeException.
 */
package app.disposables

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.CompositeException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class CompositeDisposableTest {
    /**
     * Gives a Disposable whose dispose throws the given error, which drives the failure paths.
     */
    private fun failing(error: RuntimeException) = Disposable.fromRunnable { throw error }

    @Test
    fun removeKeepsDeleteDisposesAndDisposeEndsTheContainer() {
        val container = CompositeDisposable()
        val (kept, deleted, held) = List(3) { Disposable.empty() }
        listOf(kept, deleted, held).forEach { assertTrue(container.add(it)) }

        assertTrue(container.remove(kept))
        assertFalse(kept.isDisposed)
        assertTrue(container.delete(deleted))
        assertTrue(deleted.isDisposed)
        // kept was already removed, so delete finds nothing and returns false.
        assertFalse(container.delete(kept))
        // remove throws on null instead of returning false.
        assertThrows(NullPointerException::class.java) { container.remove(null) }

        container.dispose()
        assertTrue(container.isDisposed && held.isDisposed)
        // kept left the container before dispose, so it is not disposed with the rest.
        assertFalse(kept.isDisposed)
        val late = Disposable.empty()
        // Once the container is disposed, add returns false and disposes the new item at once.
        assertFalse(container.add(late))
        assertTrue(late.isDisposed)
    }

    @Test
    fun singleFailureIsRethrownAfterTheOthersAreDisposed() {
        val error = IllegalStateException()
        val other = Disposable.empty()
        val container = CompositeDisposable().apply { add(failing(error)); add(other) }

        assertSame(error, assertThrows(IllegalStateException::class.java) { container.dispose() })
        assertTrue(other.isDisposed)
    }

    @Test
    fun severalFailuresBecomeOneCompositeException() {
        val errors = listOf(IllegalStateException(), IllegalArgumentException())
        val container = CompositeDisposable().apply { errors.forEach { add(failing(it)) } }

        // The list equality also checks order: the errors come out in the order their disposables
        // were added.
        assertEquals(errors, assertThrows(CompositeException::class.java) { container.dispose() }.exceptions)
    }
}
