/*
 * Response handler for the feedback request sent by ReviewDialog; it logs the result string on
 * success and the error's message on failure, where a null error throws NullPointerException.
 */
package app.review;

import android.util.Log;

import app.skins.SkinApi;

import java.util.Objects;

import app.network.DataLoadError;

class ReviewCallback implements SkinApi.ResponseHandler {
    final private ReviewDialog owner;

    ReviewCallback(ReviewDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String result) {
        Log.e("RSGS_Review", "response: " + result);
    }

    @Override
    public void onError(DataLoadError error) {
        Log.e("TAG", "failure: " + Objects.requireNonNull(error).getMessage());
    }
}
