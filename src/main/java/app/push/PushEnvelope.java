/*
 * Holds a single PushMessage; the envelope adds no other data.
 */
package app.push;

import app.encoding.FieldTag;

public final class PushEnvelope {

   public static final int FLAG = 0;

   static {
      new FieldTag(4);
   }

   public PushEnvelope(PushMessage message) {
      this.message = message;
   }

   public final PushMessage message;
}
