/*
 * An abstract Timber tree. It maps logger-style names onto Timber's d, i, w and e, keeps a
 * one-shot tag for each thread, and has a default log that writes through android.util.Log.
 * Subclasses override log to send lines elsewhere.
 */
package logging;

import android.util.Log;
import timber.log.Timber;

/**
 * A Timber tree with the logger-style names the app calls (debug, info, warn, error, log), a tag
 * for the next line, and the formatting step its trees share. A tree that overrides nothing
 * writes to android.util.Log.
 */
public abstract class Tree extends Timber.Tree {

    /** Tag for the next line logged on this thread; it is cleared once used. */
    public final ThreadLocal<String> tag = new ThreadLocal<>();

    public void debug(String message, Object... args) {
        d(message, args);
    }

    public void info(String message, Object... args) {
        i(message, args);
    }

    public void warn(String message, Object... args) {
        w(message, args);
    }

    public void warning(String message, Object... args) {
        w(message, args);
    }

    public void error(String message, Object... args) {
        e(message, args);
    }

    public void error(Throwable t, String message, Object... args) {
        e(t, message, args);
    }

    /**
     * Without a throwable, log is debug level; the overload that takes one is error level.
     */
    public void log(String message, Object... args) {
        d(message, args);
    }

    public void log(Throwable t, String message, Object... args) {
        e(t, message, args);
    }

    /** The tag set for the next line on this thread, which is cleared. */
    protected String takeTag() {
        String explicitTag = tag.get();
        // remove drops the thread's entry, so a tag applies to one line only.
        tag.remove();
        return explicitTag;
    }

    /** Formats the message with its arguments, appends the stack trace and hands it to log. */
    protected void prepareLog(int priority, Throwable t, String message, Object... args) {
        // Formats only when arguments are given: "a %d" with [3] becomes "a 3", and "100%" with no
        // arguments passes through untouched.
        if (message != null && args != null && args.length > 0) {
            message = String.format(message, args);
        }
        if (t != null) {
            // A null message becomes the stack trace alone; otherwise the trace follows the
            // message on a new line.
            message = message == null ? Log.getStackTraceString(t) : message + '\n' + Log.getStackTraceString(t);
        }
        // The tag is taken before the null check, so it is cleared even when nothing gets logged.
        String explicitTag = takeTag();
        if (message != null) {
            log(priority, explicitTag, message, t);
        }
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // Without a tag, the subclass's simple class name is used as the tag.
        Log.println(priority, tag == null ? getClass().getSimpleName() : tag, message);
    }
}
