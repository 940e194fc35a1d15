package `in`.fenteza.library.videocompression.media.trackFormat

/**
 * A video track's format. The copy constructor starts a target format from a source track.
 */
class VideoTrackFormat(index: Int, mimeType: String) : TrackFormat(index, mimeType) {
    @JvmField var width = 0
    @JvmField var height = 0
    @JvmField var frameRate = 0
    @JvmField var keyFrameInterval = 0
    @JvmField var rotation = 0
    @JvmField var bitrate = 0

    constructor(format: VideoTrackFormat) : this(format.index, format.mimeType) {
        width = format.width
        height = format.height
        frameRate = format.frameRate
        keyFrameInterval = format.keyFrameInterval
        rotation = format.rotation
        bitrate = format.bitrate
    }
}
