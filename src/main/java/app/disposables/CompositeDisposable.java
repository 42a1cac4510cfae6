/*
 * Holds a group of Disposables and disposes all of them when the container itself is disposed. The
 * add, remove and delete methods first read the volatile disposed flag without locking. They then
 * check it again under this object's monitor before touching the list, which add creates on first
 * use. Once dispose has run, the flag stays true and the list is dropped. After that, add disposes
 * its argument at once, and remove and delete return false.
 */
package app.disposables;

import container.DisposableContainer;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * Null until the first add and null again after dispose, so every reader null-checks it.
     * Guarded by this object's monitor.
     */
    public LinkedList disposables;

    /**
     * Read without the lock as a fast path. It only ever changes from false to true, inside the
     * lock in dispose.
     */
    public volatile boolean disposed;

    @Override
    public final boolean delete(Disposable disposable) {
        // The item is disposed only if remove actually took it out. An item that is not held, or
        // any call after the container is disposed, leaves the item untouched and returns false.
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public final boolean add(Disposable disposable) {
        if (!disposed) {
            synchronized (this) {
                // The second check under the lock covers a dispose that runs between the outer
                // check and taking the monitor. Without it, the item could join a list that
                // dispose has already detached, and it would never be disposed.
                if (!disposed) {
                    LinkedList disposables = this.disposables;
                    if (disposables == null) {
                        disposables = new LinkedList();
                        this.disposables = disposables;
                    }
                    disposables.add(disposable);
                    return true;
                }
            }
        }
        // Reached when the container is already disposed. The item is disposed here so it cannot
        // outlive the container, and false tells the caller it was not kept.
        disposable.dispose();
        return false;
    }

    @Override
    public final boolean remove(Disposable disposable) {
        Objects.requireNonNull(disposable, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (!disposed) {
                LinkedList disposables = this.disposables;
                // LinkedList.remove drops only the first equal element, so an item added twice
                // needs two removals.
                if (disposables != null && disposables.remove(disposable)) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void dispose() {
        if (disposed) {
            return;
        }
        List list;
        List arrayList;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // The flag is set and the list detached in one locked step. Concurrent add and remove
            // calls therefore see either the live list or the disposed state, never a list that is
            // being iterated.
            disposed = true;
            list = disposables;
            arrayList = null;
            disposables = null;
        }
        // Dispose outside the lock, collecting failures to rethrow afterwards
        if (list != null) {
            for (Disposable disposable : (List<Disposable>) list) {
                try {
                    disposable.dispose();
                } catch (Throwable th) {
                    // Fatal errors are rethrown at once, which stops the loop and leaves the
                    // remaining children undisposed.
                    Exceptions.throwIfFatal(th);
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                    }
                    arrayList.add(th);
                }
            }
            if (arrayList != null) {
                // Every child is tried before anything is thrown. For example, if one child fails,
                // that throwable goes through wrapOrThrow on its own. If two children fail, a
                // CompositeException holding both is thrown.
                if (arrayList.size() == 1) {
                    throw ExceptionHelper.wrapOrThrow((Throwable) arrayList.get(0));
                }
                throw new CompositeException(arrayList);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
