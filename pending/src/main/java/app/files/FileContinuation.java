package app.files;

import java.io.File;

public final class FileContinuation extends qg.c_2 {
    public Object result;
    public int label;
    public File file;

    public FileContinuation(og.e_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Same resumption marking as TimedFileContinuation, here for checkFile.
        this.label |= Integer.MIN_VALUE;
        return FileUtils.checkFile((File) null, 0L, this);
    }
}
