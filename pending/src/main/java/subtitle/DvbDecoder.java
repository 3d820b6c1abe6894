/*
 * Decodes one packet of image subtitle data into a list of bitmap cues. The input is copied into
 * inputBuffer and, when its first value is 0x78, inflated through a reused Inflater into
 * outputBuffer and copied back. Sections are then read in a loop, each with a type and a length.
 * Types 20, 21 and 22 fill the shared SubtitleState, and type 128 turns that state into at most
 * one cue and resets it. The state is also reset at the start of every call, so a cue needs all
 * its sections within the same packet.
 */
package subtitle;

import android.graphics.Bitmap;

import i3.j_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.Inflater;

import app.coins.C_2;
import app.coins.t_2;

public final class DvbDecoder extends h3.a_2 {
    public final t_2 inputBuffer;
    public final t_2 outputBuffer;
    /**
     * Holds what the sections of one packet have gathered so far; it is cleared at the start of
     * each call and after each type 128 section.
     */
    public final SubtitleState state;

    /**
     * Created on the first compressed packet and kept for later calls, so it is never built more
     * than once per decoder.
     */
    public Inflater inflater;

    public DvbDecoder() {
        this.inputBuffer = new t_2();
        this.outputBuffer = new t_2();
        this.state = new SubtitleState(0);
    }

    @Override // h3.a_2
    public final h3.b_2 e(byte[] data, int size, boolean reset) {
        t_2 buffer = this.inputBuffer;
        buffer.E(data, size);
        // 0x78 marks zlib-compressed input
        if (buffer.a() > 0 && buffer.e() == 120) {
            if (this.inflater == null) {
                this.inflater = new Inflater();
            }
            Inflater inflater = this.inflater;
            t_2 output = this.outputBuffer;
            // inputBuffer is replaced by the inflated bytes only when C_2.I returns true;
            // otherwise the original bytes are parsed as they are.
            if (C_2.I(buffer, output, inflater)) {
                buffer.E(output.a, output.c);
            }
        }
        SubtitleState state = this.state;
        state.reset();
        ArrayList arrayList = new ArrayList();
        // Sections are read while buffer.a() is at least 3. Each begins with its type and its
        // length, and nextSectionStart is where the following section begins.
        while (buffer.a() >= 3) {
            int limit = buffer.c;
            int sectionType = buffer.v();
            int sectionLength = buffer.A();
            int nextSectionStart = buffer.b + sectionLength;
            l2.b_2 result;
            // A length reaching past limit means the section is cut off. The position jumps to
            // limit and the section yields no cue.
            if (nextSectionStart > limit) {
                buffer.G(limit);
                result = null;
            } else {
                int[] palette = state.palette;
                Object obj = state.data;
                if (sectionType != 128) {
                    switch (sectionType) {
                        // palette entries
                        case 20: {
                            // Only lengths of the form 5n + 2 are accepted. For example, 12 passes
                            // because 12 % 5 == 2, which gives 12 / 5 = 2 entries of five values
                            // each.
                            if (sectionLength % 5 != 2) {
                                break;
                            }
                            buffer.H(2);
                            // Palette slots not named in this section stay 0, which as ARGB is
                            // fully transparent.
                            Arrays.fill(palette, 0);
                            int numCluts = sectionLength / 5;
                            for (int i = 0; i < numCluts; i++) {
                                int index = buffer.v();
                                int y = buffer.v();
                                int cr = buffer.v();
                                int cb = buffer.v();
                                int alpha = buffer.v();
                                double y2 = y;
                                double cr2 = cr - 128;
                                double cb2 = cb - 128;
                                // Converts Y, Cr and Cb to RGB with the 1.402, 0.34414/0.71414 and
                                // 1.772 factors. Each channel is bounded through C_2.j to 0..255
                                // and packed as alpha<<24 | red<<16 | green<<8 | blue. For
                                // example, y=128 with cr=cb=128 gives 128 in all three channels.
                                int pixel = C_2.j((int) ((1.772d * cb2) + y2), 0, 255) | (alpha << 24) | (C_2.j((int) ((y2 - (0.34414d * cb2)) - (0.71414d * cr2)), 0, 255) << 8) | (C_2.j((int) ((1.402d * cr2) + y2), 0, 255) << 16);
                                palette[index] = pixel;
                            }
                            state.hasPalette = true;
                            break;
                        }
                        // bitmap size and data
                        case 21: {
                            if (sectionLength < 4) {
                                break;
                            }
                            buffer.H(3);
                            // The top bit of this value marks the section that carries totalLength
                            // and the bitmap size; sections without it only append more bitmap
                            // data.
                            boolean isBaseSection = (0x80 & buffer.v()) != 0;
                            int remaining = sectionLength - 4;
                            if (isBaseSection) {
                                if (remaining < 7) {
                                    break;
                                }
                                int totalLength = buffer.x();
                                if (totalLength < 4) {
                                    break;
                                }
                                state.bitmapWidth = buffer.A();
                                state.bitmapHeight = buffer.A();
                                ((t_2) obj).D(totalLength - 4);
                                // The base header uses 7 more of the section, so sectionLength 20
                                // leaves 9 for data instead of 16.
                                remaining = sectionLength - 11;
                            }
                            t_2 bitmapData = (t_2) obj;
                            int position = bitmapData.b;
                            int bitmapLimit = bitmapData.c;
                            // Copies at most what is left in both the section and the bitmap
                            // buffer. The position then moves past the copied part, so the next
                            // section of this type appends after it.
                            if (position < bitmapLimit && remaining > 0) {
                                int bytesToRead = Math.min(remaining, bitmapLimit - position);
                                buffer.f(bitmapData.a, position, bytesToRead);
                                bitmapData.G(position + bytesToRead);
                            }
                            break;
                        }
                        // plane size and bitmap offset
                        case 22:
                            // Shorter sections are ignored, so the plane size and offset keep
                            // whatever values they already had.
                            if (sectionLength < 19) {
                                break;
                            }
                            state.planeWidth = buffer.A();
                            state.planeHeight = buffer.A();
                            buffer.H(11);
                            state.offsetX = buffer.A();
                            state.offsetY = buffer.A();
                            break;
                        default:
                            break;
                    }
                    result = null;
                } else {
                    // end section: build the cue from the collected state
                    if (state.planeWidth != 0 && state.planeHeight != 0 && state.bitmapWidth != 0 && state.bitmapHeight != 0) {
                        t_2 page = (t_2) obj;
                        int pageLimit = page.c;
                        // page.b equal to a nonzero pageLimit means every declared bitmap value
                        // has arrived. page.G(0) rewinds the page so it can be decoded from the
                        // start.
                        if (pageLimit != 0 && page.b == pageLimit && state.hasPalette) {
                            page.G(0);
                            int pixelCount = state.bitmapWidth * state.bitmapHeight;
                            int[] pixels = new int[pixelCount];
                            int index = 0;
                            while (index < pixelCount) {
                                int color = page.v();
                                int endIndex;
                                // A nonzero value is a single pixel taken from the palette.
                                if (color != 0) {
                                    endIndex = index + 1;
                                    pixels[index] = palette[color];
                                } else {
                                    int byteContinueFlag = page.v();
                                    // A zero flag writes no pixels; the loop goes on to the next
                                    // value with index unchanged.
                                    if (byteContinueFlag == 0) {
                                        continue;
                                    }
                                    // Bit 64 selects a 14-bit run length built with the next
                                    // value, and bit 128 makes the run use a palette colour
                                    // instead of 0. For example, flag 0xC1 followed by 2 and then
                                    // 5 gives 258 pixels of palette[5].
                                    int runLength = (byteContinueFlag & 64) == 0 ? byteContinueFlag & 63 : ((byteContinueFlag & 63) << 8) | page.v();
                                    int runColor = (byteContinueFlag & 128) == 0 ? 0 : palette[page.v()];
                                    // A run longer than what is left is cut at pixelCount.
                                    endIndex = Math.min(runLength + index, pixelCount);
                                    Arrays.fill(pixels, index, endIndex, runColor);
                                }
                                index = endIndex;
                            }
                            Bitmap bitmap = Bitmap.createBitmap(pixels, state.bitmapWidth, state.bitmapHeight, Bitmap.Config.ARGB_8888);
                            float offsetX = state.offsetX;
                            float planeWidth = state.planeWidth;
                            float offsetY = state.offsetY;
                            float planeHeight = state.planeHeight;
                            // Position and size are given as fractions of the plane. For example,
                            // offsetX 480 on planeWidth 1920 gives 0.25, and bitmapWidth 960 gives
                            // width 0.5.
                            float width = state.bitmapWidth / planeWidth;
                            float height = state.bitmapHeight / planeHeight;
                            result = new l2.b_2(null, null, null, bitmap, offsetY / planeHeight, 0, 0, offsetX / planeWidth, 0, Integer.MIN_VALUE, -3.4028235E38f, width, height, false, -16777216, Integer.MIN_VALUE, 0.0f);
                        } else {
                            result = null;
                        }
                    } else {
                        result = null;
                    }
                    state.reset();
                }
                // Moves to the declared end of the section no matter how much was read, so unknown
                // types and ignored sections are skipped whole.
                buffer.G(nextSectionStart);
            }
            if (result != null) {
                arrayList.add(result);
            }
        }
        return new j_2(2, Collections.unmodifiableList(arrayList));
    }
}
