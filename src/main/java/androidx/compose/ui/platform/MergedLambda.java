/*
 * Function that turns a list of origin airports into their IATA codes and runs the handler's
 * availableRoutes with them. It returns whatever execute returns, and the id plays no part in the
 * result.
 */
package androidx.compose.ui.platform;

import java.util.List;

import app.alvolin.PelbeLiaDeepLinkHandler;
import com.dravarel.discovery.entity.AirportKt;

import kotlin.jvm.functions.Function1;

/** The deep link's route lookup: the airports reachable from the given origin airports' codes. */
public final class MergedLambda implements Function1<Object, Object> {
    public final PelbeLiaDeepLinkHandler handler;
    public final int id;

    public MergedLambda(PelbeLiaDeepLinkHandler handler, int id) {
        this.handler = handler;
        this.id = id;
    }

    @Override
    public Object invoke(Object origins) {
        // The argument is cast to a raw List, so any other type throws ClassCastException.
        return handler.availableRoutes.execute(AirportKt.getIataCodes((List) origins));
    }
}
