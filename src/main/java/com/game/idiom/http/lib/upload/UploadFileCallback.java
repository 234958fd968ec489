package com.game.idiom.http.lib.upload;

/**
 * Reports upload progress and the outcome. Unlike the download callback, onFailure here carries a
 * message.
 */
public interface UploadFileCallback {

    /**
     * uploading.
     *
     * @param curr   current progress
     * @param len    total length
     * @param isLast whether this is the last part
     */
    void onUpload(long curr, long len, boolean isLast);

    /**
     * upload finished with success.
     */
    void onSuccess();

    /**
     * upload finished with failed.
     *
     * @param message 异常.
     */
    void onFailure(String message);
}
