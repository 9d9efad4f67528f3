// Stand-in for the crash reporter's holders (Crashlytics internals): a pending task with its owner
// (e, f) or a directory and executor pair (a, b).
package e3;

public class l_2 {
    public Object a;
    public Object b;
    public Object e;
    public Object f;
}
