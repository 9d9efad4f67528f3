/*
 * Client platforms, each with a fixed number returned by getNumber; UNKNOWN_OS is 0.
 */
package app.push;

import app.proto.NumberedEnum;

public enum Platform implements NumberedEnum {
   UNKNOWN_OS(0),
   ANDROID(1),
   IOS(2),
   WEB(3),
   ;

   private final int number;

   private Platform(int number) {
      this.number = number;
   }

   @Override
   public int getNumber() {
      return number;
   }
}
