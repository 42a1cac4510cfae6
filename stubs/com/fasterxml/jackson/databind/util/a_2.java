// Stand-in for a minified helper (in no published artifact): the tag-map key for a class, its simple name.
package com.fasterxml.jackson.databind.util;

public final class a_2 {
    public static String h(Class<?> type) {
        return type.getSimpleName();
    }
}
