package app.discovery.home;

public final class UserLocationState extends LocationStateBase {
    
    public static final UserLocationState INSTANCE = new UserLocationState();
    /**
     * A second, separate instance, so it is not equal by reference to INSTANCE.
     */
    public static final UserLocationState INSTANCE2 = new UserLocationState();

    /** The two states as the home sheet's handler names them. */
    public static final UserLocationState Half = INSTANCE;
    public static final UserLocationState Full = INSTANCE2;

}
