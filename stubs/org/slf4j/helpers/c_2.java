// Stand-in for a minified helper (in no published artifact): rethrows fatal errors, handing on to RxJava's own.
package org.slf4j.helpers;

import io.reactivex.rxjava3.exceptions.Exceptions;

public final class c_2 {
    public static void v(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
