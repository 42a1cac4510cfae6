package container;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Holds disposables: remove takes an item out, delete takes it out and disposes it.
 */
public interface DisposableContainer {
    boolean add(Disposable disposable);

    boolean remove(Disposable disposable);

    boolean delete(Disposable disposable);
}
