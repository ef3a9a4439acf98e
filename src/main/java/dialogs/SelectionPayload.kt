package dialogs

/** Adapter payload: the row became the checked one, only its radio button changes. */
object SelectionPayload

/** Adapter payload: the row is no longer checked, only its radio button changes. */
object ConsumeResult
