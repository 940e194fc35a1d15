/*
 * Describes a media capture request read from JSON and turns its outcome into javascript: URLs
 * that call the page's named callbacks in a WebView. Each URL passes the request id first and then
 * a payload, escaped where needed so both stay inside double-quoted JavaScript string literals.
 */
package `in`.fenteza.android.libs

import androidx.annotation.Keep
import fenteza.android.libs.camcorder.types.CaptureMode
import fenteza.android.libs.camcorder.types.IntentType
import com.google.gson.annotations.SerializedName

class MediaPickerHandler {

    @Keep
    data class Request(
        @SerializedName("requestId")
        val id: String,
        @SerializedName("captureMode")
        val captureMode: CaptureMode,
        @SerializedName("intentType")
        val intentType: IntentType,
        @SerializedName("eventLocation")
        val eventLocation: String?,
        @SerializedName("successCallback")
        val successCallback: String,
        @SerializedName("uploadProgressCallback")
        val uploadProgressCallback: String,
        @SerializedName("processingProgressCallback")
        val processingProgressCallback: String,
        @SerializedName("failureCallback")
        val failureCallback: String,
    ) {
        /**
         * The success and failure URLs escape both the id and the free-text payload, while the
         * progress variants below escape only the id, since an Int renders as digits with an
         * optional minus sign.
         */
        fun getInvokableJSSuccessCallbackWithDataForWebView(data: String): String =
            "javascript:$successCallback(\"${escapeJsString(id)}\",\"${escapeJsString(data)}\")"

        fun getInvokableJSFailureCallbackWithDataForWebView(error: String): String =
            "javascript:$failureCallback(\"${escapeJsString(id)}\",\"${escapeJsString(error)}\")"

        fun getInvokableJSProcessingProgressCallbackWithDataForWebView(progress: Int): String =
            "javascript:$processingProgressCallback(\"${escapeJsString(id)}\",\"$progress\")"

        fun getInvokableJSUploadProgressCallbackWithDataForWebView(progress: Int): String =
            "javascript:$uploadProgressCallback(\"${escapeJsString(id)}\",\"$progress\")"

        private fun escapeJsString(value: String): String {
            val sb = StringBuilder(value.length)
            for (c in value) {
                // Backslash, both quote marks, %, angle brackets, control characters below space,
                // and the two line and paragraph separators, which end a line in older JavaScript,
                // are all replaced.
                if (c == '\\' || c == '"' || c == '\'' || c == '%' || c == '<' || c == '>' ||
                    c < ' ' || c == '\u2028' || c == '\u2029'
                ) {
                    sb.append("\\u").append(c.code.toString(16).padStart(4, '0'))
                } else {
                    sb.append(c)
                }
            }
            return sb.toString()
        }
    }
}
