package `in`.fenteza.android.features.sell.presentation.features.duplicate

import fenteza.android.libs.camcorder.presentation.capture.PreviewResultHandler

suspend fun DuplicatePostViewModel.DuplicatePostLoader() {
  // Suspends until the resources flow for args.postId completes.
  sellService.observeResources(args.postId).collect(PreviewResultHandler(loadState, 1))
}
