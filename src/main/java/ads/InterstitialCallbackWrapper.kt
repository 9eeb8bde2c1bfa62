/*
 * Relays load success and failure strings unmodified to the wrapped NativeAdLoader.LoadCallback;
 * the wrapper itself holds no state.
 */
package ads

// Wrapper Callback
class InterstitialCallbackWrapper(private val loadCallback: NativeAdLoader.LoadCallback) :
    NativeAdLoader.LoadCallback {
    override fun onSuccess(message: String) {
        loadCallback.onSuccess(message)
    }

    override fun onFailure(error: String) {
        loadCallback.onFailure(error)
    }
}
