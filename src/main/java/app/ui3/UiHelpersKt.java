/*
 * Small UI helpers for layout inflation, theme attribute lookup, runtime permission checks,
 * snackbars with a fixed background tint, and top-anchored toasts. The two permission lists live
 * in static fields, and storagePermissions is built once from the device's SDK level. lastToast is
 * shared state that lets each new toast replace the one shown before it.
 */
package app.ui3;

import Md.Snackbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import u1.ContextCompat;

import eg.Intrinsics;

public abstract class UiHelpersKt {
   /**
    * Filled by the static block with one to three entries, depending on SDK_INT.
    */
   public static final String[] storagePermissions;
   public static final String[] mediaPermissions = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
   /**
    * Held weakly so a finished toast can still be garbage collected; null until the first
    * showToast.
    */
   public static WeakReference lastToast;

   public static final LayoutInflater getLayoutInflater(Context context) {
      Intrinsics.E(context, "<this>");
      LayoutInflater inflater = LayoutInflater.from(context);
      Intrinsics.D(inflater, "from(this)");
      return inflater;
   }

   /**
    * References are resolved to the final resource. resourceId stays 0 when the attribute is
    * missing or holds a literal value instead of a resource.
    */
   public static final int resolveThemeResourceId(Context context, int attr) {
      Intrinsics.E(context, "<this>");
      TypedValue value = new TypedValue();
      Resources.Theme theme = context.getTheme();
      theme.resolveAttribute(attr, value, true);
      return value.resourceId;
   }

   /**
    * Each ContextCompat.a result is compared with 0, and the method is true only if no check
    * failed, so an empty array gives true.
    */
   public static final boolean hasAllPermissions(Context context, String[] permissions) {
      Intrinsics.E(context, "<this>");
      Intrinsics.E(permissions, "permissions");
      Collection results = (Collection)(new ArrayList(permissions.length));
      int count = permissions.length;

      for(int index = 0; index < count; ++index) {
         String permission = permissions[index];
         boolean granted = ContextCompat.a(context, permission) == 0;
         results.add(granted);
      }

      return true ^ ((List)results).contains(false);
   }

   /**
    * True if any permission asks for a rationale, and an empty array gives false. Every permission
    * is queried; there is no early exit.
    */
   public static final boolean shouldShowRationale(Activity activity, String[] permissions) {
      Intrinsics.E(activity, "<this>");
      Intrinsics.E(permissions, "permissions");
      Collection results = (Collection)(new ArrayList(permissions.length));

      for(String permission : permissions) {
         results.add(activity.shouldShowRequestPermissionRationale(permission));
      }

      return ((List)results).contains(true);
   }

   /**
    * The text comes from a string resource, and the background gets the same fixed color resource
    * as in showSnackbarText.
    */
   public static void showSnackbar(View view, int textRes) {
      CharSequence text = (CharSequence)view.getResources().getText(textRes);
      Snackbar snackbar = Snackbar.g(view, text, -1);
      Context context = snackbar.h;
      Intrinsics.D(context, "context");
      ColorStateList background = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, 2131100619));
      snackbar.i.setBackgroundTintList(background);
      snackbar.h();
   }

   public static void showSnackbarText(ViewGroup group, CharSequence text) {
      Snackbar snackbar = Snackbar.g(group, text, -1);
      Context context = snackbar.h;
      Intrinsics.D(context, "context");
      ColorStateList background = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, 2131100619));
      snackbar.i.setBackgroundTintList(background);
      snackbar.h();
   }

   public static final void showToast(int topOffset, Context context, String text) {
      Intrinsics.E(text, "text");
      // The y offset is a dimension resource plus topOffset: 24 px plus 100 gives 124 px below the
      // top edge. Gravity 48 is Gravity.TOP and length 0 is Toast.LENGTH_SHORT.
      int yOffset = context.getResources().getDimensionPixelSize(2131166290) + topOffset;
      Toast toast = Toast.makeText(context, text, 0);
      toast.setGravity(48, 0, yOffset);
      // Only one toast stays on screen: the previous one is cancelled.
      Reference previous = lastToast;
      if (previous != null) {
         Toast previousToast = (Toast)previous.get();
         if (previousToast != null) {
            previousToast.cancel();
         }
      }

      lastToast = new WeakReference<>(toast);
      toast.show();
   }

   static {
      // API 33 and up gets READ_MEDIA_IMAGES and READ_MEDIA_VIDEO instead of
      // READ_EXTERNAL_STORAGE, and ACCESS_MEDIA_LOCATION is added above 28. So API 28 gives one
      // entry, API 30 gives READ_EXTERNAL_STORAGE plus ACCESS_MEDIA_LOCATION, and API 34 gives
      // both media reads plus ACCESS_MEDIA_LOCATION.
      List builder = kotlin.collections.CollectionsKt.createListBuilder();
      if (Build.VERSION.SDK_INT >= 33) {
         builder.add("android.permission.READ_MEDIA_IMAGES");
         builder.add("android.permission.READ_MEDIA_VIDEO");
      } else {
         builder.add("android.permission.READ_EXTERNAL_STORAGE");
      }

      if (Build.VERSION.SDK_INT > 28) {
         builder.add("android.permission.ACCESS_MEDIA_LOCATION");
      }

      List built = kotlin.collections.CollectionsKt.build(builder);
      Collection collection = (Collection)built;
      String[] empty = new String[0];
      storagePermissions = (String[])collection.toArray(empty);
   }
}
