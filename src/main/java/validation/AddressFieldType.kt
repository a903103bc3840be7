package validation

/** The rule an address field's text is checked against. */
enum class AddressFieldType { NONE, EMAIL, PHONE, NAME, ADDRESS, OPTIONAL, CUSTOMER_NUMBER }
