/*
 * Declares the one entry point for deep-link handling: a parameter map and a fallback Intent go
 * in, and a Maybe comes out.
 */
package app.alvolin;

import android.content.Intent;

import io.reactivex.Maybe;

import java.util.Map;

public interface DeepLinkHandler {
    Maybe handle(Map parameters, Intent fallback);
}
