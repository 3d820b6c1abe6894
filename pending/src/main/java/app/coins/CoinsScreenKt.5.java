package app.coins;

import A.B0_2;
import G.X_2;
import G.Z_2;
import G.a0_2;

import Nh.G_2;

import O.b0_2;
import O.h0_2;

import W0.D_2;

import Z.E0_2;
import Z.z0_2;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.app.ellatro.features.gifts.data.Coins;

import gifts.CoinBalanceBlock;
import app.gifts.ui.ComposableSingletons;
import gifts.NoOpHandlers;
import gifts.TextActionButtonBlock;
import gifts.TextActionLabel;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.graphics2.U;

/*
 * Coin screen composables (balance card, exchange row, text action button)
 * and helpers that resolve file paths and titles for content URIs.
 */
public abstract class CoinsScreenKt {

  // Resolves a document URI from the external storage, downloads or media
  // providers to a file system path.
  public static final String getDocumentFilePath(Context context, Uri uri) {
    // A content URI that is not a document URI returns null here, which is why getFilePath queries
    // _data directly before calling this.
    if (!DocumentsContract.isDocumentUri(context, uri)) {
      return null;
    }
    eg.c_2.E(uri, "<this>");
    if (eg.c_2.v("com.android.externalstorage.documents", uri.getAuthority())) {
      String docId = DocumentsContract.getDocumentId(uri);
      eg.c_2.D(docId, "docId");
      // Splitting "primary:DCIM/a.jpg" on ":" gives {"primary", "DCIM/a.jpg"}; a doc id without a
      // colon gives fewer than two parts and returns null.
      String[] parts = (String[]) ((Collection<?>) Mh.l_2.j1(docId, new String[]{":"}))
          .toArray(new String[0]);
      if (parts.length < 2) {
        return null;
      }
      String type = parts[0];
      String base;
      // "primary" is matched ignoring case and maps to the external storage root joined with
      // parts[1] by "/".
      if (Mh.l_2.N0("primary", type, true)) {
        base = Environment.getExternalStorageDirectory().toString() + "/" + parts[1];
      } else {
        String path = "non";
        File[] mediaDirs = context.getExternalMediaDirs();
        eg.c_2.D(mediaDirs, "external");
        for (File f : mediaDirs) {
          path = f.getAbsolutePath();
          eg.c_2.D(path, "f.absolutePath");
          // For a matching media dir, the text before the index found for "Android" is joined with
          // parts[1] without adding a separator.
          if (Mh.l_2.H0(path, type, false)) {
            int idx = Mh.l_2.S0(path, "Android", 0, false, 6);
            String root = path.substring(0, idx);
            eg.c_2.D(root, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            path = root + parts[1];
          }
        }
        base = path;
      }
      return base;
    }
    if (eg.c_2.v("com.android.providers.downloads.documents", uri.getAuthority())) {
      String id = DocumentsContract.getDocumentId(uri);
      // The three download tables are tried in order; the first query that does not throw returns,
      // even when readDataColumn gives null.
      List<String> bases = (List<String>) te.e_2.A0(new String[]{
          "content://downloads/public_downloads",
          "content://downloads/my_downloads",
          "content://downloads/all_downloads"});
      for (String base : bases) {
        try {
          Uri parsed = Uri.parse(base);
          eg.c_2.D(id, "id");
          // Long.parseLong throws NumberFormatException for a non-numeric id; it is caught below,
          // so such an id fails all three bases and ends at the final return null.
          Uri appended = ContentUris.withAppendedId(parsed, Long.parseLong(id));
          eg.c_2.D(appended, "withAppendedId(\n        \u2026oLong()\n                )");
          Cursor cursor = context.getContentResolver().query(
              appended, new String[]{"_data"}, null, null, null);
          return readDataColumn(cursor);
        } catch (Throwable t) {
          Log.d("getContentUriFilePath", "Exception path " + base + " " + t);
        }
      }
    } else if (eg.c_2.v("com.android.providers.media.documents", uri.getAuthority())) {
      String docId = DocumentsContract.getDocumentId(uri);
      eg.c_2.D(docId, "docId");
      String[] parts = (String[]) ((Collection<?>) Mh.l_2.j1(docId, new String[]{":"}))
          .toArray(new String[0]);
      if (parts.length < 2) {
        return null;
      }
      String mediaType = parts[0];
      Uri collection = null;
      if (eg.c_2.v("image", mediaType)) {
        collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
      } else if (eg.c_2.v("video", mediaType)) {
        collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
      } else if (eg.c_2.v("audio", mediaType)) {
        collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
      }
      if (collection == null) {
        return null;
      }
      // "image:42" becomes a query on the image collection with _id = "42"; any type other than
      // image, video or audio has already returned null.
      Cursor cursor = context.getContentResolver().query(
          collection, new String[]{"_data"}, "_id=?",
          new String[]{parts[1]}, null);
      return readDataColumn(cursor);
    }
    return null;
  }

  /**
   * Returns a file system path for a content or file URI; null for Uri.EMPTY, a missing or other
   * scheme, or when no path is found.
   */
  public static final String getFilePath(Context context, Uri uri) {
    eg.c_2.E(uri, "<this>");
    eg.c_2.E(context, "context");
    String result = null;
    if (eg.c_2.v(uri, Uri.EMPTY)) {
      return null;
    }
    try {
      String scheme = uri.getScheme();
      if (scheme != null) {
        // The hash check is followed by equals, so a different scheme with a colliding hash still
        // leaves result null.
        int hash = scheme.hashCode();
        if (hash != 3143036) {
          if (hash == 951530617 && scheme.equals("content")) {
            Cursor cursor = context.getContentResolver().query(
                uri, new String[]{"_data"}, null, null, null);
            result = readDataColumn(cursor);
            // Non-document content URIs answer the direct _data query; the document-provider
            // lookup runs only when that gives null.
            if (result == null) {
              result = getDocumentFilePath(context, uri);
            }
          }
        } else if (scheme.equals("file")) {
          result = Nf.a_2.r1(uri).getAbsolutePath();
        }
      }
    } catch (SecurityException e) {
      // Only SecurityException is caught, leaving result null; other exceptions from the resolver
      // reach the caller.
      Log.e("getFilePath", "Permissions error", e);
    }
    return result;
  }

  /**
   * Returns the "title" column for content URIs or a value derived from the File for file URIs;
   * null for other schemes, no row or a null title. Unlike getFilePath, a SecurityException is not
   * caught here.
   */
  public static final String getDisplayName(Context context, Uri uri) {
    eg.c_2.E(uri, "<this>");
    eg.c_2.E(context, "context");
    String result = null;
    String scheme = uri.getScheme();
    if (scheme != null) {
      int hash = scheme.hashCode();
      if (hash != 3143036) {
        if (hash == 951530617 && scheme.equals("content")) {
          Cursor cursor = context.getContentResolver().query(
              uri, new String[]{"title"}, null, null, null);
          if (cursor != null) {
            Cursor c = cursor;
            Throwable error = null;
            try {
              if (c.moveToFirst() && !c.isNull(0)) {
                result = c.getString(0);
              }
            } catch (Throwable t) {
              // Recorded before rethrowing so the finally call receives the failure together with
              // the cursor.
              error = t;
              throw t;
            } finally {
              s.b_2.v(c, error);
            }
          }
        }
      } else if (scheme.equals("file")) {
        result = vg.n_2.F1(Nf.a_2.r1(uri));
      }
    }
    return result;
  }

  // Returns {scheme separator, path start, query start, fragment start};
  // the first entry is -1 for an empty string.
  public static int[] parseUriIndices(String uriString) {
    int[] out = new int[4];
    if (TextUtils.isEmpty(uriString)) {
      out[0] = -1;
      return out;
    }
    int end = uriString.length();
    int fragmentSep = uriString.indexOf('#');
    if (fragmentSep != -1) {
      end = fragmentSep;
    }
    int querySep = uriString.indexOf('?');
    // A '?' after '#' belongs to the fragment, so the query start is clamped to the fragment
    // start, or to the length when there is no '#'.
    if (querySep == -1 || querySep > end) {
      querySep = end;
    }
    int pathSep = uriString.indexOf('/');
    int schemeLimit = pathSep == -1 || pathSep > querySep ? querySep : pathSep;
    int schemeSep = uriString.indexOf(':');
    // A ':' after the first '/' or '?' is not a scheme separator, e.g. "a/b:c" gives -1.
    if (schemeSep > schemeLimit) {
      schemeSep = -1;
    }
    int authorityStart = schemeSep + 2;
    int cursor;
    // With no scheme (-1) authorityStart is 1, so a leading "//" still marks an authority; without
    // "//" the path starts right after the ':', or at 0 when there is no scheme.
    if (authorityStart < querySep && uriString.charAt(schemeSep + 1) == '/'
        && uriString.charAt(authorityStart) == '/') {
      // The authority ends at the next '/', or at the query start when no '/' comes before it.
      cursor = uriString.indexOf('/', schemeSep + 3);
      if (cursor == -1 || cursor > querySep) {
        cursor = querySep;
      }
    } else {
      cursor = schemeSep + 1;
    }
    out[0] = schemeSep;
    out[1] = cursor;
    out[2] = querySep;
    out[3] = end;
    return out;
  }

  /**
   * Exchange card: an "Exchange" title and the rate line, next to an icon whose click calls
   * coinExchangeClick.
   */
  public static final void CoinExchangeRow(xg.a_2 coinExchangeClick,
      Coins coins, Z.o_2 _composer, int $changed) {
    eg.c_2.E(coinExchangeClick, "coinExchangeClick");
    Z.s_2 composer = (Z.s_2) _composer;
    composer.a0(1906873640);

    R0.d_2 coinRate = new R0.d_2();
    // With currency "$", price "1" and total "100" the text is "$1 (" + what h0_2.n appends + "100
    // )"; a null coins leaves each piece empty.
    String currency = (coins != null) ? coins.getCoinCurrency() : null;
    if (currency == null) currency = "";
    coinRate.d(currency);
    String price = (coins != null) ? coins.getCoinPrice() : null;
    if (price == null) price = "";
    coinRate.d(price);
    coinRate.d(" (");
    h0_2.n(coinRate);
    String totalCoins = (coins != null) ? coins.getTotalCoins() : null;
    coinRate.d(totalCoins != null ? totalCoins : "");
    coinRate.d(" )");
    R0.f_2 totalAnnotated = coinRate.i();
    b0_2 coinIcon = new b0_2(new R0.w_2(u9.b_2.P(14), u9.b_2.P(14)),
        ComposableSingletons.iconOutlined);
    Map totalInlineContent = G_2.v0(new kg.k_2("imageId", coinIcon));

    l0.n_2 companion = l0.n_2.b;
    l0.q_2 bg = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
    float horizontalPadding = 16;
    l0.q_2 innerRow = androidx.compose.foundation.layout.b_2.q(bg, horizontalPadding, 8,
        horizontalPadding, 0.0F, 8);
    long borderColor = Wc.a_2.x(2131099690, composer);
    N.e_2 cornerRadius = N.f_2.a;
    N.d_2 corner = new N.d_2(10);
    l0.q_2 styled = androidx.compose.foundation.a_2.e(
        androidx.compose.foundation.a_2.g(innerRow, 1, borderColor,
            new N.e_2(corner, corner, corner, corner)),
        Wc.a_2.x(2131100678, composer), U.a);

    l0.h_2 alignment = l0.b_2.Z;
    G.b_2 arrangement = G.j_2.a;
    Z_2 rowPolicy = X_2.a(arrangement, alignment, composer, 48);
    int localGroup = composer.P;
    z0_2 localSlots = composer.n();
    l0.q_2 wrapped = u9.b_2.c0(composer, styled);
    J0.l_2.h.getClass();
    J0.j_2 factory = J0.k_2.b;
    // Computed once and checked before each nested layout opened below.
    boolean hasSlot = composer.a instanceof Z.f_2;
    if (!hasSlot) {
      Wc.a_2.a0();
      throw null;
    }
    composer.c0();
    if (composer.O) {
      composer.m(factory);
    } else {
      composer.l0();
    }
    J0.i_2 setMeasurePolicy = J0.k_2.e;
    G_2.O0(composer, rowPolicy, setMeasurePolicy);
    J0.i_2 setLocals = J0.k_2.d;
    G_2.O0(composer, localSlots, setLocals);
    J0.i_2 setKeyHash = J0.k_2.f;
    if (composer.O || !eg.c_2.v(composer.O(), localGroup)) {
      s2.b_2.n(localGroup, composer, localGroup, setKeyHash);
    }
    J0.i_2 setModifier = J0.k_2.c;
    G_2.O0(composer, wrapped, setModifier);

    // Text column taking the remaining row width
    l0.q_2 rowFill = a0_2.a(companion);
    G.d_2 rowArrangement = G.j_2.c;
    l0.g_2 columnAlignment = l0.b_2.b0;
    G.u_2 columnPolicy = G.t_2.a(rowArrangement, columnAlignment, composer, 0);
    int innerGroup = composer.P;
    z0_2 innerSlots = composer.n();
    l0.q_2 innerFill = u9.b_2.c0(composer, rowFill);
    if (!hasSlot) {
      Wc.a_2.a0();
      throw null;
    }
    composer.c0();
    if (composer.O) {
      composer.m(factory);
    } else {
      composer.l0();
    }
    G_2.O0(composer, columnPolicy, setMeasurePolicy);
    G_2.O0(composer, innerSlots, setLocals);
    if (composer.O || !eg.c_2.v(composer.O(), innerGroup)) {
      s2.b_2.n(innerGroup, composer, innerGroup, setKeyHash);
    }
    G_2.O0(composer, innerFill, setModifier);
    float padding = 15;
    l0.q_2 titlePadding = androidx.compose.foundation.layout.b_2.q(companion, padding, padding,
        0.0F, 0.0F, 12);
    long titleSize = u9.b_2.P(18);
    long textColor = Wc.a_2.x(2131099690, composer);
    D_2 fontWeight = D_2.T;
    StyledText("Exchange", titlePadding, titleSize, textColor, fontWeight, composer, 25014);

    // Rate row
    l0.q_2 rateWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
    float rateTop = 5;
    l0.q_2 ratePadding = androidx.compose.foundation.layout.b_2.q(rateWidth, padding, rateTop,
        0.0F, padding, 4);
    Z_2 ratePolicy = X_2.a(arrangement, alignment, composer, 48);
    int rateGroup = composer.P;
    z0_2 rateSlots = composer.n();
    l0.q_2 rateModifier = u9.b_2.c0(composer, ratePadding);
    if (!hasSlot) {
      Wc.a_2.a0();
      throw null;
    }
    composer.c0();
    if (composer.O) {
      composer.m(factory);
    } else {
      composer.l0();
    }
    G_2.O0(composer, ratePolicy, setMeasurePolicy);
    G_2.O0(composer, rateSlots, setLocals);
    if (composer.O || !eg.c_2.v(composer.O(), rateGroup)) {
      s2.b_2.n(rateGroup, composer, rateGroup, setKeyHash);
    }
    G_2.O0(composer, rateModifier, setModifier);
    StyledText("From LIVE rewards:", companion, u9.b_2.P(16),
        Wc.a_2.x(2131099690, composer), fontWeight, composer, 25014);
    styledText(totalAnnotated, totalInlineContent,
        androidx.compose.foundation.layout.b_2.q(companion, rateTop, 0.0F, 0.0F, 0.0F, 14),
        u9.b_2.P(16), Wc.a_2.x(2131099690, composer), fontWeight, composer, 200064);
    // These two closes pair with the rate row and the text column opened above, so the icon column
    // that follows sits beside the text column in the outer row.
    composer.r(true);
    composer.r(true);

    // Exchange icon column
    G.u_2 iconColumnPolicy = G.t_2.a(rowArrangement, columnAlignment, composer, 0);
    int iconGroup = composer.P;
    z0_2 iconSlots = composer.n();
    l0.q_2 iconColumnModifier = u9.b_2.c0(composer, companion);
    if (!hasSlot) {
      Wc.a_2.a0();
      throw null;
    }
    composer.c0();
    if (composer.O) {
      composer.m(factory);
    } else {
      composer.l0();
    }
    G_2.O0(composer, iconColumnPolicy, setMeasurePolicy);
    G_2.O0(composer, iconSlots, setLocals);
    if (composer.O || !eg.c_2.v(composer.O(), iconGroup)) {
      s2.b_2.n(iconGroup, composer, iconGroup, setKeyHash);
    }
    G_2.O0(composer, iconColumnModifier, setModifier);
    l0.q_2 iconModifier = androidx.compose.foundation.layout.c_2.e(
        androidx.compose.foundation.layout.c_2.n(
            androidx.compose.foundation.layout.b_2.q(companion, 0.0F, 0.0F, padding, 0.0F, 11), 9),
        horizontalPadding);
    composer.Y(1174774365);
    // The click wrapper is rebuilt only when coinExchangeClick is flagged or found changed, or the
    // slot holds Z.n_2.x; otherwise the cached W.K0_2 is reused.
    int clickChanged = ($changed & 0xe ^ 6) > 4 && composer.g(coinExchangeClick)
        || ($changed & 6) == 4 ? 1 : 0;
    Object cached = composer.O();
    if (clickChanged != 0 || cached == Z.n_2.x) {
      cached = new W.K0_2(23, coinExchangeClick);
      composer.i0(cached);
    }
    xg.a_2 onIconClick = (xg.a_2) cached;
    composer.r(false);
    l0.q_2 clickableIcon = androidx.compose.foundation.a_2.l(iconModifier, false, null, onIconClick, 7);
    androidx.compose.foundation.a_2.c(Nf.a_2.U0(2131232557, composer, 0), "Back", clickableIcon,
        null, null, 0.0F, null, composer, 56, 120);
    composer.r(true);
    composer.r(true);
    E0_2 updateScope = composer.u();
    if (updateScope != null) {
      updateScope.d = new B0_2(coinExchangeClick, coins, $changed, 14);
    }
  }

  /**
   * Balance card showing "Coin balance" above the balance text.
   */
  public static final void CoinBalance(int changed, Z.o_2 _composer, String balance) {
    eg.c_2.E(balance, "balance");
    Z.s_2 composer = (Z.s_2) _composer;
    String str = balance;
    composer.a0(-2047785092);
    int n = changed;
    // Bits 0xE hold balance's change state; when they are 0 it is computed here, 4 for changed and
    // 2 for unchanged.
    if ((changed & 0xE) == 0) {
      n |= composer.g(str) ? 4 : 2;
    }
    // State 2 with composer.E() true skips the body via T(); the update scope below is still set.
    if ((n & 0xB) == 2 && composer.E()) {
      composer.T();
    } else {
      R0.d_2 balanceBuilder = new R0.d_2();
      h0_2.n(balanceBuilder);
      balanceBuilder.d(str);
      R0.f_2 balanceText = balanceBuilder.i();
      b0_2 coinIcon = new b0_2(new R0.w_2(u9.b_2.P(25), u9.b_2.P(25)),
          ComposableSingletons.iconPlain);
      Map balanceContent = G_2.v0(new kg.k_2("imageId", coinIcon));
      l0.n_2 companion = l0.n_2.b;
      l0.q_2 bg = androidx.compose.foundation.layout.b_2.m(
          androidx.compose.foundation.a_2.e(
              androidx.compose.foundation.layout.c_2.d(companion, 1.0F),
              Wc.a_2.x(2131100678, composer), U.a),
          16);
      long borderColor = Wc.a_2.x(2131099690, composer);
      N.e_2 cornerRadius2 = N.f_2.a;
      N.d_2 corner2 = new N.d_2(10);
      l0.q_2 chipCard = androidx.compose.foundation.a_2.g(bg, 1, borderColor,
          new N.e_2(corner2, corner2, corner2, corner2));
      G.u_2 columnPolicy = G.t_2.a(G.j_2.c, l0.b_2.b0, composer, 0);
      int localGroup = composer.P;
      z0_2 localSlots = composer.n();
      l0.q_2 innerMod = u9.b_2.c0(composer, chipCard);
      J0.l_2.h.getClass();
      J0.j_2 factory = J0.k_2.b;
      if (!(composer.a instanceof Z.f_2)) {
        Wc.a_2.a0();
        throw null;
      }
      composer.c0();
      if (composer.O) {
        composer.m(factory);
      } else {
        composer.l0();
      }
      G_2.O0(composer, columnPolicy, J0.k_2.e);
      G_2.O0(composer, localSlots, J0.k_2.d);
      J0.i_2 setKeyHash = J0.k_2.f;
      if (composer.O || !eg.c_2.v(composer.O(), localGroup)) {
        s2.b_2.n(localGroup, composer, localGroup, setKeyHash);
      }
      G_2.O0(composer, innerMod, J0.k_2.c);
      float padding = 15;
      StyledText("Coin balance",
          androidx.compose.foundation.layout.b_2.q(companion, padding, padding, 0.0F, 5, 4),
          u9.b_2.P(18), Wc.a_2.x(2131099690, composer), D_2.T, composer, 25014);
      styledText(balanceText, balanceContent,
          androidx.compose.foundation.layout.b_2.q(companion, padding, 2, 0.0F, padding, 4),
          u9.b_2.P(35), Wc.a_2.x(2131099690, composer), D_2.W, composer, 200064);
      composer.r(true);
    }
    E0_2 updateScope = composer.u();
    if (updateScope != null) {
      updateScope.d = new CoinBalanceBlock(str, changed, 0);
    }
  }

  /**
   * Bits 1, 2 and 4 of defaults mark modifier, text and onClick as defaulted; each has a 3-bit
   * field in changed (0xE, 0x70, 0x380).
   */
  public static final void TextActionButton(int changed, int defaults, Z.o_2 _composer,
      l0.q_2 modifier, String text, xg.a_2 onClick) {
    eg.c_2.E(modifier, "modifier");
    eg.c_2.E(text, "text");
    Z.s_2 composer = (Z.s_2) _composer;
    composer.a0(-1307504350);
    int n = changed;
    // A defaulted parameter gets field value 6 (0x30 and 0x180 in the later fields) and is not
    // compared.
    if ((defaults & 1) != 0) {
      n |= 6;
    } else if ((changed & 0xE) == 0) {
      n |= composer.g(modifier) ? 4 : 2;
    }
    if ((defaults & 2) != 0) {
      n |= 0x30;
    } else if ((changed & 0x70) == 0) {
      n |= composer.g(text) ? 0x20 : 0x10;
    }
    if ((defaults & 4) != 0) {
      n |= 0x180;
    } else if ((changed & 0x380) == 0) {
      n |= composer.i(onClick) ? 0x100 : 128;
    }
    int mask = n;
    // 146 is 0x2 | 0x10 | 0x80, state 2 in all three fields, so the body is skipped only when none
    // of modifier, text or onClick changed.
    if ((n & 0x2DB) == 146 && composer.E()) {
      composer.T();
    } else {
      // A defaulted onClick is replaced by NoOpHandlers.noOp.
      xg.a_2 buttonAction = (defaults & 4) != 0 ? NoOpHandlers.noOp : onClick;
      N.e_2 buttonShape = N.f_2.a(10);
      B.z_2 buttonBorder = androidx.compose.foundation.a_2.a(
          Wc.a_2.x(2131099707, composer), 1);
      G.T_2 contentPadding = W.C_2.a;
      W.B_2 buttonColors = W.C_2.a(
          Wc.a_2.x(2131099707, composer), 0L, 0L, 0L, composer, 14);
      composer.Y(482871616);
      // Only field value 0x100 rebuilds the wrapper; a defaulted onClick (0x180) reuses the cached
      // one unless the slot holds Z.n_2.x.
      int clickChanged = ((mask & 0x380) == 0x100) ? 1 : 0;
      Object cached = composer.O();
      xg.a_2 resolvedClick;
      if (clickChanged != 0 || cached == Z.n_2.x) {
        resolvedClick = buttonAction;
        cached = new W.K0_2(24, resolvedClick);
        composer.i0(cached);
      } else {
        resolvedClick = buttonAction;
      }
      xg.a_2 capturedClick = (xg.a_2) cached;
      composer.r(false);
      String str = text;
      // (mask << 3) & 0x70 moves modifier's change field from the first slot into the second,
      // matching modifier being the second argument of this call.
      s.b_2.f(capturedClick, modifier, false, buttonShape, buttonColors, null,
          buttonBorder, null, null,
          h0.b_2.c(142165810, new TextActionLabel(str, 0), composer),
          composer, ((mask << 3) & 0x70) | 0x30000000, 0x1A4);
      // The update scope then receives the resolved handler, which is noOp when onClick was
      // defaulted.
      onClick = resolvedClick;
    }
    E0_2 updateScope = composer.u();
    if (updateScope != null) {
      updateScope.d = new TextActionButtonBlock(modifier, text, onClick, changed, defaults, 0);
    }
  }
}
