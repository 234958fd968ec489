package event

/**
 * Events posted on [EventBus]. Each one is delivered on the stream named by its simple class name.
 */
abstract class AppEvent {
    object ReadyEvent : AppEvent()
    object Login : AppEvent()
    object CancelUserEvent : AppEvent()
    object GameEventFirst : AppEvent()
    object GameEventSecond : AppEvent()
    object GameEventThird : AppEvent()
    object GameEventFourth : AppEvent()
    object GameEventFifth : AppEvent()
    object GameEventSixth : AppEvent()
    class GameEventSeventh(val passed: Boolean) : AppEvent()
    class GameEventEighth(val scene: String) : AppEvent()
    object GameEventNinth : AppEvent()
    object GameEventTenth : AppEvent()
    object GameEventEleventh : AppEvent()
    class ShowTipEvent(val showCount: Boolean) : AppEvent()
}
