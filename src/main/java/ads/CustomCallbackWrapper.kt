/*
 * Passes each success and error message unchanged to the wrapped CustomAdManager.NativeCallback,
 * adding no state or behavior of its own.
 */
package ads

// Wrapper Callback
class CustomCallbackWrapper(private val loadCallback: CustomAdManager.NativeCallback) :
    CustomAdManager.NativeCallback {
    override fun onSuccess(message: String) {
        loadCallback.onSuccess(message)
    }

    override fun onError(error: String) {
        loadCallback.onError(error)
    }
}
