/*
 * Gathers many small interface implementations into one class whose integer value picks the branch
 * each method takes. Alongside them sit static helpers for index checks, capacity growth, tab
 * indicator geometry, stroke paints, reflective class loading and descriptor construction. The
 * shader path starts in the two string-array constructor, which joins the sources, creates a GL
 * program, keeps its id in value, then compiles the vertex source and then the fragment source
 * into that id. compileShader reads value as the program id, so it only targets a real program
 * after that constructor has run. Only constructors assign value; the static helpers share no
 * state.
 */
package app.collect;

import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.recaptcha.s4_2;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.internal.ObjectConstructor;

import app.files.AppUtils;

import io.sentry.W0_2;
import io.sentry.d1_2;
import io.sentry.p1_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public class MediaGlUtils implements Callbacks, io.sentry.T_2, io.sentry.clientreport.f_2, Og.Y_2, Xg.m_2, nh.u_2, Xa.m_2, Xa.x_2, ab.G_2, eb.h_2, eb.o_2, lb.c_2, Mb.c_2, oc.o_2, Fc.H_2, Rc.j_2, com.fenriro.sdk.playback.internal.avplayer.audio.b_2, ObjectConstructor {

   // Selects which variant of each method runs; holds the GL program id when built from shader sources.
   public int value;

   /**
    * With no arguments value is 17, which sends construct() to the ConcurrentSkipListMap branch,
    * y() to hh.f0_2 and E() to its second branch.
    */
   public MediaGlUtils() {
      this.value = 17;
   }

   /**
    * Compiles one shader and attaches it to the program whose id is in value. A failed compile is
    * only logged with the info log and the source; the shader is still attached and the method
    * returns normally. Deleting right after attaching only flags the shader, which GL frees once
    * no program holds it, so no shader id needs tracking.
    */
   public void compileShader(int type, String source) {
      int shader = GLES20.glCreateShader(type);
      GLES20.glShaderSource(shader, source);
      GLES20.glCompileShader(shader);
      int[] status = new int[]{0};
      // 35713 = GL_COMPILE_STATUS
      GLES20.glGetShaderiv(shader, 35713, status, 0);
      if(status[0] != 1) {
         String infoLog = GLES20.glGetShaderInfoLog(shader);
         StringBuilder message = new StringBuilder(s4_2.c(source, s4_2.c(infoLog, 10)));
         message.append(infoLog);
         message.append(", source: ");
         message.append(source);
         Log.e("GlUtil", message.toString());
      }

      GLES20.glAttachShader(this.value, shader);
      GLES20.glDeleteShader(shader);
      Gc.b_2.d();
   }

   /**
    * A value of 1 builds an Xa.G_2 over the loader for Uri to ParcelFileDescriptor with the int 0;
    * every other value uses the loader for Xa.n_2 to InputStream with the int 1.
    */
   @Override
   public Xa.w_2 E(Xa.C_2 loaderFactory) {
      switch(this.value) {
      case 1:
         return new Xa.G_2(loaderFactory.a(Uri.class, ParcelFileDescriptor.class), 0);
      default:
         return new Xa.G_2(loaderFactory.a(Xa.n_2.class, InputStream.class), 1);
      }
   }

   /**
    * The cast runs before either argument check, so a thisRef of another type fails with
    * ClassCastException first; the result is the entry of owner.x at index value.
    */
   public Object getValue(Object thisRef, Fg.u_2 property) {
      Jh.d_2 owner = (Jh.d_2)thisRef;
      eg.c_2.E(owner, "thisRef");
      eg.c_2.E(property, "property");
      return owner.x.get(this.value);
   }

   /**
    * Left and right edges each come from nd.a_2.c applied to the start and end tab edges with
    * fraction. Top and bottom are copied from the indicator's current bounds, so only the
    * horizontal extent changes. A null tab gives an empty rectangle from tabBounds, so its edges
    * read as 0.
    */
   public void updateIndicatorBounds(TabLayout tabLayout, View startTab, View endTab, float fraction, Drawable indicator) {
      RectF startBounds = tabBounds(tabLayout, startTab);
      RectF endBounds = tabBounds(tabLayout, endTab);
      indicator.setBounds(nd.a_2.c((int)startBounds.left, fraction, (int)endBounds.left), indicator.getBounds().top, nd.a_2.c((int)startBounds.right, fraction, (int)endBounds.right), indicator.getBounds().bottom);
   }

   /**
    * Names InputStream as the data type, matching o(), which opens a FileInputStream, and n(),
    * which casts back to InputStream to close it.
    */
   @Override
   public Class b() {
      return InputStream.class;
   }

   @Override
   public long c(long time) {
      return time;
   }

   /**
    * A value of 0 gives a ConcurrentHashMap, 1 a TreeSet, and any other value, the default 17
    * included, a ConcurrentSkipListMap. Each call returns a new empty instance.
    */
   @Override
   public Object construct() {
      switch(this.value) {
      case 0:
         return new ConcurrentHashMap();
      case 1:
         return new TreeSet();
      default:
         return new ConcurrentSkipListMap();
      }
   }

   @Override
   public void e(io.sentry.clientreport.d_2 reason, io.sentry.i_2 category) {
   }

   @Override
   public void f(eb.j_2 target) {
      target.b();
   }

   /**
    * The outer lock on Gc.v_2.a lets only one caller through at a time. Flag c and offset d are
    * read and written only under Gc.v_2.b, and Gc.v_2.a() runs with that inner lock released. Once
    * c is true, every later call returns at the check. If Gc.v_2.a() throws, c stays false, so a
    * later call runs it again.
    */
   @Override
   public void g() throws IOException {
      synchronized(Gc.v_2.a) {
         Object valueLock = Gc.v_2.b;
         synchronized(valueLock) {
            if(Gc.v_2.c) {
               return;
            }
         }

         long offset = Gc.v_2.a();
         synchronized(valueLock) {
            Gc.v_2.d = offset;
            Gc.v_2.c = true;
         }
      }
   }

   @Override
   public CancelClickListener h(long time, CancelClickListener first, CancelClickListener second, CancelClickListener third) {
      return third;
   }

   @Override
   public void j(io.sentry.clientreport.d_2 reason, io.sentry.R0_2 envelope) {
   }

   /**
    * Same construction as v(), but with oc.f_2.l as the format and null options.
    */
   @Override
   public Fc.M_2 k() {
      return new oc.n_2(oc.f_2.l, null);
   }

   @Override
   public void l() {
   }

   /**
    * Returns first while time is below value times one million, and second from there on. With
    * value 5 the cutover is 5,000,000, so time 4,999,999 returns first and 5,000,000 returns
    * second. The product is computed as a long, so it cannot overflow int.
    */
   @Override
   public CancelClickListener m(long time, CancelClickListener first, CancelClickListener second, CancelClickListener third) {
      return time < this.value * 1000000L?first:second;
   }

   @Override
   public void n(Object stream) throws IOException {
      ((InputStream)stream).close();
   }

   /**
    * Throws FileNotFoundException when the file cannot be opened for reading; the stream returned
    * is the one n() later closes.
    */
   @Override
   public Object o(File file) throws FileNotFoundException {
      return new FileInputStream(file);
   }

   /**
    * data must be a ByteBuffer or the cast throws ClassCastException; the extractor reads it
    * through an ab.F_2 wrapper, exactly as x() does for a MediaMetadataRetriever.
    */
   @Override
   public void p(MediaExtractor extractor, Object data) throws IOException {
      ByteBuffer buffer = (ByteBuffer)data;
      extractor.setDataSource(new ab.F_2(buffer));
   }

   @Override
   public Object q(Pc.l_2 source) {
      return null;
   }

   @Override
   public void r(Object list) {
      ((List)list).clear();
   }

   @Override
   public io.sentry.R0_2 s(io.sentry.R0_2 envelope) {
      return envelope;
   }

   @Override
   public int t() {
      return this.value;
   }

   @Override
   public void u(io.sentry.clientreport.d_2 reason, W0_2 item) {
   }

   @Override
   public Fc.M_2 v(oc.f_2 format, oc.k_2 options) {
      return new oc.n_2(format, options);
   }

   @Override
   public int w() {
      return 0;
   }

   @Override
   public void x(MediaMetadataRetriever retriever, Object data) {
      ByteBuffer buffer = (ByteBuffer)data;
      retriever.setDataSource(new ab.F_2(buffer));
   }

   /**
    * The transport is built from options, an io.sentry.transport.o_2 made from the same options,
    * the options' transport gate and the request details.
    */
   @Override
   public io.sentry.transport.h_2 A(p1_2 options, g4.l_2 requestDetails) {
      return new io.sentry.transport.d_2(options, new io.sentry.transport.o_2(options), options.getTransportGate(), requestDetails);
   }

   /**
    * Values 23 to 26 pick hh.c_2, hh.q_2, hh.A_2 and hh.V_2 in that order; any other value uses
    * hh.f0_2. number is handed to that type's valueOf.
    */
   @Override
   public nh.t_2 y(int number) {
      switch(this.value) {
      case 23:
         return hh.c_2.valueOf(number);
      case 24:
         return hh.q_2.valueOf(number);
      case 25:
         return hh.A_2.valueOf(number);
      case 26:
         return hh.V_2.valueOf(number);
      default:
         return hh.f0_2.valueOf(number);
      }
   }

   @Override
   public void z(eb.j_2 target) {
   }

   public MediaGlUtils(int value) {
      this.value = value;
   }

   /**
    * flags is not read. Kinds 4 to 15, 17 to 19, 21, 22, 28 and 29 are kept as value. Any other
    * kind, such as 3, 16 or 20, becomes 0, which makes construct() return a ConcurrentHashMap.
    */
   public MediaGlUtils(int kind, int flags) {
      this.value = kind;
      switch(kind) {
      case 4:
         this.value = 4;
         return;
      case 5:
         this.value = 5;
         return;
      case 6:
         this.value = 6;
         return;
      case 7:
         this.value = 7;
         return;
      case 8:
         this.value = 8;
         return;
      case 9:
         this.value = 9;
         return;
      case 10:
         this.value = 10;
         return;
      case 11:
         this.value = 11;
         return;
      case 12:
         this.value = 12;
         return;
      case 13:
         this.value = 13;
         return;
      case 14:
         this.value = 14;
         return;
      case 15:
         this.value = 15;
         return;
      case 17:
         this.value = 17;
         return;
      case 18:
         this.value = 18;
         return;
      case 19:
         this.value = 19;
         return;
      case 21:
         this.value = 21;
         return;
      case 22:
         this.value = 22;
         return;
      case 28:
         this.value = 28;
         return;
      case 29:
         this.value = 29;
         return;
      default:
         this.value = 0;
      }
   }

   /**
    * owner is not read; value is fixed at 16.
    */
   public MediaGlUtils(Object owner) {
      this.value = 16;
   }

   /**
    * owner is not read; value is kept as given.
    */
   public MediaGlUtils(int value, Fg.c_2 owner) {
      this.value = value;
   }

   /**
    * Lines are joined with a newline between them and none at the end, so {"a", "b"} becomes
    * "a\nb".
    */
   public MediaGlUtils(String[] vertexLines, String[] fragmentLines) {
      String vertexSource = TextUtils.join("\n", vertexLines);
      String fragmentSource = TextUtils.join("\n", fragmentLines);
      this.value = GLES20.glCreateProgram();
      Gc.b_2.d();
      // 35633 = GL_VERTEX_SHADER, 35632 = GL_FRAGMENT_SHADER
      this.compileShader(35633, vertexSource);
      this.compileShader(35632, fragmentSource);
   }

   public static void throwNullArgument(int index) {
      Object[] args = new Object[3];
      switch(index) {
            case 5:
                args[0] = "descriptor";
                break;
            case 6:
                args[0] = "signatureErrors";
                break;
            case 1:
                args[0] = "owner";
                break;
            case 2:
                args[0] = "returnType";
                break;
            case 3:
                args[0] = "valueParameters";
                break;
            case 4:
                args[0] = "typeParameters";
                break;
            default:
                args[0] = "method";
                break;
      }

      args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator$1";
      switch(index) {
            case 5:
            case 6:
                args[2] = "reportSignatureErrors";
                break;
            default:
                args[2] = "resolvePropagatedSignature";
                break;
      }

      String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
      throw new IllegalArgumentException(message);
   }

   /**
    * A null tab gives an empty RectF. When tabLayout.w0 is set, or the view is not an Nd.h_2, the
    * tab's own frame is used. Otherwise a content-sized box is centred on the tab. For a tab
    * spanning 100 to 300 with content width 80, the centre is 200 and the half width is 40, giving
    * 160 to 240.
    */
   public static RectF tabBounds(TabLayout tabLayout, View tab) {
      if(tab == null) {
         return new RectF();
      } else if(!tabLayout.w0 && tab instanceof Nd.h_2) {
         Nd.h_2 tabView = (Nd.h_2)tab;
         int contentWidth = tabView.getContentWidth();
         int contentHeight = tabView.getContentHeight();
         // Content narrower than 24 dp is widened to 24 dp; height is never adjusted.
         int minWidth = (int)AppUtils.dpToPx(tabView.getContext(), 24);
         if(contentWidth < minWidth) {
            contentWidth = minWidth;
         }

         int centerX = (tabView.getLeft() + tabView.getRight()) / 2;
         int centerY = (tabView.getTop() + tabView.getBottom()) / 2;
         // Integer halves drop the remainder, so an odd content width such as 81 gives a rectangle
         // 80 wide.
         int halfWidth = contentWidth / 2;
         int halfHeight = contentHeight / 2;
         return new RectF((float)(centerX - halfWidth), (float)(centerY - halfHeight), (float)(halfWidth + centerX), (float)(halfHeight + centerY));
      } else {
         return new RectF((float)tab.getLeft(), (float)tab.getTop(), (float)tab.getRight(), (float)tab.getBottom());
      }
   }

   /**
    * For size 3 this accepts indexes 0 to 2; checkPositionIndex also accepts 3, the slot just past
    * the end.
    */
   public static void checkElementIndex(int index, int size) {
      if(index < 0 || index >= size) {
         throw new IndexOutOfBoundsException(CastAndTextUtils.buildPairString("index: ", index, ", size: ", size));
      }
   }

   public static void checkPositionIndex(int index, int size) {
      if(index < 0 || index > size) {
         throw new IndexOutOfBoundsException(CastAndTextUtils.buildPairString("index: ", index, ", size: ", size));
      }
   }

   /**
    * The range check runs before the order check. From 2 to 5 with size 4 throws
    * IndexOutOfBoundsException, while from 3 to 2 with size 5 passes the range check and throws
    * IllegalArgumentException.
    */
   public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
      if(fromIndex < 0 || toIndex > size) {
         StringBuilder message = CastAndTextUtils.buildStringBuilder2("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ");
         message.append(size);
         throw new IndexOutOfBoundsException(message.toString());
      } else if(fromIndex > toIndex) {
         throw new IllegalArgumentException(CastAndTextUtils.buildPairString("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
      }
   }

   /**
    * Builds an abstract descriptor whose value parameters mirror the leading in-variance type
    * parameters in order, with each index taken from the pairs lg.u_2.o2 produces. The receiver
    * comes from functionClass.F0(). The return type is the default type of the type parameter
    * lg.u_2.J1 picks.
    */
   public static Mg.j_2 createFunctionDescriptor(Mg.d_2 functionClass, boolean isSuspend) {
      eg.c_2.E(functionClass, "functionClass");
      Mg.j_2 descriptor = new Mg.j_2(functionClass, null, Og.c_2.DECLARATION, isSuspend);
      Rg.d_2 receiver = functionClass.F0();
      kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
      List typeParameters = functionClass.Z;
      ArrayList leadingInParameters = new ArrayList();

      // only the leading type parameters with "in" variance become value parameters
      for(Object typeParameter : (Iterable)typeParameters) {
         // The loop breaks at the first parameter that lacks in variance, so with variances in,
         // in, out, in only the first two become value parameters.
         if(((Og.c0_2)typeParameter).N() != Dh.t0_2.IN_VARIANCE) {
            break;
         }

         leadingInParameters.add(typeParameter);
      }

      lg.o_2 indexedParameters = lg.u_2.o2(leadingInParameters);
      int capacity = lg.r_2.g1(indexedParameters, 10);
      ArrayList valueParameters = new ArrayList(capacity);

      for(lg.z_2 indexedParameter : (Iterable<lg.z_2>)indexedParameters) {
         int index = indexedParameter.a;
         Og.c0_2 typeParameter = (Og.c0_2)indexedParameter.b;
         String typeName = typeParameter.getName().b();
         eg.c_2.D(typeName, "typeParameter.name.asString()");
         String parameterName;
         // T becomes instance and E becomes receiver. Other names are lowercased with Locale.ROOT
         // so the device locale cannot change the result, for example P1 becomes p1.
         if(eg.c_2.v(typeName, "T")) {
            parameterName = "instance";
         } else if(eg.c_2.v(typeName, "E")) {
            parameterName = "receiver";
         } else {
            parameterName = typeName.toLowerCase(Locale.ROOT);
            eg.c_2.D(parameterName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
         }

         Pg.g_2 annotations = Pg.h_2.a;
         mh.h_2 name = mh.h_2.e(parameterName);
         Dh.F_2 type = typeParameter.q();
         eg.c_2.D(type, "typeParameter.defaultType");
         Og.W_2 source = Og.X_2.a;
         valueParameters.add(new Rg.b0_2(descriptor, null, index, annotations, name, type, false, false, false, null, source));
      }

      descriptor.S0(null, receiver, emptyList, emptyList, valueParameters, ((Og.c0_2)lg.u_2.J1(typeParameters)).q(), Og.C_2.ABSTRACT, Og.s_2.e);
      descriptor.m0 = true;
      return descriptor;
   }

   /**
    * Checks run in order: enum, annotation, reference array, Class, then everything else. A
    * primitive array such as int[] is not an Object[], so it falls to Ug.x_2. A null value throws
    * NullPointerException at getClass.
    */
   public static Ug.f_2 createValueArgument(Object value, mh.h_2 name) {
      Class valueClass = value.getClass();
      List classList = Ug.d_2.a;
      return Enum.class.isAssignableFrom(valueClass)?new Ug.v_2(name, (Enum)value):(value instanceof Annotation?new Ug.g_2(name, (Annotation)value):(value instanceof Object[]?new Ug.h_2(name, (Object[])value):(value instanceof Class?new Ug.r_2(name, (Class)value):new Ug.x_2(value, name))));
   }

   /**
    * An empty requirement list returns the shared jh.j_2.a instead of allocating a new instance.
    */
   public static jh.j_2 buildRequirements(hh.e0_2 table) {
      jh.j_2 requirements;
      if(table.y.size() == 0) {
         requirements = jh.j_2.a;
      } else {
         eg.c_2.D(table.y, "table.requirementList");
         requirements = new jh.j_2(table.y);
      }

      return requirements;
   }

   public static com.google.android.gms.internal.recaptcha.C_2 combineFilters(ic.f0_2... filters) {
      return new com.google.android.gms.internal.recaptcha.C_2(filters, 25);
   }

   /**
    * A width of zero, a negative width or NaN fails the comparison and returns null, so callers
    * must check for null before drawing.
    */
   public static Paint createStrokePaint(int color, float strokeWidth) {
      if(strokeWidth > 0.0F) {
         Paint paint = new Paint();
         paint.setColor(color);
         paint.setStrokeWidth(strokeWidth);
         paint.setStyle(Paint.Style.STROKE);
         paint.setAntiAlias(true);
         return paint;
      } else {
         return null;
      }
   }

   /**
    * With null options no logger is passed, so a failed lookup is not logged.
    */
   public static boolean isClassAvailable(p1_2 options, String className) {
      boolean available;
      if(loadClassSafely(className, options != null?options.getLogger():null) != null) {
         available = true;
      } else {
         available = false;
      }

      return available;
   }

   /**
    * Class.forName also runs static initialisers, so their failures land in the Throwable branch.
    * A missing class is logged at DEBUG, while a link or initialisation failure is logged at
    * ERROR. Every failure returns null.
    */
   public static Class loadClassSafely(String className, io.sentry.G_2 logger) {
      try {
         Class loaded = Class.forName(className);
         return loaded;
      } catch (ClassNotFoundException e) {
         if(logger != null) {
            logger.e(d1_2.DEBUG, "Class not available:".concat(className), e);
         }
      } catch (UnsatisfiedLinkError e) {
         if(logger != null) {
            logger.e(d1_2.ERROR, "Failed to load (UnsatisfiedLinkError) ".concat(className), e);
         }
      } catch (Throwable e) {
         if(logger != null) {
            logger.e(d1_2.ERROR, "Failed to initialize ".concat(className), e);
         }
      }

      return null;
   }

   /**
    * Grows by half: old 10 with min 11 gives 15, and old 0 with min 1 gives 1. The upper bound is
    * 2147483639, which is Integer.MAX_VALUE minus 8.
    */
   public static int newCapacity(int oldCapacity, int minCapacity) {
      int capacity = oldCapacity + (oldCapacity >> 1);
      // Comparing by subtraction keeps working after the sum overflows. Old 1,500,000,000 gives
      // the negative sum -2,044,967,296, and with min 1,500,000,001 this difference wraps
      // positive, so the sum is kept here.
      if(capacity - minCapacity < 0) {
         capacity = minCapacity;
      }

      // Continuing that example, -2,044,967,296 minus 2147483639 wraps to 102,516,361, which is
      // positive, so the capacity becomes 2147483639. Only a min above that bound yields
      // Integer.MAX_VALUE.
      if(capacity - 2147483639 > 0) {
         if(minCapacity > 2147483639) {
            capacity = Integer.MAX_VALUE;
         } else {
            capacity = 2147483639;
         }
      }

      return capacity;
   }
}
