/*
 * Checked IOException subtype that adds no fields, constructors or message of its own.
 */
package ioerror;

import java.io.IOException;

public final class IoFailureException extends IOException {
}
