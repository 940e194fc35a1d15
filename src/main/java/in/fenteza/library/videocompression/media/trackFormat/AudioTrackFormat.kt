package `in`.fenteza.library.videocompression.media.trackFormat

/**
 * An audio track's format; audio is passed through unchanged.
 */
class AudioTrackFormat(index: Int, mimeType: String) : TrackFormat(index, mimeType) {
    constructor(format: AudioTrackFormat) : this(format.index, format.mimeType)
}
