/*
 * Creates the injector for one of four app-level targets, chosen by id: the main activity, the
 * notification receiver, the notification service or the splash screen. Each injector gets the app
 * component, and the two activity injectors also get the activity itself.
 */
package app.injection;

import com.dravarel.discovery.app.receiver.NotificationBroadcastReceiver;
import com.dravarel.discovery.app.service.NotificationService;
import com.dravarel.discovery.app.ui.flights.MainActivity;
import com.dravarel.discovery.app.ui.splashscreen.SplashScreenActivity;

import app.inject.Injector;
import app.inject.InjectorFactory;

public final class InjectorFactory2 implements InjectorFactory {

    public final AppComponent parent;

    /**
     * Chooses the branch in create: 0 is the main activity, 1 the receiver, 2 the service, and
     * anything else the splash screen.
     */
    public int id;

    /**
     * Keeps i as given, so any value outside 0 to 3 also reaches the splash branch of create; for
     * example, 7 builds a SplashScreenInjector.
     */
    public InjectorFactory2(AppComponent component, int i) {
        id = i;
        parent = component;
    }

    public InjectorFactory2(AppComponent component, int i, int i2) {
        // ids other than 1, 2 and 3 fall back to 0
        this(component, i == 1 || i == 2 || i == 3 ? i : 0);
    }

    @Override
    public final Injector create(Object target) {
        switch (id) {
            case 0:
                MainActivity activity = (MainActivity) target;
                // null check
                activity.getClass();
                MainActivityComponent mainActivityComponent = new MainActivityComponent(parent, activity);
                return mainActivityComponent;
            // For the receiver and the service, the cast checks the target's type and getClass
            // rejects null; their injectors need only the app component.
            case 1:
                ((NotificationBroadcastReceiver) target).getClass();
                NotificationReceiverInjector notificationReceiverInjector = new NotificationReceiverInjector(parent);
                return notificationReceiverInjector;
            case 2:
                ((NotificationService) target).getClass();
                FragmentInjector fragmentInjector = new FragmentInjector(parent);
                return fragmentInjector;
            default:
                SplashScreenActivity splashActivity = (SplashScreenActivity) target;
                splashActivity.getClass();
                SplashScreenInjector splashScreenComponent = new SplashScreenInjector(parent, splashActivity);
                return splashScreenComponent;
        }
    }
}
