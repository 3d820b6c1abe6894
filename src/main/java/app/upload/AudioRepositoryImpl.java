package app.upload;

import app.api.AudioApi;
import audio.AudioStreamDao;
import app.util.AssetUtil;

import com.google.gson.Gson;

/** Minimal form of the first commit's AudioRepositoryImpl (the full file is in pending/): what AppComponent builds it from. */
public final class AudioRepositoryImpl {
    public final AudioStreamDao audioStreamDao;
    public final Gson gson;
    public final AssetUtil assetUtil;
    public final AudioApi audioApi;

    public AudioRepositoryImpl(AudioStreamDao audioStreamDao, Gson gson, AssetUtil assetUtil, AudioApi audioApi) {
        this.audioStreamDao = audioStreamDao;
        this.gson = gson;
        this.assetUtil = assetUtil;
        this.audioApi = audioApi;
    }
}
