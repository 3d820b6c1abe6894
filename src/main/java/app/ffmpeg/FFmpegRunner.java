/*
 * Splits an FFmpeg command string into arguments and starts it in the background. executeCommand
 * takes a new id from a shared counter and tokenises the string with a quote-aware scanner. It
 * then hands the argument array, the id and the callback to an AsyncCommandTask, which runs on
 * AsyncTask's thread pool through an instrumentation wrapper.
 */
package app.ffmpeg;

import android.os.AsyncTask;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public abstract class FFmpegRunner {
    /**
     * Shared by every call; the atomic increment gives each call its own id even when commands
     * start at the same time.
     */
    public static final AtomicLong executionCounter;

    static {
        // Starts at 3000, so the first id handed out is 3001.
        executionCounter = new AtomicLong(3000L);
    }

    public static void executeCommand(String command, ProgressCallback callback) {
        long executionId = FFmpegRunner.executionCounter.incrementAndGet();
        ArrayList arguments = new ArrayList();
        StringBuilder current = new StringBuilder();
        // These two ints act as booleans: 0 means outside that quote kind, 1 means inside.
        int inSingleQuotes = 0;
        int inDoubleQuotes = 0;
        // Split on spaces outside quotes; an unescaped ' or " opens or closes a quoted argument.
        for(int index = 0; index < command.length(); ++index) {
            // previous is null for the first character. A backslash before a quote makes that
            // quote literal, but the backslash itself stays in the argument, since it is appended
            // as an ordinary character.
            Character previous = index > 0 ? Character.valueOf(command.charAt(index - 1)) : null;
            char ch = command.charAt(index);
            // Only a space (0x20) separates arguments; tabs and other whitespace stay inside the
            // current argument.
            if(ch == 0x20) {
                if(inSingleQuotes == 0 && inDoubleQuotes == 0) {
                    // Only a non-empty buffer is flushed, so runs of spaces make no empty
                    // arguments, and an empty quoted string like "" yields no argument at all.
                    if(current.length() > 0) {
                        arguments.add(current.toString());
                        current = new StringBuilder();
                    }
                }
                else {
                    current.append(ch);
                }
            }
            else if(ch != 39 || previous != null && ((int)previous) == 92) {
                // A double quote inside single quotes is kept as text, and the same holds the
                // other way round; quote characters that open or close are dropped. Example: -i
                // "my file.mp4" -y gives -i, my file.mp4 and -y.
                if(ch == 34 && (previous == null || ((int)previous) != 92)) {
                    if(inDoubleQuotes != 0) {
                        inDoubleQuotes = 0;
                    }
                    else if(inSingleQuotes != 0) {
                        current.append(ch);
                    }
                    else {
                        inDoubleQuotes = 1;
                    }
                }
                else {
                    current.append(ch);
                }
            }
            else if(inSingleQuotes != 0) {
                inSingleQuotes = 0;
            }
            else if(inDoubleQuotes != 0) {
                current.append(ch);
            }
            else {
                inSingleQuotes = 1;
            }
        }
        // Flushes the last argument. An unclosed quote raises no error; its text simply becomes
        // the final argument.
        if(current.length() > 0) {
            arguments.add(current.toString());
        }
        String[] argumentArray = (String[])arguments.toArray(new String[0]);
        AsyncCommandTask task = new AsyncCommandTask(executionId, argumentArray, callback);
        AsyncTaskInstrumentation.executeOnExecutor(task, AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }
}
