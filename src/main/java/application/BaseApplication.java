/*
 * deepLinkParser is null until onCreate has run the component's injection. Because getComponent
 * hands that field out, it returns null for any caller that asks before onCreate.
 */
package application;

import android.app.Application;

import app.dispatch.DeepLinkParser;
import app.injection.AppComponent;
import app.sync2.Clock;

import com.dravarel.discovery.app.AppController;

import core.Injector;

import runtime.Injectable;

/**
 * The application's base: on create it builds the injection graph, which injects the
 * application's fields, and it then serves the activities, the service and the receiver their
 * injectors.
 */
public abstract class BaseApplication extends Application implements Injectable {
    public DeepLinkParser deepLinkParser;

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast requires the running application to be an AppController, otherwise onCreate
        // throws ClassCastException.
        new AppComponent(new Clock(0), (AppController) this).injectMembers(this);
    }

    @Override
    public Injector getComponent() {
        return deepLinkParser;
    }
}
