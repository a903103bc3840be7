package pushmessage

/** A push message the app understood; show() does what the message asks for. */
abstract class PushMessage {

    abstract fun show()
}
