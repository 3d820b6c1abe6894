package Mb;

/** Written from PassThroughProcessor: a factory of the extractor-like parts a() makes (it makes none). */
public interface n_2 {
    k_2[] a();
}
