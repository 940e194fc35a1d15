package `in`.fenteza.library.videocompression.media.trackFormat

/**
 * One track of the target file: the source track it is made from and the format it gets.
 */
class TrackEntry(@JvmField val trackIndex: Int, @JvmField val format: TrackFormat)
