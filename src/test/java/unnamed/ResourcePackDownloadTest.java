/*
 * Each test serves a zip built in memory from a loopback HTTP server made by serve, then runs
 * ResourceDownloader.doWork directly through download, with no WorkManager scheduling, and checks
 * the files left in the app's filesDir. The server is kept in a field so that stop can shut it
 * after each test.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Collections;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import launch.ProgramTestRunner;

/**
 * A4 (the effects resource pack): ResourceDownloader's doWork fetches the zip at "cloudUrl" from the resource CDN
 * (here a loopback server holding the one zip the test puts there), unpacks it into filesDir and deletes the zip;
 * an entry that would land outside filesDir is skipped; a missing pack fails the work. Runs outside the licence.
 */
@RunWith(ProgramTestRunner.class)
public class ResourcePackDownloadTest {
    private HttpServer cdn;

    private String serve(byte[] zip) throws Exception {
        // Port 0 lets the system pick a free port, so parallel or repeated runs never clash on a
        // fixed one.
        cdn = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        cdn.createContext("/", ex -> {
            boolean found = ex.getRequestURI().getPath().equals("/pack.zip");
            // A length of -1 tells HttpServer that the 404 reply has no body; any path but
            // /pack.zip gets it.
            ex.sendResponseHeaders(found ? 200 : 404, found ? zip.length : -1);
            if (found) try (OutputStream os = ex.getResponseBody()) { os.write(zip); }
            ex.close();
        });
        cdn.start();
        // The trailing slash lets callers append just the file name, such as "pack.zip".
        return "http://127.0.0.1:" + cdn.getAddress().getPort() + "/";
    }

    @After
    public void stop() {
        // cdn stays null when a test fails before serve runs.
        if (cdn != null) cdn.stop(0);
    }

    private ListenableWorker.Result download(String url) {
        Data input = new Data.Builder().putString("cloudUrl", url).putString("fileToSave", "bnb-resources").build();
        // Only the input Data matters here; the remaining nulls and zeros fill the constructor.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(), null, 0, 0, null, null, null, null, null);
        Context context = ApplicationProvider.getApplicationContext();
        return new ResourceDownloader(context, params).doWork();
    }

    @Test
    public void packIsUnpackedIntoFilesDir() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("bnb-resources/effects/mask/config.json"));
            zip.write("{\"name\":\"mask\"}".getBytes());
            zip.putNextEntry(new ZipEntry("../outside.txt"));
            zip.write("x".getBytes());
        }
        String base = serve(bytes.toByteArray());
        File filesDir = ApplicationProvider.getApplicationContext().getFilesDir();

        assertEquals(ListenableWorker.Result.success(), download(base + "pack.zip"));
        assertEquals("{\"name\":\"mask\"}", new String(Files.readAllBytes(new File(filesDir, "bnb-resources/effects/mask/config.json").toPath())));
        assertFalse(new File(filesDir, "bnb-resources.zip").exists());
        assertFalse(new File(filesDir.getParentFile(), "outside.txt").exists());

        // The same server answers 404 for this path, so the download gets no zip.
        assertEquals(ListenableWorker.Result.failure(), download(base + "missing.zip"));
    }
}
