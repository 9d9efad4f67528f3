/*
 * A Callback implementation that declares no members of its own.
 */
package app.misc;

import callbacks.Callback;

public final class EmptyCallback implements Callback {
}
