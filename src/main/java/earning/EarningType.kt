package earning

/**
 * Kinds of earnings the game screen can animate flying in (GameActivity.showCollectAnim).
 */
enum class EarningType
