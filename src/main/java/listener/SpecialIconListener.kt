package listener

/** What the toolbar's special icon does on the current screen. */
fun interface SpecialIconListener {
    fun onClick()
}
