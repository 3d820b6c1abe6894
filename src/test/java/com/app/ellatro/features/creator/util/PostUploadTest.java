package com.app.ellatro.features.creator.util;

import static org.junit.Assert.*;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import app.display.UriPathResolver;
import com.ellatro.core.data.videopost.model.GetSignedUrlResponse;
import com.ellatro.core.data.videopost.model.UploadedVideoData;
import com.google.gson.Gson;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.Test;
import org.junit.runner.RunWith;
import launch.ProgramTestRunner;
import server.StandInServer;
import upload.UploadStatus;

/**
 * I2 (publish), the thumbnail half: signed URLs from the backend, then ThumbnailUploadWorker's doWork with the
 * "recordedVideoData" that UploadRequestJob puts in (and VideoUploadWorker hands on) PUTs the thumbnail; the backend
 * keeps it and the local file is gone. (VideoUploadWorker stays pending; androidx.work testing is not in the AARs.)
 */
@RunWith(ProgramTestRunner.class)
public class PostUploadTest {
    private final OkHttpClient http = new OkHttpClient();
    private final Gson gson = new Gson();

    private List<String> signedUrls() throws Exception {
        Request req = new Request.Builder().url(StandInServer.current().baseUrl() + "upload/signed-url")
                .header("Authorization", "Bearer u1").post(RequestBody.create(new byte[0], null)).build();
        try (Response r = http.newCall(req).execute()) {
            return gson.fromJson(r.body().string(), GetSignedUrlResponse.class).getResult().getSignedUrl();
        }
    }

    private ListenableWorker.Result runThumbnailWorker(UploadedVideoData data) {
        Data input = new Data.Builder().putString("recordedVideoData", gson.toJson(data, UploadedVideoData.class)).build();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(), null, 0, 0, null, null, null, null, null);
        Context context = ApplicationProvider.getApplicationContext();
        return new ThumbnailUploadWorker(context, params, gson, new UriPathResolver()).doWork();
    }

    @Test
    public void thumbnailGoesToItsSignedUrl() throws Exception {
        List<String> urls = signedUrls();
        assertEquals(2, urls.size());
        File thumb = File.createTempFile("thumb", ".jpg");
        Files.write(thumb.toPath(), "JPEG-first-frame".getBytes());

        UploadedVideoData data = new UploadedVideoData("v.mp4", "v.mp4", urls.get(1), urls.get(0), thumb.getPath(), 1L, UploadStatus.UPLOADING);
        assertEquals(ListenableWorker.Result.success(), runThumbnailWorker(data));

        try (Response r = http.newCall(new Request.Builder().url(urls.get(0)).build()).execute()) {
            assertEquals("JPEG-first-frame", r.body().string());
        }
        assertFalse(thumb.exists());
    }

    @Test
    public void unsignedUrlIsRefusedAndWorkerStillSucceeds() throws Exception {
        File thumb = File.createTempFile("thumb", ".jpg");
        String url = StandInServer.current().baseUrl() + "uploads/not-signed.jpg";
        UploadedVideoData data = new UploadedVideoData("v.mp4", "v.mp4", url, url, thumb.getPath(), 1L, UploadStatus.UPLOADING);
        assertEquals(ListenableWorker.Result.success(), runThumbnailWorker(data));
        try (Response r = http.newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(404, r.code());
        }
    }
}
