// Stand-in for a minified helper (in no published artifact): throws an Error, returns an unchecked exception
// as it is and wraps a checked one, handing on to RxJava's own.
package io.reactivex.rxjava3.internal.util;

public final class b_2 {
    public static RuntimeException b(Throwable error) {
        return ExceptionHelper.wrapOrThrow(error);
    }
}
