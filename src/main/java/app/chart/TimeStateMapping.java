/*
 * Lookup table from TimeState ordinals to small case numbers: PAST is 1, FUTURE is 2 and INITIAL
 * is 3. Any other ordinal stays 0.
 */
package app.chart;

import app.timeline.TimeState;

/**
 * Ordinal lookup table used by switches over {@link TimeState}.
 *
 */
public abstract class TimeStateMapping {

   public static final int[] $SwitchMap$app$timeline$TimeState;

   static {
      int[] mapping = new int[TimeState.values().length];
      try {
         mapping[TimeState.PAST.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[TimeState.FUTURE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[TimeState.INITIAL.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$timeline$TimeState = mapping;
   }
}
