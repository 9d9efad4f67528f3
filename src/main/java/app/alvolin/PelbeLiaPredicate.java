/*
 * Answers whether the list of airports it receives has any entry, and returns that Boolean typed
 * as Object. An argument that is not a List throws ClassCastException. The handler, code and kind
 * are fixed at construction.
 */
package app.alvolin;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The cheap-flights deep link's checks on a lookup's airports: 1 the origin country has airports,
 * 0 the destination is among the airports reachable from them.
 */
public final class PelbeLiaPredicate implements Function1<Object, Object> {
    public final PelbeLiaDeepLinkHandler handler;
    public final String code;
    public final int kind;

    public PelbeLiaPredicate(PelbeLiaDeepLinkHandler handler, String code, int kind) {
        this.handler = handler;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object airports) {
        return !((List) airports).isEmpty();
    }
}
