/*
 * Holds what the first-run step reads. All three fields are final and public and are set once by
 * the constructor, so the step sees the same context, preferences wrapper and flow for its whole
 * run.
 */
package config;

import android.content.Context;

import app.airports.SharedPreferencesWrapper;

import com.dravarel.discovery.entity.FlowStrategy;

/**
 * The configuration of a first run: the context, preferences and flow (instant or installed app)
 * that the splash screen's first-run step starts from.
 */
public final class ConfigRepository {
    public final Context context;
    public final SharedPreferencesWrapper preferences;
    public final FlowStrategy flowStrategy;

    public ConfigRepository(Context context, SharedPreferencesWrapper preferences, FlowStrategy flowStrategy) {
        this.context = context;
        this.preferences = preferences;
        this.flowStrategy = flowStrategy;
    }
}
