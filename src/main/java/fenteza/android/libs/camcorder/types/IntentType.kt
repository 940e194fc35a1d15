package fenteza.android.libs.camcorder.types

/**
 * Which source the chooser offers: the camera, the files app, or both.
 */
enum class IntentType {
    CAMERA,
    GALLERY,
    ALL
}
