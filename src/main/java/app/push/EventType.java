/*
 * Push event kinds, each with a fixed number returned by getNumber; UNKNOWN_EVENT is 0.
 */
package app.push;

import app.proto.NumberedEnum;

public enum EventType implements NumberedEnum {
   UNKNOWN_EVENT(0),
   MESSAGE_DELIVERED(1),
   MESSAGE_OPEN(2),
   ;

   private final int number;

   private EventType(int number) {
      this.number = number;
   }

   @Override
   public int getNumber() {
      return number;
   }
}
