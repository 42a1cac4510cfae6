// Adapter standing in for R8-minified names of the Compose libraries: s_2 holds Updater.set, updateChangedFlags and invalidApplier.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public final class s_2 {
    /** Updater.set: writes the value into the node when inserting or when it changed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void B(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static int E(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void t() {
        ComposablesKt.invalidApplier();
    }
}
