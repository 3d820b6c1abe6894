package vg;

/**
 * A muxer failure; ExportFailureEmitter maps it to EXPORT_RESULT_ERROR.
 */
public class MuxerException extends Exception {
}
