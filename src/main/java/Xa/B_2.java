package Xa;

/** Glide's FactoryPools.Resetter under an invented name (written from MultiHolder kind 13): readies an object that goes
 * back to its pool. */
public interface B_2 extends com.bumptech.glide.util.pool.FactoryPools.Resetter<Object> {
}
