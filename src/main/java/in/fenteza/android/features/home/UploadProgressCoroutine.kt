package `in`.fenteza.android.features.home

import `in`.fenteza.android.utils.MediaProcessInfo
import `in`.fenteza.library.videocompression.data.MediaProcessType

fun MainActivityViewModel.uploadProgressCoroutine(progress: Int,
                                                  statusPair: com.bumptech.glide.load.resource.bitmap.v) {
    uploadStatus.j(MediaProcessInfo(
            "javascript:uploadProgress(\"$progress\");",
            3,
            statusPair.d_2 as MediaProcessType))
}
