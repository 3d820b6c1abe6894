/*
 * Maps track-generation responses to a LoadResult of GenerateTrackTask items, in one of two modes
 * fixed at construction. Kind 0 reads a RequestTrackResponse, and every other kind reads a
 * TrackStatusResponse. Both modes follow one path: tasks in a data block become a DataState list
 * in iteration order, an error block becomes a FailureState through ErrorMapper.toError, and a
 * response with neither becomes FailureState of Unknown. The caller must pass the response type
 * that matches the kind, or the cast fails.
 */
package app.music3;

import com.fenriro.sdk.audiobrowser.mubert.RequestTrackData;
import com.fenriro.sdk.audiobrowser.mubert.RequestTrackResponse;
import com.fenriro.sdk.audiobrowser.mubert.TrackStatusResponse;
import com.fenriro.sdk.audiobrowser.mubert.TrackTask;

import app.audio.browser.DataState;
import app.audio.browser.ErrorMapper;
import app.audio.browser.FailureState;
import app.audio.browser.LoadResult;
import app.audio.browser.Unknown;
import app.audio.mubert.ApiException;
import app.audio.mubert.GenerateTrackTask;
import app.audio.mubert.TaskStatus;

import lg.r_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class TrackTaskMapper implements ResponseMapper {
    /**
     * Both switch branches store the ErrorMapper the same way; only kind changes later behaviour
     * in map.
     */
    public TrackTaskMapper(ErrorMapper errorMapper, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                eg.c_2.E(errorMapper, "apiExceptionParser");
                this.apiExceptionParser = errorMapper;
                break;
            default:
                eg.c_2.E(errorMapper, "apiExceptionParser");
                this.apiExceptionParser = errorMapper;
                break;
        }
    }

    @Override
    public final LoadResult map(Object obj) {
        LoadResult loadResult;
        // kind selects which response class obj is cast to; kind 1 and kind 7 behave alike because
        // both fall to default.
        int currentKind = kind;
        ErrorMapper errorMapper = apiExceptionParser;
        switch (currentKind) {
            case 0:
                RequestTrackResponse requestTrackResponse = (RequestTrackResponse) obj;
                eg.c_2.E(requestTrackResponse, "params");
                RequestTrackData requestTrackData = requestTrackResponse.getData();
                // Data wins over error, so a response carrying both is mapped as success. An empty
                // task list gives a DataState with an empty list.
                if (requestTrackData != null) {
                    Iterable tasks = (Iterable) requestTrackData.getTasks();
                    ArrayList arrayList = new ArrayList(r_2.g1(tasks, 10));
                    Iterator it = tasks.iterator();
                    while (it.hasNext()) {
                        TrackTask trackTask = (TrackTask) it.next();
                        String str = trackTask.getTaskId();
                        TaskStatus.Companion.getClass();
                        TaskStatus taskStatus = null;
                        // The status is the first TaskStatus, in declaration order, whose code
                        // equals the task's status code. If none matches, NoSuchElementException
                        // escapes map instead of a FailureState being returned, and the whole
                        // batch is lost.
                        for (TaskStatus status : TaskStatus.values()) {
                            if (status.getCode() == trackTask.getStatusCode()) {
                                taskStatus = status;
                                break;
                            }
                        }
                        if (taskStatus == null) {
                            throw new NoSuchElementException("Array contains no element matching the predicate.");
                        }
                        arrayList.add(new GenerateTrackTask(str, taskStatus, trackTask.getUrl()));
                    }
                    loadResult = new DataState(arrayList);
                } else {
                    com.fenriro.sdk.audiobrowser.mubert.Error error = requestTrackResponse.getError();
                    // The error code and text are wrapped in an ApiException and handed to
                    // ErrorMapper.toError. The result returns directly and skips the final return.
                    if (error != null) {
                        int code = error.getCode();
                        String str2 = error.getText();
                        ApiException mubertException = new ApiException(code, str2);
                        errorMapper.getClass();
                        return new FailureState(ErrorMapper.toError(mubertException));
                    }
                    return new FailureState(new Unknown());
                }
                break;
            default:
                // Other kinds run the same conversion, but the response is a TrackStatusResponse
                // whose data is also a RequestTrackData.
                TrackStatusResponse trackStatusResponse = (TrackStatusResponse) obj;
                eg.c_2.E(trackStatusResponse, "params");
                RequestTrackData requestTrackData2 = trackStatusResponse.getData();
                if (requestTrackData2 != null) {
                    Iterable tasks2 = (Iterable) requestTrackData2.getTasks();
                    ArrayList arrayList2 = new ArrayList(r_2.g1(tasks2, 10));
                    Iterator it2 = tasks2.iterator();
                    while (it2.hasNext()) {
                        TrackTask trackTask2 = (TrackTask) it2.next();
                        String str = trackTask2.getTaskId();
                        TaskStatus.Companion.getClass();
                        TaskStatus taskStatus2 = null;
                        for (TaskStatus status : TaskStatus.values()) {
                            if (status.getCode() == trackTask2.getStatusCode()) {
                                taskStatus2 = status;
                                break;
                            }
                        }
                        // Same rule as the first mode: an unknown status code aborts mapping with
                        // NoSuchElementException.
                        if (taskStatus2 == null) {
                            throw new NoSuchElementException("Array contains no element matching the predicate.");
                        }
                        arrayList2.add(new GenerateTrackTask(str, taskStatus2, trackTask2.getUrl()));
                    }
                    loadResult = new DataState(arrayList2);
                } else {
                    com.fenriro.sdk.audiobrowser.mubert.Error error2 = trackStatusResponse.getError();
                    if (error2 != null) {
                        int code2 = error2.getCode();
                        String str3 = error2.getText();
                        ApiException mubertException2 = new ApiException(code2, str3);
                        errorMapper.getClass();
                        return new FailureState(ErrorMapper.toError(mubertException2));
                    }
                    // A response with neither data nor error yields FailureState of Unknown.
                    return new FailureState(new Unknown());
                }
        }
        // Reached only on the data path, since both error paths return earlier.
        return loadResult;
    }

    public final ErrorMapper apiExceptionParser;
    public final int kind;
}
