package app.proto

import retrofit2.Converter

/**
 * Protobuf 转换器。接口里没有 protobuf 消息类型，所以它对每个类型都返回 null，交给下一个转换器。
 */
object ProtoConverterFactory {
	fun create(): Converter.Factory = object : Converter.Factory() {}
}
