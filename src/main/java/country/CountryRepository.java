package country;

import app.util.AssetUtil;

import com.bumptech.glide.d_2;
import com.ellatro.core.data.countryselect.model.CountryList;
import com.google.android.gms.internal.recaptcha.m_2;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;

import kotlin.coroutines.Continuation;

import result.ResultWrapper;

/**
 * The country list of the country picker (name, name code, phone code), read from the app's assets/countries.json
 * through the AssetUtil that the DI graph sets on the holder (the first commit's factory names it CaptchaClient).
 */
public final class CountryRepository extends d_2 {
    public final m_2 assetHolder;

    public CountryRepository(m_2 assetHolder) {
        this.assetHolder = assetHolder;
    }

    @Override
    public final Object m(Object params, Continuation continuation) {
        AssetUtil assetUtil = (AssetUtil) this.assetHolder.x;
        try (Reader reader = new InputStreamReader(assetUtil.context.getAssets().open("countries.json"), "UTF-8")) {
            return ResultWrapper.success(new Gson().fromJson(reader, CountryList.class));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
