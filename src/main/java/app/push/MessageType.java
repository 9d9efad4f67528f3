/*
 * Push message kinds, each with a fixed number returned by getNumber; UNKNOWN is the 0 value.
 */
package app.push;

import app.proto.NumberedEnum;

public enum MessageType implements NumberedEnum {
   UNKNOWN(0),
   DATA_MESSAGE(1),
   TOPIC(2),
   DISPLAY_NOTIFICATION(3),
   ;

   private final int number;

   private MessageType(int number) {
      this.number = number;
   }

   @Override
   public int getNumber() {
      return number;
   }
}
