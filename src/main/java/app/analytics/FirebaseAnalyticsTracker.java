package app.analytics;

import android.os.Bundle;

import app.bundle.AnimationUtils2;
import app.commons.flighttype.AppLogger;
import logging.Tree;
import logging.Logger;
import app.runtime.Checks;
import app.stdlib.StringUtils;
import kotlin.Pair;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends events and user properties to Firebase Analytics and echoes each one to the app log under
 * the "GoogleAnalytics" tag.
 */
public final class FirebaseAnalyticsTracker implements AnalyticsService {

    public final FirebaseAnalytics firebaseAnalytics;

    public final AnalyticsTracker logAnalyticsUseCase;

    public FirebaseAnalyticsTracker(FirebaseAnalytics firebaseAnalytics, AnalyticsTracker analyticsTracker) {
        Checks.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        Checks.checkNotNullParameter(analyticsTracker, "logAnalyticsUseCase");
        this.firebaseAnalytics = firebaseAnalytics;
        this.logAnalyticsUseCase = analyticsTracker;
    }

    @Override
    public final void setUserProperty(UserProperty userProperty) {
        Checks.checkNotNullParameter(userProperty, "userProperty");
        Object value = userProperty.value;
        String name = userProperty.name;
        // Firebase only takes string property values, so the value goes through toString;
        // UserProperty guarantees it is non-null.
        this.firebaseAnalytics.setUserProperty(name, value.toString());
        String message = StringUtils.replaceIndentByMargin("\n            |Analytics user property set:\n            |Key: \"" + name
                + "\"\n            |Value: \"" + value + "\"\n        ", "", "|");
        AppLogger logger = Logger.defaultLogger;
        Tree[] sinks = Logger.sinks;
        // The tag is set on every sink before logging so that the line is filed under analytics.
        for (Tree sink : sinks) {
            sink.tag.set("GoogleAnalytics");
        }
        logger.log(message);
    }

    @Override
    public final void logEvent(AnalyticsEvent analyticsEvent) {
        Checks.checkNotNullParameter(analyticsEvent, "event");
        Map params = analyticsEvent.params;
        LinkedHashMap nonNullParams = new LinkedHashMap();
        Iterator paramIterator = params.entrySet().iterator();

        while (paramIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) paramIterator.next();
            if (entry.getValue() != null) {
                nonNullParams.put(entry.getKey(), entry.getValue());
            }
        }

        List list = new ArrayList(nonNullParams.size());
        Iterator pairIterator = nonNullParams.entrySet().iterator();

        while (pairIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) pairIterator.next();
            Pair pair = new Pair(entry.getKey(), entry.getValue());
            list.add(pair);
        }

        // Insertion order of the non-null entries is kept, since the map is a LinkedHashMap.
        Pair[] pairs = (Pair[]) list.toArray(new Pair[0]);
        Bundle bundle = AnimationUtils2.toBundle(Arrays.copyOf(pairs, pairs.length));
        String eventName = analyticsEvent.name;
        this.firebaseAnalytics.logEvent(eventName, bundle);

        StringBuilder builder = new StringBuilder("\n            |Analytics event send:\n            |\"Event\": \"")
                .append(eventName).append("\"\n            |\"Params\": ");
        List lines = new ArrayList(params.size());
        Iterator lineIterator = params.entrySet().iterator();

        while (lineIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) lineIterator.next();
            // Each key is cast to String, so a non-String key fails here when logging, after the
            // event has already been sent.
            StringBuilder line = new StringBuilder("\n\t\"").append((String) entry.getKey()).append("\": \"")
                    .append(entry.getValue()).append('"');
            // the line of the last key ends with a line break
            Iterable keys = params.keySet();
            // The last key is searched for again on every entry, which makes this loop quadratic
            // in the param count; this is fine for the small maps used.
            Object lastKey;
            if (keys instanceof List) {
                List keyList = (List) keys;
                if (!keyList.isEmpty()) {
                    lastKey = keyList.get(keyList.size() - 1);
                } else {
                    lastKey = null;
                }
            } else {
                Iterator keyIterator = keys.iterator();
                if (keyIterator.hasNext()) {
                    lastKey = keyIterator.next();
                    while (keyIterator.hasNext()) {
                        lastKey = keyIterator.next();
                    }
                } else {
                    lastKey = null;
                }
            }
            String suffix = Checks.areEqual(lastKey, entry.getKey()) ? "\n" : "";
            lines.add(line.append(suffix).toString());
        }

        // Stripping everything up to the "|" margin removes the source indentation from the log
        // text.
        String message = StringUtils.replaceIndentByMargin(
                builder.append(String.valueOf(lines)).append("\n        ").toString(), "", "|");
        AppLogger logger = Logger.defaultLogger;
        Tree[] sinks = Logger.sinks;
        for (Tree sink : sinks) {
            sink.tag.set("GoogleAnalytics");
        }
        logger.log(message);
    }
}
