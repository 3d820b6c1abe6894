/*
 * Builds display labels for media tracks from a format's fields and string resources, and also
 * serves as a loader factory and a resource wrapper that need the same Resources. c first picks a
 * track type, then assembles parts such as language, role flags, f0 and g0, the channel count n0,
 * and W divided by one million. Every part goes through joinNonEmpty, which drops empty parts and
 * joins the rest with a resource pattern.
 */
package app.glide.codec;

import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import java.io.InputStream;
import java.util.Locale;
import java.util.Objects;

public final class TrackLabelFormatter implements ModelLoaderFactory, db.a_2, app.animation2.N_2 {
    public final Resources resources;

    public TrackLabelFormatter(Resources resources, int i) {
        switch (i) {
            case 1:
                this.resources = resources;
                break;
            default:
                this.resources = resources;
                break;
        }
    }

    /**
     * Wraps the registry's Uri-to-InputStream loader together with the resources in a CameraUtils.
     */
    @Override
    public final AudioFrameProcessor E(ModelLoaderRegistry modelLoaderRegistry) {
        return new CameraUtils(this.resources, modelLoaderRegistry.buildModelLoaders(Uri.class, InputStream.class));
    }

    /**
     * A null resource passes through as null; otherwise it is wrapped in ab.d_2 with the
     * resources.
     */
    @Override
    public final Ta.G_2 h(Ta.G_2 resource, Ra.l_2 options) {
        if (resource == null) {
            return null;
        }
        return new ab.d_2(this.resources, resource);
    }

    /**
     * Produces the language part joined with the role flags. An empty or und language is skipped.
     * Otherwise the tag becomes a Locale, via forLanguageTag when app.coins.C_2.a is at least 21,
     * and is named in the display locale (the DISPLAY category from 24 on). If both parts end up
     * empty, the label falls back to format.y, or to the empty string.
     */
    public String buildLabel(j2.v_2 format) {
        String tagTitle;
        String language = format.R;
        if (TextUtils.isEmpty(language) || "und".equals(language)) {
            tagTitle = "";
        } else {
            Locale currentLocale = app.coins.C_2.a >= 21 ? Locale.forLanguageTag(language) : new Locale(language);
            Locale defaultLocale = app.coins.C_2.a >= 24 ? Locale.getDefault(Locale.Category.DISPLAY) : Locale.getDefault();
            tagTitle = currentLocale.getDisplayName(defaultLocale);
            if (!TextUtils.isEmpty(tagTitle)) {
                try {
                    // offsetByCodePoints keeps a surrogate pair whole, so exactly the first full
                    // character is uppercased with the display locale's rules: with a French
                    // display locale, fr gives français and becomes Français.
                    int cpOffset = tagTitle.offsetByCodePoints(0, 1);
                    tagTitle = tagTitle.substring(0, cpOffset).toUpperCase(defaultLocale) + tagTitle.substring(cpOffset);
                } catch (IndexOutOfBoundsException unused) {
                }
            } else {
                tagTitle = "";
            }
        }
        String roleFlags = buildRoleFlags(format);
        String trackName = joinNonEmpty(tagTitle, roleFlags);
        return TextUtils.isEmpty(trackName) ? !TextUtils.isEmpty(format.y) ? format.y : "" : trackName;
    }

    /**
     * Tests bits 2, 4 and 8 and then mask 1088 (bit 64 or bit 1024) of format.T, adding one
     * resource string per hit in that order; T = 6 gives the bit-2 string joined with the bit-4
     * string.
     */
    public String buildRoleFlags(j2.v_2 format) {
        String roleFlags = "";
        if ((format.T & 2) != 0) {
            roleFlags = this.resources.getString(2132017656);
        }
        if ((format.T & 4) != 0) {
            roleFlags = joinNonEmpty(roleFlags, this.resources.getString(2132017659));
        }
        if ((format.T & 8) != 0) {
            roleFlags = joinNonEmpty(roleFlags, this.resources.getString(2132017658));
        }
        if ((format.T & 1088) != 0) {
            roleFlags = joinNonEmpty(roleFlags, this.resources.getString(2132017657));
        }
        return roleFlags;
    }

    /**
     * Takes the track type from j2.T_2.i on format.a0. When that gives -1 the type is inferred:
     * codecs recognised by j2.T_2.j give 2, then by j2.T_2.b give 1; otherwise any f0 or g0 set
     * gives 2, any n0 or o0 set gives 1, and none leaves -1.
     */
    public String c(j2.v_2 format) {
        String browsing;
        int trackType = j2.T_2.i(format.a0);
        if (trackType == -1) {
            String codecs = format.X;
            if (j2.T_2.j(codecs) != null) {
                trackType = 2;
            } else if (j2.T_2.b(codecs) != null) {
                trackType = 1;
            } else if (format.f0 == -1 && format.g0 == -1) {
                trackType = (format.n0 == -1 && format.o0 == -1) ? -1 : 1;
            } else {
                trackType = 2;
            }
        }
        if (trackType == 2) {
            String roleFlags = buildRoleFlags(format);
            // The f0-by-g0 part needs both values set; W is divided by one million before
            // formatting, so W = 1500000 is passed as 1.5.
            browsing = joinNonEmpty(roleFlags, format.f0 == -1 || format.g0 == -1 ? "" : this.resources.getString(2132017655, Integer.valueOf(format.f0), Integer.valueOf(format.g0)), format.W == -1 ? "" : this.resources.getString(2132017653, Float.valueOf(((float) format.W) / 1000000.0f)));
        } else if (trackType != 1) {
            browsing = buildLabel(format);
        } else {
            String label = buildLabel(format);
            // n0 of -1 or below 1 gives no part; 1, 2 and 8 each have their own string, 6 and 7
            // share one, and any other count uses a generic string.
            String channels = format.n0 != -1 && format.n0 >= 1 ? format.n0 != 1 ? format.n0 != 2 ? format.n0 != 6 && format.n0 != 7 ? format.n0 != 8 ? this.resources.getString(2132017666) : this.resources.getString(2132017668) : this.resources.getString(2132017667) : this.resources.getString(2132017665) : this.resources.getString(2132017654) : "";
            browsing = joinNonEmpty(label, channels, format.W == -1 ? "" : this.resources.getString(2132017653, Float.valueOf(((float) format.W) / 1000000.0f)));
        }
        // An empty result is replaced by a fallback resource string, so callers get that string
        // rather than an empty label.
        return browsing.length() == 0 ? this.resources.getString(2132017669) : browsing;
    }

    /**
     * Skips empty parts, takes the first non-empty part as it is, and merges each later one with
     * the text so far through a two-argument resource pattern; for parts "", A and B the result is
     * that pattern applied to A and B. A null part throws NullPointerException at length().
     */
    public String joinNonEmpty(String... strArr) {
        String string = "";
        for (String str : strArr) {
            if (str.length() > 0) {
                if (TextUtils.isEmpty(string)) {
                    string = str;
                } else {
                    string = this.resources.getString(2132017652, string, str);
                }
            }
        }
        return string;
    }

    /**
     * Rejects null resources up front.
     */
    public TrackLabelFormatter(Resources resources) {
        Objects.requireNonNull(resources);
        this.resources = resources;
    }
}
