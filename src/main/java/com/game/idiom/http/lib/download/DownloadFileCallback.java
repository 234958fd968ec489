package com.game.idiom.http.lib.download;

import androidx.annotation.Nullable;

import java.io.File;

import okhttp3.ResponseBody;

/**
 * Carries download progress, the final result and the body-to-file conversion. convert may return
 * null, so callers must handle having no file.
 */
public interface DownloadFileCallback {

    /**
     * called downloading.
     *
     * @param curr   current progress
     * @param total  total size
     * @param isDone whether the download is done
     */
    void onDownload(long curr, long total, boolean isDone);

    /**
     * call download file finished with success.
     *
     * @param file the target file.
     */
    void onSuccess(File file);

    /**
     * call download file finished with failed.
     */
    void onFailure();

    /**
     * Converts the response body into a file.
     *
     * @param response response
     * @return the file, or null.
     */
    @Nullable
    File convert(ResponseBody response);
}
