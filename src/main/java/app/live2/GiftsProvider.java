/*
 * Produces fifteen Gift objects for m through loadGifts and wraps the list with
 * ResultWrapper.wrap.
 */
package app.live2;

import result.ResultWrapper;


import com.app.ellatro.features.live.details.data.Gift;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.recaptcha.s4_2;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import liverepo.GiftsSource;

public final class GiftsProvider extends d_2 {

    public final GiftsSource source;

    public GiftsProvider(GiftsSource source) {
        this.source = source;
    }

    @Override
    public final Object m(Object request, Continuation continuation) {
        return loadGifts();
    }

    public final Object loadGifts() {
        ArrayList<Gift> list = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            // Index i drives the varying fields: for i = 3 the id is "3id", the second argument is
            // 103, and s4_2.i receives "flower" with 3. Every other argument is the same for all
            // fifteen.
            list.add(new Gift(i + "id", i + 100, s4_2.i("flower", i), "https://i.pravatar.cc/250", 1, 3, 0, false, "1"));
        }
        return ResultWrapper.wrap(list);
    }

}
