/*
 * Declares the events posted on EventBus, which routes each by its simple class name, so two
 * events with the same simple name would share one stream.
 */
package event

/**
 * Events posted on [EventBus]. Each one is delivered on the stream named by its simple class name.
 */
abstract class AppEvent {
    /**
     * Being objects, these are posted as one shared instance, so a collector can compare them by
     * equality, as the cancel-user test does.
     */
    object ReadyEvent : AppEvent()
    object Login : AppEvent()
    object CancelUserEvent : AppEvent()
    object CocosInitFinishedEvent : AppEvent()
    object GameStatusRefreshedEvent : AppEvent()
    object SettingClickEvent : AppEvent()
    object GameEventFourth : AppEvent()
    object GameEventFifth : AppEvent()
    object GameEventSixth : AppEvent()
    class EliminateEvent(val passed: Boolean) : AppEvent()
    class HalfScreenAdEvent(val scene: String) : AppEvent()
    object FakeWithdrawClickEvent : AppEvent()
    object RealWithdrawClickEvent : AppEvent()
    object GameEventEleventh : AppEvent()
    class ShowTipEvent(val showCount: Boolean) : AppEvent()
}
