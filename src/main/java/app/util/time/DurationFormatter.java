/*
 * Turns a duration in milliseconds into clock-style text, with the style fixed at construction
 * picking the layout. Styles 0 and 1 add a tenths digit, 2 pads every field to two digits, and 3
 * and any other value show seconds rounded from half a second; hours wrap at 24 and are dropped
 * when zero.
 */
package app.util.time;

import Nh.G_2;

import app.effects7.TimeFormatter;

import eg.c_2;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DurationFormatter implements TimeFormatter {
   public final int style;

   public DurationFormatter(int style) {
      this.style = style;
   }

   @Override
   public final String format(long millis, Locale locale) {
      c_2.E(locale, "locale");
      switch(this.style) {
      case 0: {
         // Fields are truncated, not rounded: 3,723,456 ms gives "1:02:03.4" and 83,456 ms gives
         // "1:23.4". Unlike styles 2 and up, no locale is passed to String.format here.
         long hours = TimeUnit.MILLISECONDS.toHours(millis) % (long)24;
         long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % (long)60;
         long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % (long)60;
         long tenths = millis % (long)1000 / 100;
         return hours != 0L ? String.format("%d:%02d:%02d.%d", Arrays.copyOf(new Object[]{hours, minutes, seconds, tenths}, 4)) : String.format("%d:%02d.%d", Arrays.copyOf(new Object[]{minutes, seconds, tenths}, 3));
      }
      case 1: {
         // Rounds to the nearest tenth and carries the overflow into seconds, minutes and hours.
         long tenths = G_2.N0(millis % (long)1000 / 100.0F);
         // With 59 in the seconds field and a tenths value of 10, tenths becomes 0, seconds
         // reaches 60 and wraps to 0, and minutes gains one.
         int secondCarry;
         if (tenths == 10L) {
            tenths = 0L;
            secondCarry = 1;
         } else {
            secondCarry = 0;
         }

         long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % (long)60 + secondCarry;
         int minuteCarry;
         if (seconds >= 60L) {
            seconds %= (long)60;
            minuteCarry = 1;
         } else {
            minuteCarry = 0;
         }

         long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % (long)60 + minuteCarry;
         int hourCarry;
         // Minutes can be at most 59 plus one here, so equality with 60 is enough to catch the
         // carry.
         if (minutes == 60L) {
            minutes %= (long)60;
            hourCarry = 1;
         } else {
            hourCarry = 0;
         }

         // The hour carry is added before the mod 24, so a carry that reaches a full day wraps to
         // zero hours and uses the short layout.
         long hours = (TimeUnit.MILLISECONDS.toHours(millis) + hourCarry) % (long)24;
         return hours != 0L ? String.format("%d:%02d:%02d.%d", Arrays.copyOf(new Object[]{hours, minutes, seconds, tenths}, 4)) : String.format("%d:%02d.%d", Arrays.copyOf(new Object[]{minutes, seconds, tenths}, 3));
      }
      case 2: {
         // Truncated and zero-padded: 3,723,456 ms gives "01:02:03" and 83,456 ms gives "01:23".
         long hours = TimeUnit.MILLISECONDS.toHours(millis) % (long)24;
         long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % (long)60;
         long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % (long)60;
         return hours != 0L ? String.format(locale, "%02d:%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes, seconds}, 3)) : String.format(locale, "%02d:%02d", Arrays.copyOf(new Object[]{minutes, seconds}, 2));
      }
      case 3: {
         // Seconds round to the nearest whole second, and minutes and hours come from the rounded
         // seconds. For example, 61,499 ms gives "1:01" and 61,500 ms gives "1:02".
         long totalSeconds = (millis + 500L) / (long)1000;
         long sixty = (long)60;
         long totalMinutes = totalSeconds / sixty;
         // Hours wrap after rounding: 86,399,500 ms rounds to 86,400 s, which is 24 hours, and mod
         // 24 that is 0, so the text is "0:00".
         long hours = totalMinutes / sixty % (long)24;
         long minutes = totalMinutes % sixty;
         // Seconds round up from half a second on.
         long seconds = totalSeconds % sixty;
         return hours != 0L ? String.format(locale, "%d:%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes, seconds}, 3)) : String.format(locale, "%d:%02d", Arrays.copyOf(new Object[]{minutes, seconds}, 2));
      }
      default: {
         // Same rounding as style 3; only the short layout differs by padding minutes, so 61,500
         // ms gives "01:02".
         long totalSeconds = (millis + 500L) / (long)1000;
         long sixty = (long)60;
         long totalMinutes = totalSeconds / sixty;
         long hours = totalMinutes / sixty % (long)24;
         long minutes = totalMinutes % sixty;
         // Seconds round up from half a second on.
         long seconds = totalSeconds % sixty;
         return hours != 0L ? String.format(locale, "%d:%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes, seconds}, 3)) : String.format(locale, "%02d:%02d", Arrays.copyOf(new Object[]{minutes, seconds}, 2));
      }
      }
   }
}
