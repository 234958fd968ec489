package app.httplog

/**
 * 网络日志拦截器，即 OkHttp 的 HttpLoggingInterceptor。
 */
typealias HttpLogInterceptorFactory = okhttp3.logging.HttpLoggingInterceptor
