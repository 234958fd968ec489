package tip

/**
 * Why a withdrawal can't start: a string resource, or else a text.
 */
class TipInfo(val title: String, val resId: Int = 0, val text: String = "")
