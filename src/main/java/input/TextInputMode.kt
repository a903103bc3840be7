package input

/** How a text input row takes its value: typed text, a choice from a picker, or a number. */
enum class TextInputMode { TEXT_INPUT, TEXT_SELECTION, NUMBER_INPUT }
