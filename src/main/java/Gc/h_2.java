package Gc;

/** A type PassThroughProcessor implements (written from it; nothing calls a member through it). */
public interface h_2 {
}
