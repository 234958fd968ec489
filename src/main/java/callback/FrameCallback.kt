package callback

/**
 * Per-frame hook of the animation surface.
 */
abstract class FrameCallback
