// Stand-in for the crash reporter's settings data (Crashlytics internals).
package g6;

public class y_2 {
}
