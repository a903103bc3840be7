package model

/** Who the order inquiry goes to: the maker's own supplier or a specialist supplier. */
enum class SendType { OTTO_SUPPLIER, SPECIAL_SUPPLIER }
