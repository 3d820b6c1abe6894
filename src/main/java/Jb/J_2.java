package Jb;

/** The sink that K_2 hands the PiP audio to (an invented name; written from app.pip.source.PipCallbackHolder: no member called). */
public interface J_2 {
}
