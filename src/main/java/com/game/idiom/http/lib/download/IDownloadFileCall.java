package com.game.idiom.http.lib.download;

import androidx.annotation.FloatRange;

import com.game.idiom.http.lib.call.CancelableCall;

public interface IDownloadFileCall extends CancelableCall {

    /**
     * Progress step as a fraction of the total, inside the open range (0, 1) that enqueue accepts;
     * 0.01 means one step per 1%.
     */
    float DEFAULT_INCREASE = 0.01f;

    /**
     * @param increments 小于1 刷新回调progress 比如回调进度。
     * @param callback   回调
     */
    void enqueue(@FloatRange(from = 0f, fromInclusive = false, to = 1f, toInclusive = false)
                 float increments, final Object callback);

    /**
     * 回调
     *
     * @param callback 回调
     */
    void enqueue(final Object callback);

    /**
     * 中断请求
     */
    @Override
    void cancel();
}
