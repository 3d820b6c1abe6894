/*
 * One-argument function whose behaviour depends on the constructor used. With id 0 it overlays a
 * received File onto a stored clip path through FFmpeg. With id 1 it edits a stored string by a
 * single key value and passes the result to the callback. Both cases return Unit.
 */
package app.creator.jobs;


import app.ffmpeg.FFmpegRunner;
import app.input2.MediaPaths;

import audio.AudioProcessingCallback;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OverlayCommand extends Lambda implements Function1 {
    public final int id;
    public final String value;
    public final Function1 callback;

    public OverlayCommand(String value,Function1 callback) {
        super(1);
        // id 0 selects the overlay case in invoke.
        this.id=0;
        this.value = value;
        this.callback = callback;
    }

    public OverlayCommand(Function1 callback, String string_builder) {
        super(1);
        // id 1 is not matched by any case, so invoke takes the default branch.
        this.id=1;
        this.callback = callback;
        this.value = string_builder;
    }


    @Override
    public final Object invoke(Object o) {
        Unit result = Unit.INSTANCE;
        switch (this.id){
            case 0:
                File file = (File) o;
                Intrinsics.checkNotNullParameter(file, "it");
                String string = file.getAbsolutePath();

                String clipPath = value;

                // Input 0 is the stored clip and input 1 the received file, so the file is drawn
                // over the clip.
                String outputFilePath = MediaPaths.newVideoPath();

                // Overlay the second input onto the first at position 20:10
                String command = "-i " + clipPath + " -i " + string +
                        " -filter_complex \"[0:v][1:v]overlay=20:10\"" +
                        " " + outputFilePath;

                // The outer callback and the new output path go to AudioProcessingCallback, which
                // reports the command's completion.
                FFmpegRunner.executeCommand(command, new AudioProcessingCallback(this.callback, outputFilePath, 2));

                return result;

            default:{
                String value = (String) o;
                Intrinsics.checkNotNullParameter(value, "value");
                // "<" removes a character; "0" is not appended to an empty value
                if (Intrinsics.areEqual(value, "<")) {
                    // dropLast on an empty stored string yields an empty string.
                    this.callback.invoke(kotlin.text.StringsKt.dropLast(this.value, 1));
                } else if ((this.value.length() > 0 && Intrinsics.areEqual(value, "0")) || !Intrinsics.areEqual(value, "0")) {
                    this.callback.invoke(this.value.concat(value));
                }
                return result;

            }
        }



    }
}
