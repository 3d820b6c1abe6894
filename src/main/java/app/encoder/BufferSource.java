package app.encoder;

/**
 * Звук, поступающий в кодировщик через буфер
 */
public final class BufferSource extends SourceParam {
}
