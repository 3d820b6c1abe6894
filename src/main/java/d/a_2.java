package d;

/** Glide's DecodeJob.DiskCacheProvider under an invented name (written from MultiHolder kind 13, which only keeps it). */
public interface a_2 {
}
