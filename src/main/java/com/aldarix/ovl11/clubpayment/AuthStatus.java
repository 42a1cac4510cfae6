/*
 * Wraps an upstream Flow and, each time it is collected, picks one of four collector types by
 * kind. Each collector receives the downstream collector and the shared authStore. Kinds 0, 1 and
 * 2 select specific collectors, and any other value uses the default branch. The result is either
 * Unit, when the upstream collect finishes without suspending, or the suspension marker, which is
 * passed back to the caller's coroutine.
 */
package com.aldarix.ovl11.clubpayment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class AuthStatus implements Flow {
    // Selects which collector wraps the upstream flow
    public final int kind;
    public final Flow upstream;
    public final AuthStore authStore;

    /**
     * The authToken argument becomes upstream, and i becomes kind, which is read on every collect.
     */
    public AuthStatus(Flow authToken, AuthStore authStore, int i) {
        this.kind = i;
        this.upstream = authToken;
        this.authStore = authStore;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object collect;
        switch (kind) {
            case 0:
                AuthTokenCollector authTokenCollector = new AuthTokenCollector(collector, authStore);
                collect = this.upstream.collect(authTokenCollector, continuation);
                // IntrinsicsKt.getCOROUTINE_SUSPENDED() is the marker the upstream returns when it
                // suspended. Any other value means collection finished, so Unit is returned.
                if (collect != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                break;
            case 1:
                UserNameCollector userNameCollector = new UserNameCollector(collector, authStore);
                collect = this.upstream.collect(userNameCollector, continuation);
                if (collect != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                break;
            case 2:
                AuthDataCollector authDataCollector = new AuthDataCollector(collector, authStore);
                collect = this.upstream.collect(authDataCollector, continuation);
                if (collect != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                break;
            // Any kind other than 0, 1 or 2 lands here. For example, both 3 and -1 use
            // RememberedCredentialsCollector.
            default:
                RememberedCredentialsCollector rememberedCredentialsCollector = new RememberedCredentialsCollector(collector, authStore);
                collect = this.upstream.collect(rememberedCredentialsCollector, continuation);
                if (collect != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                break;
        }
        // Only reached when the upstream suspended. Returning the marker tells the caller's
        // continuation machinery that the result will come later.
        return collect;
    }
}
