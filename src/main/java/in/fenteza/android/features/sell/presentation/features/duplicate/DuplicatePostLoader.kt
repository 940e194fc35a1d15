package `in`.fenteza.android.features.sell.presentation.features.duplicate

import fenteza.android.libs.camcorder.presentation.capture.PreviewResultHandler

suspend fun DuplicatePostViewModel.DuplicatePostLoader() {
  // Suspends until the resources flow for args.duplicatePostID completes.
  sellService.observeResources(args.duplicatePostID).collect(PreviewResultHandler(loadState, 1))
}
